/*
 * Presenter contract fetching comment counts for a client id.
 */
package com.example.sjt.user.presenter;

public interface IOrderCommentListCountPresenter extends BasePresenter {
    //    获取评论
    void getCommentCount(int clientId);
}
