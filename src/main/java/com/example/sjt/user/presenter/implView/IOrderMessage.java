/*
 * View callback with one parameterless showDate notification, plus IBaseView.
 */
package com.example.sjt.user.presenter.implView;

public interface IOrderMessage extends IBaseView {
     void showDate();
}
