/*
 * Presenter contract that checks an entered login password.
 */
package com.example.sjt.user.presenter;

/**
 * 验证登录密码
 */

public interface IVerificationLoginPwdPresenter extends BasePresenter {
    void Verification(String password);
}
