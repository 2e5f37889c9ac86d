/*
 * Presenter contract loading bills for a type string, plus an argument-free call for more.
 */
package com.example.sjt.user.presenter;

/**
 * 账单列表的Persenter接口
 */

public interface IBillPresenter extends BasePresenter {
    void getBill(String type);
    void getBillMore();
}
