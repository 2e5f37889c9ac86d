/*
 * Single-callback view contract that receives one boolean authentication flag from its presenter.
 */
package com.example.sjt.user.presenter.implView;

public interface ISafeView extends IBaseView {

    /**
     * 是否已经实名认证
     */
    public void IdentityAuthentication(boolean isAuthentication);
}
