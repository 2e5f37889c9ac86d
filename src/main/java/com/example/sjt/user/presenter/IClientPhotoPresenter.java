/*
 * Presenter contract that loads client photos from a given url string.
 */
package com.example.sjt.user.presenter;

/**
 * 商家照片的Persenter
 */

public interface IClientPhotoPresenter extends BasePresenter {
    void getClientPhoto(String url);
}
