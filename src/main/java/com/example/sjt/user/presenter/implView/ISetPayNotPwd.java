/*
 * View contract with two success callbacks; only the status-change callback receives the
 * BaseGetTaskMode response.
 */
package com.example.sjt.user.presenter.implView;

import com.example.sjt.user.model.BaseGetTaskMode;

public interface ISetPayNotPwd extends IBaseView {
    /**
     * 修改金额
     */
    void ChangeNotPwdMoneySucceed();
    /**
     * 修改状态
     */
    void ChangeNotPwdPaySucceed(BaseGetTaskMode s);
}
