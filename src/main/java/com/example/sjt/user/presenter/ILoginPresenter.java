/*
 * Presenter contract for sign-in by password, phone code or openid, plus a check of whether a
 * phone is registered and two authorization helpers.
 */
package com.example.sjt.user.presenter;

public interface ILoginPresenter extends BasePresenter {
    void login(String account, String password);
    void loginPhone(String phone,String code,String alsign);

    void AuthLogin(String openId, String type);

    //查询用户是否注册
    void CheckMemeberExists(String phone);
    //支付宝授权获取信息
    void getUserInfo();
    //支付宝授权获取签名字符串
    void getAlisign();
}
