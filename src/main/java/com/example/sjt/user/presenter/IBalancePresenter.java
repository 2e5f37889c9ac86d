/*
 * Presenter contract loading balance records by type and page index, either first or more.
 */
package com.example.sjt.user.presenter;

/**
 * 余额详情的Persenter接口
 */

public interface IBalancePresenter extends BasePresenter {
    void getBalanceDate(String type,int index);
    void getBalanceDateMore(String type, int index);
}
