/*
 * Points-deduction screen that only supplies its layout to BaseActivity; its view, toolbar and
 * data setup hooks do nothing.
 */
package com.example.sjt.user.shop.activity;

import android.os.Bundle;

import com.example.sjt.user.R;
import com.example.sjt.user.base.BaseActivity;

/**
 * 积分抵扣
 */
public class DeductionOfIntegralActivity extends BaseActivity {
    @Override
    protected int getLayoutId() {
        return R.layout.activity_deduction_of_integral;
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {

    }

    @Override
    protected void initToolBar() {

    }

    @Override
    protected void initDate() {

    }
}
