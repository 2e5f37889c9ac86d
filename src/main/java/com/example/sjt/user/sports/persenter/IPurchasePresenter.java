/*
 * Presenter contract for purchase records: load the first page, then further pages.
 */
package com.example.sjt.user.sports.persenter;

import com.example.sjt.user.presenter.BasePresenter;

public interface IPurchasePresenter extends BasePresenter {
    void getPurchase();
    void getMorePurchase();
}
