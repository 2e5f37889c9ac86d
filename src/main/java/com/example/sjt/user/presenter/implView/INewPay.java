/*
 * Payment view that is given a ShopByCode result with an isFQM flag, and the id of the created
 * order.
 */
package com.example.sjt.user.presenter.implView;

import com.example.sjt.user.model.ShopByCode;

public interface INewPay extends IBaseView {
    void ShopByCode(ShopByCode.DataBean data, boolean isFQM);

    void OrderCreateSuccess(String orderId);
}
