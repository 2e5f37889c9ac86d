/*
 * Presenter contract whose only call loads messages without arguments.
 */
package com.example.sjt.user.presenter;

public interface IMsgAndAdvPresenter extends BasePresenter {
    public void getMsg();
}
