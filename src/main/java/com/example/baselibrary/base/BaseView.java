/*
 * Callbacks every screen implements for its presenter; only stateEmpty has a default, and it does
 * nothing.
 */
package com.example.baselibrary.base;

/**
 * 所有界面的基础接口：请求出错、需要登录、加载框
 */
public interface BaseView {

    void showErrorMsg(String msg);

    void stateError();

    /**
     * Nothing to show (an empty first page).
     */
    default void stateEmpty() {
    }

    void Login();

    void showDialog(String msg);

    void dismessDialog();
}
