/*
 * View callback that is handed a LoginOpen result on success, plus the IBaseView methods.
 */
package com.example.sjt.user.presenter.implView;

import com.example.sjt.user.model.LoginOpen;

public interface ILhLogin extends IBaseView {
    void Success(LoginOpen data);
}
