/*
 * View contract that adds a single VerificationSucceed callback and nothing else to IBaseView.
 */
package com.example.sjt.user.presenter.implView;

public interface IVerificationLoginPwd extends IBaseView {
    void VerificationSucceed();
}
