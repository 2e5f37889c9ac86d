/*
 * Merchant list view that stands apart from IBaseView and receives paged ClientPageList results
 * with empty and end-of-items signals, plus categories, new merchants, banner adverts, a loading
 * state and errors.
 */
package com.example.sjt.user.presenter.implView;

import com.example.sjt.user.model.AdvertPosition;
import com.example.sjt.user.model.AppHomeListOne;
import com.example.sjt.user.model.Category;
import com.example.sjt.user.model.ClientPageList;

public interface IMerChant  {
    void onFailed(String message);

    void Empty();

    void showList(ClientPageList data);

    void showMoreList(ClientPageList data);

    void showData();

    void onItemEnd();

    void onError();

    void showCategoryList(Category data);

    void showNewMerchant(AppHomeListOne data);

    void showBaner(AdvertPosition data);
    void showLoading();
}
