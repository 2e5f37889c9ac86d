/*
 * View contract with one callback that carries the BaseModel reply after a send.
 */
package com.example.sjt.user.presenter.implView;

import com.example.sjt.user.model.modelnew.BaseModel;

public interface ISendSMS extends IBaseView {
    void sendSucceed(BaseModel s);
}
