/*
 * View callback that is notified when the certification upload succeeds, beyond IBaseView.
 */
package com.example.sjt.user.presenter.implView;

public interface IMememberCertification extends IBaseView {
    void upLoadingSueeccd();
}
