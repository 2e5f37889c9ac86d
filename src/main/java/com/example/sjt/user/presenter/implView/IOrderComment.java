/*
 * View callback that is notified when an order comment is submitted successfully.
 */
package com.example.sjt.user.presenter.implView;

public interface IOrderComment extends IBaseView {
    void commentSucceed();
}
