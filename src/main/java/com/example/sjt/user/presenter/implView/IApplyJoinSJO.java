/*
 * View callback that is told when a join application submission succeeds, beyond IBaseView.
 */
package com.example.sjt.user.presenter.implView;

public interface IApplyJoinSJO extends IBaseView {
    void submitSuccess();
}
