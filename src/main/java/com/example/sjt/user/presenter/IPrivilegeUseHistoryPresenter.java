/*
 * Presenter contract loading the use history of one privilege by id.
 */
package com.example.sjt.user.presenter;

public interface IPrivilegeUseHistoryPresenter extends BasePresenter {
    public void getPreivillegeUseHistory(int PrivilegeId);
}
