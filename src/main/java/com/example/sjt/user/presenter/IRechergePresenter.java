/*
 * Presenter contract that pays by card number, card password and integer amount.
 */
package com.example.sjt.user.presenter;

/**
 * 充值的Persenter
 */

public interface IRechergePresenter extends BasePresenter {
    void Pay(String CardNo,String CardPassword,int Money);
}
