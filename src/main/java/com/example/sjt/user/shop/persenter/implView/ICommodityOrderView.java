/*
 * Declares a single view callback that receives one order's item data bean.
 */
package com.example.sjt.user.shop.persenter.implView;

import com.example.sjt.user.presenter.implView.IBaseView;
import com.example.sjt.user.shop.bean.OrderItemShopBean;

public interface ICommodityOrderView extends IBaseView{
    void result(OrderItemShopBean data);
}
