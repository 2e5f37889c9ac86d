/*
 * View callback that receives a HomeMessage model to display.
 */
package com.example.sjt.user.presenter.implView;

import com.example.sjt.user.model.HomeMessage;

public interface IMessage extends IBaseView  {
    void showMesage(HomeMessage Datas);
}
