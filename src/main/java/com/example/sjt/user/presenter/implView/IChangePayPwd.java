/*
 * View callback that is handed a BaseGetTaskMode when a pay password change succeeds.
 */
package com.example.sjt.user.presenter.implView;

import com.example.sjt.user.model.BaseGetTaskMode;

public interface IChangePayPwd extends IBaseView {
    void ChangePaySucceed(BaseGetTaskMode data);
}
