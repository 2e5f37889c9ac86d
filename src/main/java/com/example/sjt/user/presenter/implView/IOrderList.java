/*
 * Paged order list view whose showCommentData methods carry OrderList data, not comments.
 */
package com.example.sjt.user.presenter.implView;

import com.example.sjt.user.model.OrderList;

public interface IOrderList extends IBaseView{
    void showCommentData(OrderList data);
    void showCommentDataMore(OrderList data);
    void NotMore();
    void Empty();
}
