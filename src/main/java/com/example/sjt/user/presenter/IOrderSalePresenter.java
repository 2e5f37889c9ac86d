/*
 * Presenter contract for paying an order: load its payable amounts and card list, then pay through
 * one of four calls that share the order code, price, point-use flag, password and Rid1.
 */
package com.example.sjt.user.presenter;

public interface IOrderSalePresenter extends BasePresenter {
    //    获取商家购物支付积分额 积分兑换率
    public void getPayList(String OrderCode, boolean isRefresh);

    //    获取卡卷列表
    public void getMemberMoneyList();

    //    积分支付
    public void AliAndSjbPay(String IntegralDeductionAllPrice, float PayCinemaCorePrice,
                             int payType, String OrderCode, boolean isUseIntegralPay, String IntegralPayPassword, int Rid1);

    /**
     * Takes the same arguments as AliAndSjbPay but without the payType selector.
     */
    public void CCBPay(String IntegralDeductionAllPrice, float PayCinemaCorePrice,
                       String OrderCode, boolean isUseIntegralPay, String IntegralPayPassword, int Rid1);

    /**
     * Takes the same arguments as CCBPay.
     */
    public void JdPay(String IntegralDeductionAllPrice, float PayCinemaCorePrice,
                      String OrderCode, boolean isUseIntegralPay, String IntegralPayPassword, int Rid1);

    /**
     * Takes an openid string first, where the other pay calls take the deduction amount.
     */
    public void Weichat(String WeiXinOpenID, float PayCinemaCorePrice,
                        String OrderCode, boolean isUseIntegralPay, String IntegralPayPassword, int Rid1);
}
