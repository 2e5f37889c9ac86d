/*
 * VipInfoPresenterImpl passes the full VipServeList on success; failures go to IBaseView's
 * onFailed.
 */
package com.example.sjt.user.task.presenter.implView;

import com.example.sjt.user.presenter.implView.IBaseView;
import com.example.sjt.user.task.bean.VipServeList;

public interface IVipInfoView extends IBaseView {
    void showVipServeList(VipServeList vipServeList);
}
