/*
 * Presenter contract requesting available-buy data for one child id.
 */
package com.example.sjt.user.sports.persenter;

import com.example.sjt.user.presenter.BasePresenter;

public interface IAvailableBuyPresenter extends BasePresenter {
    void getAvailableBuy(int childId);
}
