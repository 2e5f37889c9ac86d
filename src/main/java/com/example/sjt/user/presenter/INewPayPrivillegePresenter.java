/*
 * Presenter contract that creates a payment for a privilege package from price parts and from
 * device, category, privilege and aggregate ids.
 */
package com.example.sjt.user.presenter;

/**
 * 扫码买套餐接口
 */

public interface INewPayPrivillegePresenter extends BasePresenter {
    void CreatePay(float payMoney, int payChannelKind, float discountOwnRate, float payCorePrice, float realPayCorePrice,
                   float balancePayCorePrice, int DeviceId, int PrivilegePreferCategoryId, int PrivilegeId, int aggRegateMarketUserID, int AggRegateUserBarcodeRecordID);
}
