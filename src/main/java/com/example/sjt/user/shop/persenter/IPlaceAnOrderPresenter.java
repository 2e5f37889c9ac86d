/*
 * Presenter contract with three requests; the last sends a ShopSaleCreate, the same type
 * IFreightPresenter uses for freight.
 */
package com.example.sjt.user.shop.persenter;

import com.example.sjt.user.presenter.BasePresenter;
import com.example.sjt.user.shop.bean.ShopSaleCreate;

public interface IPlaceAnOrderPresenter extends BasePresenter {
    void getSignLogData();//签到信息
    void getICOInfo(); //ICO 状态
    void getOrderShopSaleCreate(ShopSaleCreate shopBaseBean);
}
