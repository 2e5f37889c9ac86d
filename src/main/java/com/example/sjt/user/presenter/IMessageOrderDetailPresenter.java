/*
 * Presenter contract loading one message detail by id, with a refresh flag.
 */
package com.example.sjt.user.presenter;

/**
 * 消息详情的Persenter
 */

public interface IMessageOrderDetailPresenter extends BasePresenter {
    void getMessageDetail(String Id,boolean isRefresh);
}
