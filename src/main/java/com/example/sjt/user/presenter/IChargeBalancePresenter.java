/*
 * Presenter contract that starts a balance top-up for a client id.
 */
package com.example.sjt.user.presenter;

/**
 * 充值的Persenter接口
 */

public interface IChargeBalancePresenter extends BasePresenter {
    void onChargeBalance(int ClientID);
}
