/*
 * Declares the single callback through which a view receives an ExpOrBouns result, on top of
 * IBaseView.
 */
package com.example.sjt.user.task.presenter.implView;

import com.example.sjt.user.presenter.implView.IBaseView;
import com.example.sjt.user.task.bean.ExpOrBouns;

public interface IExpOrBounsView extends IBaseView {
    void showExpOrBouns(ExpOrBouns bouns);
}
