/*
 * View contract with separate success callbacks for password and code, plus a failure message for
 * the code.
 */
package com.example.sjt.user.presenter.implView;

public interface IUserFindPwd extends IBaseView{
    void SucceedPwd();
    void SucceedCode();
    void onFailedCode(String msg);
}
