/*
 * Presenter contract loading coupons with explicit filters and paging, or through argument-free
 * first and more calls.
 */
package com.example.sjt.user.presenter;

/**
 * 卡券列表Persenter
 */

public interface ICouponListPresenter extends BasePresenter {
    void getCouponList(int state, int type, int index, int pageSize,int sort);
    void getCouponList();
    void getCouponMoreList();
}
