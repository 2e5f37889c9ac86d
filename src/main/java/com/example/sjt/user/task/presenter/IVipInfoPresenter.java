/*
 * Presenter contract that requests a VIP service list for a given type string.
 */
package com.example.sjt.user.task.presenter;

import com.example.sjt.user.presenter.BasePresenter;

public interface IVipInfoPresenter extends BasePresenter{
    /**
     * 获取Vip特权列表
     */
    void getVipServeList(String vipType);
}
