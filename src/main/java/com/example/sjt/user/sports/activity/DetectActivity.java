package com.example.sjt.user.sports.activity;

import android.os.Bundle;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.example.sjt.user.R;
import com.example.sjt.user.base.BaseActivity;

/**
 * Face capture for card and family verification. The camera liveness check needs a device SDK
 * that is not part of this build, so the screen only says so and always returns RESULT_CANCELED
 * (no "pictures"); callers then keep their current photos.
 */
public class DetectActivity extends BaseActivity {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_detect;
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        setResult(RESULT_CANCELED);
        LinearLayout back = findViewById(R.id.linea_back);
        TextView title = findViewById(R.id.tv_title);
        Button close = findViewById(R.id.bt_back);
        title.setText("人脸认证");
        back.setOnClickListener(v -> finish());
        close.setOnClickListener(v -> finish());
    }

    @Override
    protected void initToolBar() {

    }

    @Override
    protected void initDate() {

    }
}
