/*
 * View callback that receives a token string through onShowToken.
 */
package com.example.sjt.user.presenter.implView;

public interface IGetToken extends IBaseView {
    void onShowToken(String data);
}
