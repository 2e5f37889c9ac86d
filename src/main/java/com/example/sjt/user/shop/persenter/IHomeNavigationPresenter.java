/*
 * Single-method presenter contract; HomeNavigationPresenterImpl reports the result to its view.
 */
package com.example.sjt.user.shop.persenter;

import com.example.sjt.user.presenter.BasePresenter;

public interface IHomeNavigationPresenter extends BasePresenter {

    void getHomeNavigation();//获取首页导航

}
