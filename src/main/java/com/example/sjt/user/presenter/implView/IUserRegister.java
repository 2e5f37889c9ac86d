/*
 * View contract whose single callback receives the RegisterModel after a successful registration.
 */
package com.example.sjt.user.presenter.implView;

import com.example.sjt.user.model.RegisterModel;

public interface IUserRegister extends IBaseView{
    void SucceedRegister(RegisterModel info);
}
