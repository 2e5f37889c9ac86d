/*
 * Presenter contract taking a phone number and a code for a password change.
 */
package com.example.sjt.user.presenter;

/**
 * 修改支付密码的接口
 */

public interface IChangePwdPresenter extends BasePresenter {
    void onChangePayPwd(String phone, String code);
}
