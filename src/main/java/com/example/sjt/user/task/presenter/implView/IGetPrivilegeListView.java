/*
 * One-method view contract: showGetPrivilegeListResult receives a TaskPrivilegeList, alongside
 * what IBaseView declares.
 */
package com.example.sjt.user.task.presenter.implView;

import com.example.sjt.user.presenter.implView.IBaseView;
import com.example.sjt.user.task.bean.TaskPrivilegeList;

//得到权益列表后的接口
public interface IGetPrivilegeListView extends IBaseView {
    void showGetPrivilegeListResult(TaskPrivilegeList privilegeBean);
}
