/*
 * Presenter contract with one no-argument request for activity data.
 */
package com.example.sjt.user.presenter;

public interface IMainPresenter extends BasePresenter {

    public void getActivity();

}
