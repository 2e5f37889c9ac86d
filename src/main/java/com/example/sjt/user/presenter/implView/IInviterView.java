/*
 * View callback that is notified when an inviter operation succeeds, beyond IBaseView.
 */
package com.example.sjt.user.presenter.implView;

public interface IInviterView extends IBaseView {
    void InviterSuccess();
}
