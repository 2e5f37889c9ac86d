/*
 * View for paged OrderComment data, with callbacks for the first page, more pages, no further
 * pages and an empty result.
 */
package com.example.sjt.user.presenter.implView;

import com.example.sjt.user.model.OrderComment;

public interface IOrderCommentList  extends IBaseView{
    void showCommentData(OrderComment data);
    void showCommentDataMore(OrderComment data);
    void NotMore();
    void Empty();
}
