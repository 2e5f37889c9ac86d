/*
 * View contract that adds a single no-argument okSms callback to IBaseView.
 */
package com.example.sjt.user.presenter.implView;

public interface ISetPayPass extends IBaseView {
    void okSms();
}
