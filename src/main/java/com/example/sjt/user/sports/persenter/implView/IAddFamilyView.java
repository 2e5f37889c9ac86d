/*
 * IBaseView callbacks reporting that an add or a delete succeeded.
 */
package com.example.sjt.user.sports.persenter.implView;

import com.example.sjt.user.presenter.implView.IBaseView;

public interface IAddFamilyView extends IBaseView {

    void addSuccee();

    void delSuccee();
}
