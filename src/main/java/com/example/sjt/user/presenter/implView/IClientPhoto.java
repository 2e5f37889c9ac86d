/*
 * Declares its own dialog and failure methods rather than extending IBaseView, and receives
 * ClientPictureList data.
 */
package com.example.sjt.user.presenter.implView;

import com.example.sjt.user.model.ClientPictureList;

/**
 * 商户相册
 */

public interface IClientPhoto {
    void showDialog(String msg);

    void dismessDialog();

    void onFailed(String msg);

    void onShowPageData(ClientPictureList data);
}
