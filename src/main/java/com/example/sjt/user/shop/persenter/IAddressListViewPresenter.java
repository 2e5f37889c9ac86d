/*
 * Presenter contract for a paged address list, deletion and the default address;
 * getMoreAddressList takes no arguments, so it relies on state kept from getAddressList.
 */
package com.example.sjt.user.shop.persenter;

import com.example.sjt.user.presenter.BasePresenter;

public interface IAddressListViewPresenter extends BasePresenter {

    void getAddressList(int size,int page); //分页查询收货地址
    void getMoreAddressList();//查询更多
    void delShopAddr(int ids);//删除收货地址
    void getDefaultAddress();

}
