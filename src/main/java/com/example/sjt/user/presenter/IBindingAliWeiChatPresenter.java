/*
 * Presenter contract to bind, unbind and list linked member accounts, and to fetch a signature.
 */
package com.example.sjt.user.presenter;

/**
 * 绑定支付宝以及微信的Persenter
 */

public interface IBindingAliWeiChatPresenter extends BasePresenter {
    void BindMemberOauthAggre(int type,String openid);
    void UnbindMemberOauth(int id);
    void GetMemberOauthLists();
    //获取签名
    void getSignAli();
}
