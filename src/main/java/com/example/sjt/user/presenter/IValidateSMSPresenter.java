/*
 * Presenter contract that validates an SMS code for a phone and type.
 */
package com.example.sjt.user.presenter;

/**
 * 验证码有效期Persenter
 */

public interface IValidateSMSPresenter extends BasePresenter {
    void ValidateSms(String phone, String code, int type);
}
