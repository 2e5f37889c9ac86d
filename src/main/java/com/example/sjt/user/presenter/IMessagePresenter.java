/*
 * Presenter contract with one no-argument request to load messages.
 */
package com.example.sjt.user.presenter;

/**
 * 消息推送的Persenter
 */

public interface IMessagePresenter extends BasePresenter {
    void getMessage();
}
