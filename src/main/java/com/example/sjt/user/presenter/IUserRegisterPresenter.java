/*
 * Presenter contract that registers with phone, SMS code and password.
 */
package com.example.sjt.user.presenter;

public interface IUserRegisterPresenter extends BasePresenter {
    void registerCode(String phone, String code, String pwd);
}
