/*
 * Shared view contract: show a dialog with a message, dismiss it, and report a failure message.
 */
package com.example.sjt.user.presenter.implView;

public interface IBaseView {
    void showDialog(String message);
    void dismessDialog();
    void onFailed(String message);

}
