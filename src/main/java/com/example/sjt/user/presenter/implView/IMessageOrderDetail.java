/*
 * View callback that shows an OrderDetail opened from a message.
 */
package com.example.sjt.user.presenter.implView;

import com.example.sjt.user.model.OrderDetail;

public interface IMessageOrderDetail extends IBaseView {
    void showMessageDetail(OrderDetail data);
}
