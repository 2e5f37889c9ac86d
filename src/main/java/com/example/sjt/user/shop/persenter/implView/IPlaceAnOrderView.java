/*
 * Declares view callbacks for placing an order: the current ICO info, the bill order string
 * reported when the order is generated, and sign-log data.
 */
package com.example.sjt.user.shop.persenter.implView;

import com.example.sjt.user.presenter.implView.IBaseView;
import com.example.sjt.user.shop.bean.ICOInfoBean;
import com.example.sjt.user.shop.bean.SignLogDataBean;

public interface IPlaceAnOrderView extends IBaseView{
    /**
     * 更新此时此刻的ICO信息回调
     */
    void showICOInfo(ICOInfoBean infoBean);
    /**
     * 生成订单跳转到支付密码页面时候回调
     */
    void BillOrder(String billOrder);
    void showSignLogData(SignLogDataBean signLogDataBean);
}
