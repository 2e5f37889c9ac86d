/*
 * Receives the loaded privilege list from its presenter; failures arrive through onFailed,
 * inherited from the base view.
 */
package com.example.sjt.user.vipcard.presenter.implView;

import com.example.sjt.user.presenter.implView.IBaseView;
import com.example.sjt.user.vipcard.bean.VipCardList;

public interface IVipCardView extends IBaseView {

    /**
     * 显示特权信息
     */
    void showVipCardList(VipCardList vipCardList);
}
