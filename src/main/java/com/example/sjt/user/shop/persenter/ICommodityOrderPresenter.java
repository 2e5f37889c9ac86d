/*
 * Presenter contract whose single request looks up order item details by a billcode string.
 */
package com.example.sjt.user.shop.persenter;

import com.example.sjt.user.presenter.BasePresenter;

public interface ICommodityOrderPresenter extends BasePresenter {

    void getBillCodeInfo(String billcode);

}
