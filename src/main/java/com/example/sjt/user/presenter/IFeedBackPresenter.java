package com.example.sjt.user.presenter;

/**
 * 意见反馈的Persenter接口
 */

public interface IFeedBackPresenter extends BasePresenter {
    //意见反馈接口
    void ComitFeedBack(String text);
}
