/*
 * View callback that receives PrivilegeDetail data for one privilege.
 */
package com.example.sjt.user.presenter.implView;

import com.example.sjt.user.model.PrivilegeDetail;

public interface IPrivilegeDetail extends IBaseView{
    void showPrivilegeData(PrivilegeDetail data);
}
