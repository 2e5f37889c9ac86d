/*
 * Supplies only the evaluation screen's layout id to BaseActivity; the toolbar, data and view
 * hooks are left empty.
 */
package com.example.sjt.user.ui.avtivity;

import android.os.Bundle;

import com.example.sjt.user.R;
import com.example.sjt.user.base.BaseActivity;

public class EvaluateActivity extends BaseActivity{

    @Override
    protected void initToolBar() {

    }

    @Override
    protected void initDate() {

    }

    @Override
    protected void initViews(Bundle savedInstanceState) {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_evaluate;
    }
}
