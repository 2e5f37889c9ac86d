/*
 * Declares the single call that submits the five entered values for verification.
 */
package com.example.sjt.user.ui.bankcard.presenter;

import com.example.sjt.user.presenter.BasePresenter;

public interface IBankCardRealNameAuthenticationPresenter extends BasePresenter {
    void RealNameAuthentication(String realName, String IdCard, String bankCard, String mobilePhone,String code);
}
