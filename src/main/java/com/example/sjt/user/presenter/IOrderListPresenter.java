/*
 * Presenter contract loading orders by type: first page, more, or refresh.
 */
package com.example.sjt.user.presenter;

public interface IOrderListPresenter extends BasePresenter {
    //    获取订单列表
    void getOrderList(int type);

    void getOrderListMore(int type);

    void getOrderRefresh(int type);
}
