/*
 * View callback that receives the CommentCount model for order comments.
 */
package com.example.sjt.user.presenter.implView;

import com.example.sjt.user.model.CommentCount;

public interface IOrderCommentListCount extends IBaseView {
    void showCount(CommentCount data);
}
