/*
 * Single-method callback interface; implementers put here the action to run when the countdown
 * control is tapped.
 */
package com.example.sjt.user.presenter.listener;

public interface CountdownListner {
    /**
     * 点击倒计时按钮触发
     */
    void onAction();
}
