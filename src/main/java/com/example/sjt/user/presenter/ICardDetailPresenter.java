package com.example.sjt.user.presenter;

/**
 * 充值卡详情
 */

public interface ICardDetailPresenter extends BasePresenter {
    //查询卡
    void GetRechargeCardDetail(String CardNo, String rid1);
    //激活卡
    void RechargeByRechargeCard(String CardNo, String rid1);
}
