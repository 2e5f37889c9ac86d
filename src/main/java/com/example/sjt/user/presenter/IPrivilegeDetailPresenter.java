/*
 * Presenter contract loading privilege detail by its id.
 */
package com.example.sjt.user.presenter;

public interface IPrivilegeDetailPresenter extends BasePresenter {
    public void getPreivillegeDetail(int PrivilegeId);
}
