/*
 * View callback that reports, as a boolean, whether member certification holds.
 */
package com.example.sjt.user.presenter.implView;

public interface IIsMememberCertification extends IBaseView {
    void showResult(boolean isCertification);
}
