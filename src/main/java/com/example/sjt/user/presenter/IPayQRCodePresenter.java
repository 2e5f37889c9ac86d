package com.example.sjt.user.presenter;

//  商家购物 支付二维码（不需要输入总价） 接口
public interface IPayQRCodePresenter extends BasePresenter {
    /**
     * Loads a payment QR code that does not need the total price to be entered.
     */
    void getQRCode();
}
