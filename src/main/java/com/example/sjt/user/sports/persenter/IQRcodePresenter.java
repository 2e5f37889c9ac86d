/*
 * Presenter contract requesting a QR code for a child id and type.
 */
package com.example.sjt.user.sports.persenter;

import com.example.sjt.user.presenter.BasePresenter;

public interface IQRcodePresenter extends BasePresenter {
    void getQRCode(int childId, int type );
}
