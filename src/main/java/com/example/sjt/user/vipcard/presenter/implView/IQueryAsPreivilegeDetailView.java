/*
 * Receives one loaded privilege detail from its presenter; the dialog and failure callbacks come
 * from the base view.
 */
package com.example.sjt.user.vipcard.presenter.implView;

import com.example.sjt.user.presenter.implView.IBaseView;
import com.example.sjt.user.vipcard.bean.VipCardInfo;

public interface IQueryAsPreivilegeDetailView extends IBaseView {

    /**
     * 显示特权详细信息
     */
    void showVipCardDetail(VipCardInfo vipCardInfo);
}
