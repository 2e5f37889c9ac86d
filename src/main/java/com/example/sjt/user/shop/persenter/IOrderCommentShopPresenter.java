/*
 * Presenter contract with two requests, uploading a list of image files and saving a CommentBean,
 * which OrderCommentShopPresenterImpl sends as separate, unrelated requests.
 */
package com.example.sjt.user.shop.persenter;

import com.example.sjt.user.presenter.BasePresenter;
import com.example.sjt.user.shop.bean.CommentBean;

import java.io.File;
import java.util.List;

public interface IOrderCommentShopPresenter extends BasePresenter {

    void upLoadImg(List<File> fileList);
    void commentSave(CommentBean commentBean);

}
