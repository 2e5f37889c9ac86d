/*
 * View callback that is notified once a login password change succeeds, beyond IBaseView.
 */
package com.example.sjt.user.presenter.implView;

public interface IChangeLoginPwd extends IBaseView {
    void ChangeSucceed();
}
