/*
 * Standalone pay-password change view with its own success and failure callbacks and its own
 * dialog show and dismiss callbacks.
 */
package com.example.sjt.user.presenter.implView;

import com.example.sjt.user.model.BaseGetTaskMode;

public interface IChangePwd {
    void onChangePayPwdSuccess(BaseGetTaskMode data);

    void onChangePayPwdFailed(String message);

    void onDialogPwd();

    void dismessDialogPwd();
}
