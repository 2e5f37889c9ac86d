/*
 * Presenter contract loading messages as a first page and then more.
 */
package com.example.sjt.user.presenter;

/**
 * 消息中心Persenter
 */

public interface IMessageBillPresenter extends BasePresenter {
    void getMessage();
    void getMoreMessage();

}
