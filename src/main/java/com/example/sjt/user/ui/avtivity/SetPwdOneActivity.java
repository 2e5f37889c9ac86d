/*
 * Lets the user choose how to reset a password: by SMS when it is forgotten, or by entering the
 * current one. The "type" extra picks the payment password with 1, the default, or the login
 * password with any other value, and sets the title, hint and both buttons' targets. The screen
 * closes when any Integer event with code 1122 is posted on RxBus, and that subscription is
 * released in onDestroy.
 */
package com.example.sjt.user.ui.avtivity;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.example.sjt.user.R;
import com.example.sjt.user.base.BaseActivity;
import com.example.sjt.user.rx.RxBus;
import com.example.sjt.user.utils.PrefUtils;

import rx.Subscription;
import rx.functions.Action1;

/**
 * 调整密码选择页面
 */

public class SetPwdOneActivity extends BaseActivity {
    @BindView(R.id.linea_back)
    LinearLayout mBack;
    @BindView(R.id.tv_title)
    TextView mTitle;
    @BindView(R.id.tv_hint)
    TextView mHint;
    @BindView(R.id.tv_subhint)
    TextView mSubhint;
    @BindView(R.id.bt_notremember)
    Button mNotremember;
    @BindView(R.id.bt_remember)
    Button mRemember;
    private int mType;//1支付密码 // 2登录密码

    @Override
    protected void initToolBar() {
        mBack.setOnClickListener(v -> finish());
        // A missing extra falls back to 1, the payment password. initDate branches on mType, so it
        // needs this to have run first; otherwise mType would still be 0 and take the login
        // branch.
        mType = getIntent().getIntExtra("type", 1);
        if (mType == 1) {
            mTitle.setText("重置支付密码");
        } else {
            mTitle.setText("重置登录密码");
        }
    }

    @Override
    protected void initDate() {
        String phone = PrefUtils.getString("tel", "", this);

        // Masks the middle four digits of an 11-character number: "12345678901" shows as
        // "123****8901". Any other length, including the empty default, shows the failure text
        // instead.
        if (phone.length() == 11) {
            mHint.setText("您是否记得账号" + phone.substring(0, 3) + "****" + phone.substring(7, 11));
        } else {
            mHint.setText("获取手机号失败");
        }
        if (mType == 1) {
            mSubhint.setText("当前使用的支付密码");
            mNotremember.setOnClickListener(v -> startActivity(new Intent(SetPwdOneActivity.this, SendMsgActivity.class).putExtra("type", 1)));
            mRemember.setOnClickListener(v -> {
                // Entering the current payment password needs one to exist, so the cached flag is
                // checked; false, also the default, brings up an alert whose confirm button opens
                // the SMS setup path with type 1.
                boolean hastructpassword = PrefUtils.getBoolean("haspaypassword", false, getApplicationContext());
                if (hastructpassword) {
                    startActivity(new Intent(SetPwdOneActivity.this, SetPayPassActivity.class));
                } else {
                    AlertDialog.Builder builder = new AlertDialog.Builder(this);
                    builder.setTitle("提示");
                    builder.setMessage("尚未设置支付密码");
                    builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {

                            builder.create();
                        }
                    });
                    builder.setPositiveButton("立即设置", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            startActivity(new Intent(SetPwdOneActivity.this, SendMsgActivity.class).putExtra("type", 1));

                            builder.create();
                        }
                    });
                    builder.show();
                }
            });
        } else {
            mSubhint.setText("当前使用的登录密码");
            // Passes type 2, the same value mType uses for the login password.
            mNotremember.setOnClickListener(v -> startActivity(new Intent(SetPwdOneActivity.this, SendMsgActivity.class).putExtra("type", 2)));
            mRemember.setOnClickListener(v -> startActivity(new Intent(SetPwdOneActivity.this, ChangeLoginPwdActivity.class)));
        }
        rxSubscription = RxBus.getDefault().toObservable(1122, Integer.class).subscribe(new Action1<Integer>() {
            @Override
            public void call(Integer integer) {
                finish();
            }
        });
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_setpwd_one;
    }

    private Subscription rxSubscription;

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The subscription holds a callback that calls finish on this activity, so it is ended on
        // destroy; the check skips one that has already ended.
        if (rxSubscription != null && !rxSubscription.isUnsubscribed()) {
            rxSubscription.unsubscribe();
        }
    }
}
