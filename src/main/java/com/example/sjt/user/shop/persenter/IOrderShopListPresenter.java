/*
 * Presenter contract for an order list plus cancel and delete by string id; unlike the address
 * list, the more-list call takes page size and page explicitly, so the caller tracks paging.
 */
package com.example.sjt.user.shop.persenter;

import com.example.sjt.user.presenter.BasePresenter;

public interface IOrderShopListPresenter extends BasePresenter {

    void getIOrderShopList(int pageSize, int currentPage);//获取订单列表信息
    void getIOrderShopMoreList(int pageSize, int currentPage);//获取订单更多列表信息
    void CancelAppApiOrder(String id);//取消订单
    void DeleteAppApiOrder(String id);//删除订单

}
