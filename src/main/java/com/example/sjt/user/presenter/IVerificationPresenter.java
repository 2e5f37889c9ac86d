/*
 * Presenter contract with the same single password check signature as the login-password verifier.
 */
package com.example.sjt.user.presenter;

/**
 * 账号的Persenter接口
 */

public interface IVerificationPresenter extends BasePresenter {
    void Verification(String password);
}
