/*
 * Purchase view that declares its own onFailed and a parameterless showDialog instead of extending
 * IBaseView, plus merchant and payment callbacks.
 */
package com.example.sjt.user.presenter.implView;

import com.example.sjt.user.model.ClientMode;
import com.example.sjt.user.model.CreateSale;

public interface IBuy {
    void onFailed(String message);
    void showDialog();
    void dismessDialog();
    void showMerchant(ClientMode data);
    void initDataPay(CreateSale data);
    void AliPay(String sign);
    void WeiChatPay(CreateSale.DataBean.WxdataBean data);
    void SjMoney(String Money);
}
