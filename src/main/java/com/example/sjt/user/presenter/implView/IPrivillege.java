/*
 * View callback that receives the PrivilegeList data to show.
 */
package com.example.sjt.user.presenter.implView;

import com.example.sjt.user.model.PrivilegeList;

public interface IPrivillege  extends IBaseView{
    void showData(PrivilegeList data);
}
