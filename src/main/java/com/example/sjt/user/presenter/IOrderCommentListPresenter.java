/*
 * Presenter contract loading a client's paged comments, as a first page or more.
 */
package com.example.sjt.user.presenter;

public interface IOrderCommentListPresenter extends BasePresenter {
    //    获取评论
    void getOrderCommentList(int clientId, int page, int pageSize);

    void getOrderCommentListMore(int mClientId, int page, int pageSize);
}
