/*
 * Declares view callbacks for an order comment screen: the uploaded image URLs as a list, then
 * comment-save success.
 */
package com.example.sjt.user.shop.persenter.implView;

import com.example.sjt.user.presenter.implView.IBaseView;

import java.util.List;

public interface IOrderCommentShopView extends IBaseView{
    /**
     * 图片批量上传回调
     */
    void resultImgLoad(List<String> url);
    /**
     * 保存评论成功回调
     */
    void commentSaveOk();

}
