/*
 * Presenter contract with one no-argument request for filter data.
 */
package com.example.sjt.user.presenter;

/**
 * 过滤Persenter的接口
 */

public interface IFilterPresenter extends BasePresenter {
    void getFilter();
}
