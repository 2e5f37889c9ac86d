/*
 * Presenter contract that queries the member's certification status.
 */
package com.example.sjt.user.presenter;

/**
 * 安全中心的Persente
 */

public interface ISafePresenter extends BasePresenter {
    void getMemberCertificationStatus();
}
