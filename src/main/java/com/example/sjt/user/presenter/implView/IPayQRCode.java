/*
 * View that receives a QR code string and PayOrMoneyInfo for password-free payment.
 */
package com.example.sjt.user.presenter.implView;

import com.example.sjt.user.model.PayOrMoneyInfo;

public interface IPayQRCode extends IBaseView {
    void showQRCode(String data);
    void showNotPwdPay(PayOrMoneyInfo data);
}
