/*
 * Declares the view callback that receives a BaseGetTaskMode result on success, on top of the
 * IBaseView contract.
 */
package com.example.sjt.user.ui.bankcard.presenter.implView;

import com.example.sjt.user.model.BaseGetTaskMode;
import com.example.sjt.user.presenter.implView.IBaseView;

public interface IBankCardRealNameAuthenticationView extends IBaseView {

    void ResultSucceed(BaseGetTaskMode baseGetTaskMode);
}
