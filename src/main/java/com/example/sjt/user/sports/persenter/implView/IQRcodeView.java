/*
 * IBaseView with one callback that hands over a code string for display.
 */
package com.example.sjt.user.sports.persenter.implView;

import com.example.sjt.user.presenter.implView.IBaseView;

public interface IQRcodeView extends IBaseView {
    void showQRCode(String code);
}
