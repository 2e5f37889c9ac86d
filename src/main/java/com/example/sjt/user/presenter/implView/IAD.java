/*
 * View callback that receives one image URL to show as an advertisement.
 */
package com.example.sjt.user.presenter.implView;

public interface IAD extends IBaseView {
    void showAD(String imgUrl);
}
