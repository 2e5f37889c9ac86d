/*
 * Finds its views directly with findViewById rather than through binding. It sets the title, makes
 * back finish the activity, and makes each of the two rows start SetPwdOneActivity.
 */
package com.example.sjt.user.ui.avtivity;

import android.content.Intent;
import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.example.sjt.user.R;
import com.example.sjt.user.base.BaseActivity;

/**
 * 密码管理：登录密码、支付密码两项，各自进入调整密码选择页面（记得 / 忘记原密码）
 */
public class ManagerPwdActivity extends BaseActivity {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_manager_pwd;
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        LinearLayout back = findViewById(R.id.linea_back);
        TextView title = findViewById(R.id.tv_title);
        LinearLayout loginPwd = findViewById(R.id.ll_loginpwd);
        LinearLayout payPwd = findViewById(R.id.ll_paypwd);
        title.setText("密码管理");
        back.setOnClickListener(v -> finish());
        // The login row passes type 2 and the pay row type 1. These values are the only difference
        // between the two intents, so swapping them swaps the flows.
        loginPwd.setOnClickListener(v -> startActivity(new Intent(this, SetPwdOneActivity.class).putExtra("type", 2)));
        payPwd.setOnClickListener(v -> startActivity(new Intent(this, SetPwdOneActivity.class).putExtra("type", 1)));
    }

    @Override
    protected void initToolBar() {

    }

    @Override
    protected void initDate() {

    }
}
