/*
 * Presenter contract with one no-argument request for card type information.
 */
package com.example.sjt.user.presenter;

/**
 * 条形码推荐分享 Persenter
 */

public interface IBarCodeRecommendSharePresenter extends BasePresenter {
    void getCardTypeInfo();
}
