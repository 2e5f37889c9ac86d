/*
 * View contract that adds one argument-less Succeed callback to those of IBaseView.
 */
package com.example.sjt.user.presenter.implView;

public interface IVerification extends IBaseView {
    void Succeed();
}
