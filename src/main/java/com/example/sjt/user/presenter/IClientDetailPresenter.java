/*
 * Presenter contract for a shop detail screen, every call keyed by shopId: paged comments, detail
 * by coordinates, and adding or removing a favorite.
 */
package com.example.sjt.user.presenter;

public interface IClientDetailPresenter extends BasePresenter {
    //  评论列表
    public void getOrderCommentList(int shopId, int page, int pageItemCount);

    //  client detail
    public void getClientDetail(int shopId, float longtitude, float latitude);

    //  收藏
    public void getMemberClientFavoriteAdd(int shopId);

    //  取消收藏
    public void getMemberClientFavoriteDelete(int shopId);

}
