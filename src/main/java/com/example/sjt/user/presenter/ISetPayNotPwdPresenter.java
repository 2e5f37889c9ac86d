/*
 * Presenter contract that toggles password-free payment and sets its money amount.
 */
package com.example.sjt.user.presenter;

/**
 * 免密支付的Persenter
 */

public interface ISetPayNotPwdPresenter extends BasePresenter {
    void updateFreePayStatus(boolean isFreePay);

    void updateFreePayMoney(float payMoney);

}
