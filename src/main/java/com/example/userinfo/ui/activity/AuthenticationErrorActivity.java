/*
 * Shows the identity-verification failure screen: the message in the "error" intent extra fills
 * tv_error, and the button closes the screen.
 */
package com.example.userinfo.ui.activity;

import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;

import com.example.baselibrary.base.SimpleActivity;
import com.example.userinfo.R;
import com.example.userinfo.R2;

public class AuthenticationErrorActivity extends SimpleActivity {
    @BindView(R2.id.bt_submit)
    Button bt_submit;
    @BindView(R2.id.tv_error)
    TextView tv_error;
    @Override
    protected int getLayout() {
        return R.layout.userinfo_activity_authentication_error;
    }

    @Override
    protected void initEventAndData() {
        setBar("身份认证");
        bt_submit.setOnClickListener(v->{
            finish();
        });
        // getStringExtra yields null when the extra is absent, which leaves the text empty.
        tv_error.setText(getIntent().getStringExtra("error"));
    }
}
