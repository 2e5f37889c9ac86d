/*
 * IBaseView with a single callback signalling that adding a child succeeded.
 */
package com.example.sjt.user.sports.persenter.implView;

import com.example.sjt.user.presenter.implView.IBaseView;

public interface IChildAddView extends IBaseView {
    void addChildSuccess();
}
