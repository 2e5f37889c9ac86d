/*
 * Presenter contract for password recovery: send a code, then reset with phone, code and new
 * password.
 */
package com.example.sjt.user.presenter;

/**
 * 找回密码
 */

public interface IUserFindPwdPresenter extends BasePresenter {
    void findPwd(String phone, String code, String pwd);

    void sendCode(String phone, int regest);
}
