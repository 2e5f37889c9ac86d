/*
 * Presenter contract that submits an ID card number for certification.
 */
package com.example.sjt.user.presenter;

/**
 * 实名认证
 */

public interface IMememberCertificationPresenter extends BasePresenter {
    void setMememberCertification(String idCard);
}
