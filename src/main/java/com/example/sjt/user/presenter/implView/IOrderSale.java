/*
 * Order payment view covering timeout and invalid-order messages, recommended and other pay type
 * lists, a deadline, list errors with a code, and callbacks for each payment channel.
 */
package com.example.sjt.user.presenter.implView;

import com.example.sjt.user.model.OrderSaleInfo;
import com.example.sjt.user.model.OrderSaleInfoWei;
import com.example.sjt.user.model.PayTypeList;

import java.util.List;

public interface IOrderSale extends IBaseView {
    void orderTiemOut(String message);
    void orderLoseEfficacy(String message);
    void showPayRecommendList(List<PayTypeList.DataBeanX.PayTypeListBean> list);

    void   showPayNotRecommendList(List<PayTypeList.DataBeanX.PayTypeListBean> list);

    void showDeadine(String startTime);

    void PayListError(int code,String message);

    void alipay(OrderSaleInfo data);
    void sjb();
    void  sjberror(String message);
    void CCBPay(OrderSaleInfo data);
    void weichat(OrderSaleInfoWei data);
    void JdPay(OrderSaleInfoWei data);
    /**
     * Both needPwd and notPwd pass everyLimitMoney, so the view learns the limit whether or not a
     * password is required.
     */
    void needPwd(float everyLimitMoney);
    void notPwd(float everyLimitMoney);
}
