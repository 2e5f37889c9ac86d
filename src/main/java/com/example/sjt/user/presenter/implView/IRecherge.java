/*
 * Callbacks for a payment view: AliPay gets a string, WeiChatPay gets a WxdataBean, and PaySucceed
 * gets the whole PayInfo.
 */
package com.example.sjt.user.presenter.implView;

import com.example.sjt.user.model.PayInfo;

public interface IRecherge extends IBaseView {
    void AliPay(String s);

    void WeiChatPay(PayInfo.DataBean.WxdataBean mData);

    void PaySucceed(PayInfo info);
}
