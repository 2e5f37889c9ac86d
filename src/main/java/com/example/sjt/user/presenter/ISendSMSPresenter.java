/*
 * Presenter contract that sends an SMS to a phone for an integer type.
 */
package com.example.sjt.user.presenter;

/**
 * 发发短信的Persenter
 */

public interface ISendSMSPresenter extends BasePresenter {
    void sendSms(String phone, int type);
}
