/*
 * Presenter contract to change the login password, taking the old value and then the new.
 */
package com.example.sjt.user.presenter;

/**
 * 修改密码的 p
 */

public interface IChangeLoginPwdPresenter extends BasePresenter {
    void UpdatePassword(String OldPassword, String NewPassword);
}
