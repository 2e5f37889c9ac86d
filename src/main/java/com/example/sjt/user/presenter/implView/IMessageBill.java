/*
 * View for MessageBill data, with separate callbacks for the first page and further pages.
 */
package com.example.sjt.user.presenter.implView;

import com.example.sjt.user.model.MessageBill;

public interface IMessageBill extends IBaseView {
    void showMessage(MessageBill data);
    void showMoreMessage(MessageBill data);
}
