/*
 * Presenter contract with one no-argument request for chat data.
 */
package com.example.sjt.user.presenter;

/**
 * 聊天数据接口
 */

public interface IChatPresenter extends BasePresenter {
    void getChat();
}
