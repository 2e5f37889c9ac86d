/*
 * Presenter contract whose only call sends an SMS to a phone for a type.
 */
package com.example.sjt.user.presenter;

/**
 * 设置支付密码的Persenter接口
 */

public interface ISetPayPassPresenter  extends BasePresenter{
    void sendSMS(String phone, int type);

}
