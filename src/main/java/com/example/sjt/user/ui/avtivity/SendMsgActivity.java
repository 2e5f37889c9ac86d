/*
 * Lets the user confirm a pay- or login-password reset with a 4-digit SMS code sent to the phone
 * number in the "tel" preference. initToolBar reads the type and the phone number and wires Next
 * to the validate presenter. initDate creates the send and validate presenters, wires Send, and
 * sets up AuthCode to fill the code field from a matching incoming SMS. A Handler countdown holds
 * Send disabled for about a minute after each tap. Validation success goes to Succeed, and
 * onFailed closes the loading dialog and resets that countdown.
 */
package com.example.sjt.user.ui.avtivity;

import android.Manifest;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.billy.cc.core.component.CCUtil;
import com.example.baselibrary.widget.LoadingDialog;
import com.example.sjt.user.R;
import com.example.sjt.user.base.BaseActivity;
import com.example.sjt.user.model.modelnew.BaseModel;
import com.example.sjt.user.presenter.ISendSMSPresenter;
import com.example.sjt.user.presenter.IValidateSMSPresenter;
import com.example.sjt.user.presenter.implPresenter.SendSMSPresenterImpl;
import com.example.sjt.user.presenter.implPresenter.ValidateSMSPresenterImpl;
import com.example.sjt.user.presenter.implView.ISendSMS;
import com.example.sjt.user.presenter.implView.IValidateSMS;
import com.example.sjt.user.utils.PrefUtils;
import com.example.sjt.user.utils.UiUtils;
import com.tbruyelle.rxpermissions.RxPermissions;

import java.util.Timer;
import java.util.TimerTask;

import rx.functions.Action1;

import tech.michaelx.authcode.AuthCode;
import tech.michaelx.authcode.CodeConfig;

public class SendMsgActivity extends BaseActivity implements ISendSMS ,IValidateSMS{
    @BindView(R.id.tv_title)
    TextView mTitle;
    @BindView(R.id.linea_back)
    LinearLayout mBack;

    @BindView(R.id.et_code)
    EditText  mCode;
    @BindView(R.id.tv_next)
    TextView  mNext;

    @BindView(R.id.bt_send)
    Button  mSend;

    @BindView(R.id.tv_subhint)
    TextView  mSubHint;
    @BindView(R.id.tv_hint)
    TextView  mHint;

    private int mType;
    private String phone;

    private ISendSMSPresenter  iSendSMSPresenter;

    private IValidateSMSPresenter  iValidateSMSPresenter;


    /**
     * Created along with the activity on the main thread, so each tick of runnable updates the
     * button on that thread.
     */
    Handler handler = new Handler();
    /**
     * Decremented before it is shown, so the first tick after a send reads 59; the Send listener
     * sets it back to 60 on every tap.
     */
    private int recLen = 60;//倒计时时间
    /**
     * One countdown tick, first posted a second after Send is tapped: it reposts itself each
     * second until recLen hits 0, then re-enables Send with the resend text and stops.
     */
    Runnable runnable = new Runnable() {
        @Override
        public void run() {
            recLen--;
            if(recLen == 0){
                mSend.setEnabled(true);
                mSend.setText("重新发送验证码");
                handler.removeCallbacks(runnable);
            }else {
                mSend.setEnabled(false);
                mSend.setText(recLen+"秒后重发");
                handler.postDelayed(this,1000);
            }
        }
    };



    @Override
    protected void initToolBar() {

        mCode.setFocusable(true);
        mCode.setFocusableInTouchMode(true);
        mCode.requestFocus();

        // The keyboard toggle runs 200 ms later on the Timer's own thread, not on the main thread.
        Timer timer = new Timer();
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                InputMethodManager inputManager = (InputMethodManager)getSystemService(Context.INPUT_METHOD_SERVICE);
                inputManager.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
            }
        }, 200);

        mBack.setOnClickListener((view) -> {
            finish();
        });

        // A CC call's "type" parameter, else the intent's "type" extra; 1 (pay password) when neither
        // is passed.
        mType= CCUtil.getNavigateParam(this,"type",getIntent().getIntExtra("type",1));

        if (mType == 1){
            mTitle.setText("重置支付密码");
        }else {
            mTitle.setText("重置登录密码");
        }


        // Empty when no "tel" preference is stored, which falls to the failure text below.
        phone= PrefUtils.getString("tel","",this);

        // Masks the middle four digits of an 11-character number: 12345678901 is shown as
        // 123****8901.
        if (phone.length() == 11){
            mSubHint.setText(phone.substring(0,3)+"****"+phone.substring(7,11));
        }else {
            mSubHint.setText("获取手机号失败");
        }

        mNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Only an entry of exactly four characters after trimming is submitted; type 1 is
                // sent as 3 and any other type as 2, the same mapping the send call uses.
                if (mCode.getText().toString().trim().length() == 4){
                    // The loading dialog opened here is closed by Succeed or onFailed.
                    showDialog();
                    iValidateSMSPresenter.ValidateSms(phone,mCode.getText().toString(),mType == 1 ? 3 : 2);
                }else {
                    UiUtils.showToast(SendMsgActivity.this,"验证码不正确");
                }
            }
        });
    }

    @Override
    protected void initDate() {


        // Asks for the SMS receive and read permissions that AuthCode's automatic fill relies on;
        // the grant result is not checked.
        RxPermissions.getInstance(this).request(Manifest.permission.RECEIVE_SMS,Manifest.permission.READ_SMS).subscribe(new Action1<Boolean>() {
            @Override
            public void call(Boolean aBoolean) {
            }
        });

        iSendSMSPresenter = new SendSMSPresenterImpl(this);

        iValidateSMSPresenter = new ValidateSMSPresenterImpl(this);

        mSend.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Each tap restarts the countdown from 60 and asks the presenter to send a code to
                // phone, with type 1 mapped to 3 and others to 2.
                recLen=60;
                handler.postDelayed(runnable, 1000);
                iSendSMSPresenter.sendSms(phone,mType == 1 ? 3 : 2);
            }
        });

        // AuthCode reads incoming SMS and writes a code into mCode when the message matches the
        // rules configured here.
        CodeConfig codeConfig = new CodeConfig.Builder()
                // 设置验证码长度
                .codeLength(4)
                // 验证码短信来自106开头的短信
                .smsFromStart(106)
                // 验证码短信以短信签名开头
                .smsBodyStartWith("【样例科技】")
                // 验证码短信包含‘验证码’关键字
                .smsBodyContains("验证码")
                .build();

        AuthCode.getInstance().with(this)
                .config(codeConfig)
                .into(mCode);
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_sendmsg;
    }
    /**
     * Set by showDialog() and closed by onFailed and Succeed.
     */
    private Dialog  dialog;
    @Override
    public void onFailed(String error) {
        LoadingDialog.closeDialog(dialog);

        UiUtils.showToast(this,error);
        handler.removeCallbacks(runnable);
        recLen=60;
        mSend.setEnabled(true);
        mSend.setText("重新发送验证码");

    }

    @Override
    public void showDialog(String msg) {

    }
    /**
     * No-argument overload used by the Next button; the String overload required by the view
     * interfaces does nothing.
     */
    public void showDialog() {
        dialog = LoadingDialog.createLoadingDialog(this, "请稍候");
    }

    @Override
    public void dismessDialog() {

    }

    @Override
    public void sendSucceed(BaseModel baseModel) {
        UiUtils.showToast(this,"发送成功");
    }


    @Override
    public void Succeed() {
        LoadingDialog.closeDialog(dialog );

        UiUtils.showToast(this,"验证通过");

        if (mType == 1){
            startActivity(new Intent(this,ChangePayPwdEndActivity.class).putExtra("isCode",true).putExtra("Code",mCode.getText().toString()));
        }else {
            startActivity(new Intent(this,ChangeLoginPwdEndActivity.class).putExtra("isCode",true).putExtra("Code",mCode.getText().toString()));
        }
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        handler.removeCallbacks(runnable);
        AuthCode.getInstance().onDestroy();

    }


}
