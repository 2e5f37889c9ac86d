package com.example.sjt.user.vipcard.presenter;

import com.example.sjt.user.presenter.BasePresenter;

/**
 * 特权详情
 */
public interface IQueryAsPreivilegeDetailPresenter extends BasePresenter {

    /**
     * 特权详细信息
     */

    void getPreivilegeDetail(int id);
}
