/*
 * Presenter contract with one no-argument request for advertising data.
 */
package com.example.sjt.user.presenter;

public interface IADPresenter extends BasePresenter {
    void getAD();
}
