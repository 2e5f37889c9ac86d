/*
 * View callback that receives the MainMode result through resultActivity.
 */
package com.example.sjt.user.presenter.implView;

import com.example.sjt.user.model.MainMode;

public interface IMain extends IBaseView {
    void resultActivity(MainMode data);
}
