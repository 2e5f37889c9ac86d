/*
 * Shows the identity-verification result screen, whose button leaves by back navigation.
 */
package com.example.userinfo.ui.activity;

import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.example.baselibrary.base.SimpleActivity;
import com.example.userinfo.R;
import com.example.userinfo.R2;

public class AuthenticationSuccessActivity extends SimpleActivity {
    @BindView(R2.id.bt_submit)
    Button bt_submit;

    @BindView(R2.id.tv_hint)
    TextView tv_hint;

    @BindView(R2.id.iv_icon)
    ImageView mIvIcon;
    @Override
    protected int getLayout() {
        return R.layout.userinfo_activity_authentication_success;
    }

    @Override
    protected void initEventAndData() {
        setBar("身份认证");
        bt_submit.setOnClickListener(v->{
            onBackPressed();
        });
        // Type 0, which is also the default when the extra is missing, keeps the layout's success
        // hint and icon. Any other value switches to the duplicate-submission text and the error
        // icon. IDCheckActivity always opens this screen with type 0.
        if(getIntent().getIntExtra("type",0)!=0){
            tv_hint.setText("请勿重复提交");
            mIvIcon.setImageResource(R.mipmap.userinfo_error_authentication);
        }
    }
}
