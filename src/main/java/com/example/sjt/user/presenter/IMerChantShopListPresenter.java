/*
 * Presenter contract for the shop list screen: ads, banner, paged client lists driven by a
 * parameter object, categories and new shops.
 */
package com.example.sjt.user.presenter;

import com.example.sjt.user.model.ShopListParameter;

public interface IMerChantShopListPresenter extends BasePresenter {
    public void getAdList();

    //   广告栏目
    public void getBanner(String tel);

    public void getClientPageList(ShopListParameter shopListParameter);

    public void getMoreClientPageList(ShopListParameter shopListParameter);

    public void getClientCategoryList(String type);

    void getNewShop();
}
