/*
 * Presenter contract with one argument-free call that checks certification state.
 */
package com.example.sjt.user.presenter;

/**
 * 实名认证的Persenter
 */

public interface IIsMememberCertificationPresenter extends BasePresenter {
    void IsMememberCertificationPresenter();
}
