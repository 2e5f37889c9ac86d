/*
 * View callback that receives a MessageMsgList to display in the chat.
 */
package com.example.sjt.user.presenter.implView;

import com.example.sjt.user.model.MessageMsgList;

public interface IChat extends IBaseView {
    void showMessage(MessageMsgList data);
}
