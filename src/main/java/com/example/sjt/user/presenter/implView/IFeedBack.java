/*
 * View callback that is given a message string when feedback submission succeeds.
 */
package com.example.sjt.user.presenter.implView;

public interface IFeedBack extends IBaseView {
    void Succeed(String message);
}
