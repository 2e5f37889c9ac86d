/*
 * Settings screen that turns the gesture password on or off and, while it is on, shows a row that
 * opens the gesture screen in change mode. The on/off state lives in the "setgesture" preference
 * and is mirrored in isGesture. Toggling goes through another activity started for result, and
 * only a RESULT_OK for request 1 flips the state, saves it, updates the switch and the change row,
 * and posts an RxBus event.
 */
package com.example.sjt.user.ui.avtivity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.example.sjt.user.R;
import com.example.sjt.user.base.BaseActivity;
import com.example.sjt.user.rx.RxBus;
import com.example.sjt.user.utils.LogCat;
import com.example.sjt.user.utils.PrefUtils;
import com.rm.rmswitch.RMSwitch;

public class SetGestureActivity extends BaseActivity {


    @BindView(R.id.s_pwd)
    RMSwitch mSpwd;

    @BindView(R.id.rl_pwd)
    RelativeLayout  mRlPwd;
    @BindView(R.id.rl_changepwd)
    RelativeLayout  mChangePwd;


    @BindView(R.id.iv_back)
    ImageView mBack;

    @BindView(R.id.tv_title)
    TextView mTitle;


    /**
     * Mirror of the "setgesture" preference, loaded in initDate and flipped and saved in
     * onActivityResult.
     */
    private  boolean isGesture;


    @Override
    protected void initToolBar() {

        mBack.setOnClickListener((view)->{
            finish();
        });

        mTitle.setText("手势密码");


    }

    @Override
    protected void initDate() {

        isGesture=PrefUtils.getBoolean("setgesture",false,this);//false 关闭手势
        if (isGesture){
            mChangePwd.setVisibility(View.VISIBLE);
        }else {
            mChangePwd.setVisibility(View.GONE);
        }

        mSpwd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Tapping the switch runs the row's click handler, so both go through the same
                // result flow.
                mRlPwd.performClick();

            }
        });
        mSpwd.setChecked(isGesture);

        mRlPwd.setOnClickListener((view)->{
            // The separate "isgesture" preference picks the screen: false opens
            // CreateGestureActivity, true opens GestureLoginActivity with type 2, and both use
            // request code 1.
            if (!PrefUtils.getBoolean("isgesture",false,this)){
                startActivityForResult(new Intent(SetGestureActivity.this,CreateGestureActivity.class),1);

            }else {
                startActivityForResult(new Intent(SetGestureActivity.this,GestureLoginActivity.class).putExtra("type",2),1);
            }



        });

        mChangePwd.setOnClickListener((view)->{

            startActivity(new Intent(this,GestureLoginActivity.class).putExtra("type",3));
        });


    }

    @Override
    protected void initViews(Bundle savedInstanceState) {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_setgesture;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        LogCat.e("requestCode",""+requestCode);
        LogCat.e("resultCode",""+resultCode);
        // Any other request code or a cancelled result leaves isGesture, the switch and the
        // preference unchanged.
        if (requestCode == 1 && resultCode == Activity.RESULT_OK )
        {
            isGesture= !isGesture;

            mSpwd.setChecked(isGesture);
            if (isGesture){
                mChangePwd.setVisibility(View.VISIBLE);
            }else {
                mChangePwd.setVisibility(View.GONE);
            }
            PrefUtils.putBoolean("setgesture",isGesture,this);
            RxBus.getDefault().post(10002,1);


        }
    }


}
