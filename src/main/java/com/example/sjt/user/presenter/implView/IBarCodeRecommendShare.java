/*
 * View callback that receives a MemberId model, alongside the dialog and failure methods.
 */
package com.example.sjt.user.presenter.implView;

import com.example.sjt.user.model.MemberId;

public interface IBarCodeRecommendShare extends IBaseView {
    void showMemberId(MemberId memberId);
}
