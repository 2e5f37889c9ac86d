/*
 * Presenter contract to change the pay password; the new value comes first, the old second.
 */
package com.example.sjt.user.presenter;

/**
 * 修改支付密码的 p
 */

public interface IChangePayPwdPresenter extends BasePresenter {
    void UpdatePassword(String NewPay, String OldPayPass);
}
