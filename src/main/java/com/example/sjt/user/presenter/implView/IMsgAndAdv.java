/*
 * View callback that receives MsgAndAdv data or an Empty notice, plus the IBaseView methods.
 */
package com.example.sjt.user.presenter.implView;

import com.example.sjt.user.model.MsgAndAdv;

public interface IMsgAndAdv extends IBaseView {
    void Empty();
    void onMsgAdv(MsgAndAdv data);
}
