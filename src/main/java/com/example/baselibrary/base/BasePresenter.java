/*
 * Contract for presenters that hold a view from attachView until detachView.
 */
package com.example.baselibrary.base;

/**
 * Presenter基础接口
 */
public interface BasePresenter<T extends BaseView> {

    void attachView(T view);

    void detachView();
}
