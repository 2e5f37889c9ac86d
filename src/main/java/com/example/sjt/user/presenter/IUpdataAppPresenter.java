/*
 * Presenter contract that checks update info for an integer version and fetches skin data.
 */
package com.example.sjt.user.presenter;

public interface IUpdataAppPresenter extends BasePresenter {
    void getUpDateInfo(int version);
    void getSkin();
}
