/*
 * Presenter contract whose one call sends a ShopSaleCreate; FreightPresenterImpl passes it to the
 * carriage request.
 */
package com.example.sjt.user.shop.persenter;

import com.example.sjt.user.presenter.BasePresenter;
import com.example.sjt.user.shop.bean.ShopSaleCreate;

public interface IFreightPresenter extends BasePresenter {

    void getFreight(ShopSaleCreate shopBaseBean);

}
