/*
 * Presenter contract whose only call loads privileges without arguments.
 */
package com.example.sjt.user.presenter;

public interface IPrivillegePresenterImpl extends BasePresenter {
    public void getPreivillege();
}
