/*
 * Presenter contract for the banner list and a cinema list that is paged by location, with the
 * page size fixed on first load.
 */
package com.example.sjt.user.movie.presenter;

import com.example.sjt.user.presenter.BasePresenter;

public interface IMovieMainPresenter extends BasePresenter {
    /**
     * 获取广告轮播图
     */
    void getBanner();

    /**
     * 获取影院列表
     */
    void getMoiveList(int pagesize, String mLongitude, String mLatitude);

    /**
     * 获取更多影院列表
     */
    void getMoreMoiveList(String mLongitude, String mLatitude);
}
