/*
 * Presenter contract for a phone-and-code login that also binds an openid of a type.
 */
package com.example.sjt.user.presenter;

/**
 * 第三方绑定手机登录验证码的Persenter
 */

public interface ILhLoginPresenter extends BasePresenter {
    void LoginnBindOAuth(String phone, String code, String openid, int type, String alsign);
}
