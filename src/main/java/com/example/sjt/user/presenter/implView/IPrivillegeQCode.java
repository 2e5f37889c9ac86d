/*
 * View callback that receives GuidAndBar data for the privilege code screen.
 */
package com.example.sjt.user.presenter.implView;

import com.example.sjt.user.model.GuidAndBar;

public interface IPrivillegeQCode  extends IBaseView {
    void showCode(GuidAndBar data);
}
