/*
 * Presenter contract requesting a code from a number string and a type.
 */
package com.example.sjt.user.presenter;

public interface IPrivillegeQCodePresenter extends BasePresenter {
    public void getCode(String num, int Type);
}
