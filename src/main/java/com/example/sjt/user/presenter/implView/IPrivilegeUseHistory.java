/*
 * View for PrivilegeDetailList usage history, with an Empty callback for when there are no
 * records.
 */
package com.example.sjt.user.presenter.implView;

import com.example.sjt.user.model.PrivilegeDetailList;

public interface IPrivilegeUseHistory extends IBaseView{
    void showPrivilegeHistory(PrivilegeDetailList data);
    void Empty();
}
