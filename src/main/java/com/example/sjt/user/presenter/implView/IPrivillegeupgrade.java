/*
 * View contract a presenter calls back with a Privillegeupgrade result through showData, or
 * through Empty.
 */
package com.example.sjt.user.presenter.implView;

import com.example.sjt.user.model.Privillegeupgrade;

public interface IPrivillegeupgrade extends IBaseView {

    void showData(Privillegeupgrade data);
    void Empty();

}
