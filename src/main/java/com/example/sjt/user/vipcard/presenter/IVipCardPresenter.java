package com.example.sjt.user.vipcard.presenter;

import com.example.sjt.user.presenter.BasePresenter;

/**
 * 查询
 */
public interface IVipCardPresenter extends BasePresenter{

    /**
     * 查询会员特权
     */

    void getVipCard();
}
