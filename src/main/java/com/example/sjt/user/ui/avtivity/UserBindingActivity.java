/*
 * Screen that either binds a third-party login (WeChat, QQ or Alipay, picked by intent extras) to
 * a phone-and-password account, or re-checks the password of the saved phone. initToolBar reads
 * the "type" and "login_type" extras and sets titles and hints. initDate creates the three
 * presenters and wires the inputs: text watchers enable or disable the commit and get-code
 * buttons, the get-code button starts a 60-second countdown on the shared handler and requests an
 * SMS, and the commit button calls the bind or the phone-login presenter depending on mType. The
 * view callbacks below show toasts, save preferences, post RxBus events and finish the screen.
 */
package com.example.sjt.user.ui.avtivity;

import android.app.Dialog;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.example.baselibrary.widget.LoadingDialog;
import com.example.sjt.user.R;
import com.example.sjt.user.base.BaseActivity;
import com.example.sjt.user.model.LoginData;
import com.example.sjt.user.model.LoginOpen;
import com.example.sjt.user.model.UserAnth;
import com.example.sjt.user.model.UserInfo;
import com.example.sjt.user.model.modelnew.BaseModel;
import com.example.sjt.user.presenter.ILoginPresenter;
import com.example.sjt.user.presenter.ISendSMSPresenter;
import com.example.sjt.user.presenter.implPresenter.LhLoginPresenterImpl;
import com.example.sjt.user.presenter.implPresenter.LoginPresenterImpl;
import com.example.sjt.user.presenter.implPresenter.SendSMSPresenterImpl;
import com.example.sjt.user.presenter.implView.ILhLogin;
import com.example.sjt.user.presenter.implView.ILoginUser;
import com.example.sjt.user.presenter.implView.ISendSMS;
import com.example.sjt.user.rx.RxBus;
import com.example.sjt.user.ui.view.ClearEditText;
import com.example.sjt.user.utils.PrefUtils;
import com.example.sjt.user.utils.UiUtils;

/**
 [绑定页面]
 * */
public class UserBindingActivity extends BaseActivity implements ILoginUser,ILhLogin,ISendSMS{
    @BindView(R.id.iv_back) ImageView mBack;
    @BindView(R.id.tv_title)  TextView mTitle;
    @BindView(R.id.tv_relevance)  TextView tv_relevance;
    @BindView(R.id.et_username)  EditText mTel;
    @BindView(R.id.et_password)  EditText mPwd;
    @BindView(R.id.et_inviteid)  ClearEditText et_inviteid;
    @BindView(R.id.tv_hint)  TextView mHint;
    @BindView(R.id.bt_commit) Button mCommit;
    @BindView(R.id.ll_invite) LinearLayout mInvite;
    @BindView(R.id.tv_getcode)
    TextView mGetCode;
    /**
     * Holds the dialog from the last showLoadingDialog call so dismessLoadingDialog can close it;
     * a second show before a dismiss overwrites the reference.
     */
    private Dialog dialog;
    private int mType;//0 第三方登录绑定，其他为验证
    private int loginType;//1 微信，2QQ 3支付宝登录
    private LhLoginPresenterImpl mILoginPresenter;
    private ILoginPresenter mLoginPresenter;
    private ISendSMSPresenter iSendSMSPresenter;
    /**
     * Seconds left in the resend countdown; reset to 60 on each get-code click and decremented
     * once per tick.
     */
    private int recLen = 60;
    /**
     * Created while the activity is constructed on the main thread, so the countdown ticks run on
     * that thread and may update views.
     */
    Handler handler = new Handler();
    /**
     * Each tick decrements recLen and reposts itself one second later. From a start of 60, the
     * first tick shows "59秒后重发" after one second, and the sixtieth tick reaches zero, re-enables
     * the button and stops reposting.
     */
    Runnable runnable = new Runnable() {
        @Override
        public void run() {
            recLen--;
            if (recLen == 0) {
                mGetCode.setEnabled(true);
                mGetCode.setText("重新发送验证码");
                mGetCode.setTextColor(getResources().getColor(R.color.colorBtnRed));
                handler.removeCallbacks(this);
            } else {
                mGetCode.setEnabled(false);
                mGetCode.setText(recLen + "秒后重发");
                mGetCode.setTextColor(getResources().getColor(R.color.colorGray3));
                handler.postDelayed(this, 1000);
            }
        }

    };

    @Override
    protected int getLayoutId() {
        return R.layout.activity_userbinding;
    }

    @Override
    protected void initToolBar() {
        mBack.setOnClickListener((view->finish()));
        // Both extras default to 0 when absent, so a missing "type" extra opens the binding
        // variant.
        mType = getIntent().getIntExtra("type",0);
        loginType = getIntent().getIntExtra("login_type",0);
        if(mType == 0){
            // A loginType other than 1, 2 or 3 leaves the platform name empty in the hint.
            String hint = "";
            if(loginType==1){
                hint = "微信";
            }else if(loginType==2){
                hint = "QQ";
            }else if(loginType==3){
                hint = "支付宝";
            }
            mTitle.setText("登录绑定");
            mCommit.setText("登录");
            mHint.setText("关联后，您的"+hint+"账号和示例应用账号都可以登录");
        }else {
            tv_relevance.setVisibility(View.GONE);
            mHint.setVisibility(View.GONE);
            mTitle.setText("验证");
            mCommit.setText("验证");
            // In verify mode the phone field is locked and filled from the saved "tel" preference,
            // so only the password can be typed.
            mTel.setEnabled(false);
            mTel.setText(PrefUtils.getString("tel","",this));
        }
        // Enables commit as soon as both fields are non-empty. The stricter watchers added in
        // initDate fire on the same edits and also set the button, so whichever watcher runs last
        // decides its state.
        TextWatcher textWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (mTel.getText().length()!=0&&mPwd.getText().length()!=0) {
                    mCommit.setEnabled(true);
                }else {
                    mCommit.setEnabled(false);
                }
            }
        };
        mTel.addTextChangedListener(textWatcher);
        mPwd.addTextChangedListener(textWatcher);

    }

    @Override
    protected void initDate() {
        iSendSMSPresenter = new SendSMSPresenterImpl(this);
        mILoginPresenter = new LhLoginPresenterImpl(this);
        mLoginPresenter = new LoginPresenterImpl(this);
        // The click handler only checks that both fields are non-empty; the length rules live in
        // the watchers. Binding mode sends the phone, the password, the intent's "code" and
        // "login_type" extras and the invite id. Verify mode calls phone login with an empty third
        // argument.
        mCommit.setOnClickListener(v->{
            if(TextUtils.isEmpty(mTel.getText().toString())){
                UiUtils.showToast(this,"用户名不可为空");
            }else if(TextUtils.isEmpty(mPwd.getText().toString())){
                UiUtils.showToast(this,"密码不可为空");
            }else {
                if(mType == 0){
                    mILoginPresenter.LoginnBindOAuth(mTel.getText().toString(),mPwd.getText().toString(),getIntent().getStringExtra("code"),getIntent().getIntExtra("login_type",0),et_inviteid.getText().toString());
                }else {
                    mLoginPresenter.loginPhone(mTel.getText().toString(), mPwd.getText().toString(), "");
                }
            }
        });
        mPwd.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // When the password field gains focus and the phone is not 11 characters, a
                // non-empty phone gets a toast, and the invite row is hidden either way.
                if(hasFocus){
                    if(mTel.getText().toString().length()!=11){
                        if(!TextUtils.isEmpty(mTel.getText().toString())){
                            onLoginFailed("请输入11位的手机号");
                        }
                        isPhoneExists(true);
                    }
                }else {
                    if(mPwd.getText().toString().length()>=4){
                    }
                }
            }
        });
        mPwd.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Commit needs at least 4 password characters and at least 11 phone characters.
                // For example, an 11-digit phone with "abc" stays disabled, and "abcd" enables it.
                if(s.toString().length()>=4&&mTel.getText().toString().length()>=11){
                    mCommit.setEnabled(true);
                }else {
                    mCommit.setEnabled(false);
                }
            }
        });
        mTel.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Every phone edit hides the invite row again and moves the cursor to the end of
                // the text.
                isPhoneExists(true);
                mTel.setSelection(s.toString().length());
                if( TextUtils.isEmpty(s.toString())){
                    mTel.getText().clear();
                }
                // Get-code is enabled only at exactly 11 characters, while commit accepts 11 or
                // more.
                if(s.toString().length()==11){
                    mGetCode.setEnabled(true);
                    mGetCode.setTextColor(getResources().getColor(R.color.colorBtnRed));
                }else {
                    mGetCode.setEnabled(false);
                    mGetCode.setTextColor(getResources().getColor(R.color.colorGray3));
                }
                if(s.toString().length()>=11&&mPwd.getText().toString().length()>=4){
                    mCommit.setEnabled(true);
                }else {
                    mCommit.setEnabled(false);
                }
            }
        });
        mGetCode.setOnClickListener((v -> {
            if (TextUtils.isEmpty(mTel.getText().toString())) {
                UiUtils.showToast(this, "手机号不可为空");
            }else {
                // The membership check comes first, then the countdown is reset to 60 before its
                // first tick is posted, and the SMS request goes last.
                mLoginPresenter.CheckMemeberExists(mTel.getText().toString());
                recLen = 60;
                handler.postDelayed(runnable, 1000);
                iSendSMSPresenter.sendSms(mTel.getText().toString(), 9);
            }
        }));
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {

    }

    @Override
    public void showLoadingDialog(String msg) {
        dialog = LoadingDialog.createLoadingDialog(this,msg);
    }

    @Override
    public void dismessLoadingDialog() {
        LoadingDialog.closeDialog(dialog);
    }

    @Override
    public void onLoginSuccess(LoginData loginUser,String username) {
        // In binding mode a successful account login is followed by AuthLogin, with the login type
        // turned into a string and the intent's "code". In verify mode RxBus event 1003 is posted
        // with 1. finish() is called straight after in both branches.
        if(mType==0){
            UiUtils.showToast(this,"登录成功");
            UserAnth userAnth = new UserAnth();
            userAnth.setName(mTel.getText().toString());
            userAnth.setPwd(mPwd.getText().toString());
            mLoginPresenter.AuthLogin(""+getIntent().getIntExtra("login_type",0),getIntent().getStringExtra("code"));
        }else {
            UiUtils.showToast(this,"验证成功");
            RxBus.getDefault().post(1003, 1);
        }
        finish();
    }

    @Override
    public void onLoginFailed(String error) {
        UiUtils.showToast(this,error);
    }

    @Override
    public void onFirstLoginSuccess() {

    }

    @Override
    public void AuthSuccess(LoginOpen loginOpen) {
        // Writes the phone as both "account" and "tel" and sets the logged-in flag before posting
        // RxBus events 1001 and 112.
        PrefUtils.putString("account",mTel.getText().toString(),this);
        PrefUtils.putString("tel",mTel.getText().toString(),this);
        PrefUtils.putBoolean("islogin", true,this);
        RxBus.getDefault().post(1001,1);
        RxBus.getDefault().post(112,1);
        finish();
    }

    @Override
    public void AuthError() {

    }

    @Override
    public void signAli(String ali) {

    }

    @Override
    public void saveUserInfo(UserInfo userInfo) {

    }

    @Override
    public void isPhoneExists(boolean isExists) {
        // true hides the invite-code row and false shows it; this screen's own watchers and focus
        // handler always pass true.
        if(isExists){
            mInvite.setVisibility(View.GONE);
        }else {
            mInvite.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onFailed(String error) {
        UiUtils.showToast(this,error);
    }

    /**
     * Both presenter callback sets route their loading dialogs through the same dialog field.
     */
    @Override
    public void showDialog(String msg) {
        showLoadingDialog(msg);
    }

    @Override
    public void dismessDialog() {
        dismessLoadingDialog();
    }

    @Override
    public void Success(LoginOpen loginOpen) {
        // Binding succeeded: posts RxBus event 1002 with a UserAnth holding the typed phone and
        // password, then finishes.
        UiUtils.showToast(this,"绑定成功");
        UserAnth userAnth = new UserAnth();
        userAnth.setName(mTel.getText().toString());
        userAnth.setPwd(mPwd.getText().toString());
        RxBus.getDefault().post(1002,userAnth);
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops a countdown that is still pending so the runnable does not run against the
        // destroyed activity's views.
        handler.removeCallbacks(runnable);
    }

    @Override
    public void sendSucceed(BaseModel baseModel) {
        UiUtils.showToast(this,"发送验证码成功");
    }
}
