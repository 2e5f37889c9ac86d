/*
 * Merchant detail view, not based on IBaseView, that receives page data, comments, and the
 * BaseModel results of adding or removing a favorite.
 */
package com.example.sjt.user.presenter.implView;

import com.example.sjt.user.model.ClientDetail;
import com.example.sjt.user.model.OrderComment;
import com.example.sjt.user.model.modelnew.BaseModel;

public interface IClientDetail {
    void onFailed(String message);
    void showPageData(ClientDetail data);
    void showCommentData(OrderComment data);
    void onAddFavorite(BaseModel data);
    void onDeleteFavorite(BaseModel data);
}
