/*
 * Presenter contract for paying a shop: look the shop up by code or by qrcode, then create a
 * payment from its price parts.
 */
package com.example.sjt.user.presenter;

public interface INewPayPresenter extends BasePresenter {
    void getShopByCode(String code);
    void CreatePay(float OrderCorePrice,float DiscountOwnRate,int PayChannelKind,float PayCorePrice,float RealPayCorePrice,float BalancePayCorePrice,
            float CouponMoney,int ShopID);
    /**
     * Takes the same eight arguments as the call above, plus a barcode record id last.
     */
    public void CreatePay(float OrderCorePrice, float DiscountOwnRate, int PayChannelKind, float PayCorePrice, float RealPayCorePrice, float BalancePayCorePrice,
                          float CouponMoney, int ShopID, int AggRegateUserBarcodeRecordID);
    void GetShopInfoByAggRegateQrcode(String qrcode);
}
