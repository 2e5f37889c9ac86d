package com.example.sjt.user.presenter;

/**
 * 充值卡Persenter
 */

public interface ICardImportPresenter extends BasePresenter {
    //获取充值卡信息
    void getCardInfo(String CardNO);
}
