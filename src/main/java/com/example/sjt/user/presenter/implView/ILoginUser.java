/*
 * Login view with its own loading dialog and failure callbacks, covering login and first-login
 * success, saving user info, the signAli string, the phone-existence check and auth results.
 */
package com.example.sjt.user.presenter.implView;

import com.example.sjt.user.model.LoginData;
import com.example.sjt.user.model.LoginOpen;
import com.example.sjt.user.model.UserInfo;

public interface ILoginUser {
    void onLoginFailed(String message);

    void onLoginSuccess(LoginData data, String userPhone);

    void saveUserInfo(UserInfo data);

    void onFirstLoginSuccess();

    void signAli(String data);

    void isPhoneExists(boolean isPhone);

    void AuthError();

    void AuthSuccess(LoginOpen data);

    void showLoadingDialog(String msg);

    void dismessLoadingDialog();
}
