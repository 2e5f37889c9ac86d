/*
 * Presenter contract requesting a privilege upgrade by an integer upgrade code.
 */
package com.example.sjt.user.presenter;

public interface IPrivillegeupgradePresenter extends BasePresenter {
    public void getPrivillegeupgrade(int UpGradeCode);
}
