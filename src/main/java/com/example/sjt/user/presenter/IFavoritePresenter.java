/*
 * Presenter contract loading favorites near a longitude and latitude, either first or more.
 */
package com.example.sjt.user.presenter;

/**
 * Favorite Page 的Presenter
 */

public interface IFavoritePresenter extends BasePresenter {
    void getFavoriteDate(float lon, float lat);
    void getFavoriteDateMore(float lon, float lat);
}
