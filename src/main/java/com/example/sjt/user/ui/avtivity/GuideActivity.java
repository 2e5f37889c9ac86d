/*
 * Shows the guide layout. Its start button writes false to the fiest_app preference, opens
 * MainActivity and finishes, so back does not return to the guide.
 */
package com.example.sjt.user.ui.avtivity;

import android.content.Intent;
import android.os.Bundle;

import com.example.sjt.user.R;
import com.example.sjt.user.base.BaseOptimalActivity;
import com.example.sjt.user.utils.PrefUtils;

/**
 * 首次启动的引导页：进入后不再显示（清除启动页读取的 fiest_app），然后进入主页面
 */
public class GuideActivity extends BaseOptimalActivity {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_guide;
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        findViewById(R.id.bt_guide_start).setOnClickListener(v -> {
            PrefUtils.putBoolean("fiest_app", false, this);
            startActivity(new Intent(this, MainActivity.class));
            finish();
        });
    }

    /**
     * Nothing to load; the screen is static.
     */
    @Override
    protected void initDate() {
    }
}
