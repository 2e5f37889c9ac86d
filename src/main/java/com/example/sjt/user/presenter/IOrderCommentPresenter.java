/*
 * Presenter contract that posts an order comment with a resource id and reply text.
 */
package com.example.sjt.user.presenter;

/**
 *  订单评论接口
 */
public interface IOrderCommentPresenter extends BasePresenter {
    void onOrderComment(String s,int resourceId,String reContent);
}
