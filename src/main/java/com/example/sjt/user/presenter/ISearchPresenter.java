/*
 * Presenter contract for search: hot terms, and key lookups by text and ad id.
 */
package com.example.sjt.user.presenter;

/**
 * 搜索的Persenter
 */

public interface ISearchPresenter extends BasePresenter {
    void getHot();

    void getKey(String text, String adid);
}
