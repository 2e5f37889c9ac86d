/*
 * Runs the login screen, which offers phone plus password, phone plus SMS code, and third-party
 * login through WeChat, QQ and Alipay. initDate wires every listener, starts Getui push, asks for
 * a guest token and clears the local money table. Presenters make the network calls and answer
 * through the view callbacks implemented here. The mode field LOGIN_MSGORUSERPWD is read by the
 * text watchers, focus listeners and login click, and picks both the length rules and the
 * presenter method used to log in. Third-party flows set LOGIN_TYPE, get an openid and pass it to
 * the presenter's AuthLogin; on a failed check the binding screen opens with AnthId and mCode.
 */
package com.example.sjt.user.ui.avtivity;

import android.app.Dialog;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.alipay.sdk.app.AuthTask;
import com.example.baselibrary.base.App;
import com.example.baselibrary.widget.LoadingDialog;
import com.example.sjt.user.R;
import com.example.sjt.user.base.AppApplication;
import com.example.sjt.user.base.BaseActivity;
import com.example.sjt.user.db.GreenDaoManager;
import com.example.sjt.user.model.AuthResult;
import com.example.sjt.user.model.BaseGetTaskMode;
import com.example.sjt.user.model.LoginData;
import com.example.sjt.user.model.LoginOpen;
import com.example.sjt.user.model.LoginUser;
import com.example.sjt.user.model.MenberInfo;
import com.example.sjt.user.model.NotesBean;
import com.example.sjt.user.model.PrivilegeList;
import com.example.sjt.user.model.QueryHasCompleteBean;
import com.example.sjt.user.model.modelnew.BaseModel;
import com.example.sjt.user.presenter.IGetTokenPresenter;
import com.example.sjt.user.presenter.ILoginPresenter;
import com.example.sjt.user.presenter.IMySelfPresenter;
import com.example.sjt.user.presenter.ISendSMSPresenter;
import com.example.sjt.user.presenter.implPresenter.IGetTokenPresenterImpl;
import com.example.sjt.user.presenter.implPresenter.LoginPresenterImpl;
import com.example.sjt.user.presenter.implPresenter.MySelfPresenterImpl;
import com.example.sjt.user.presenter.implPresenter.SendSMSPresenterImpl;
import com.example.sjt.user.presenter.implView.IGetToken;
import com.example.sjt.user.presenter.implView.ILoginUser;
import com.example.sjt.user.presenter.implView.IMySelf;
import com.example.sjt.user.presenter.implView.ISendSMS;
import com.example.sjt.user.rx.RxBus;
import com.example.sjt.user.servier.PushIntentService;
import com.example.sjt.user.servier.PushService;
import com.example.sjt.user.ui.view.ClearEditText;
import com.example.sjt.user.ui.view.UUID.DeviceUuidFactory;
import com.example.sjt.user.utils.PrefUtils;
import com.example.sjt.user.utils.StartActivity;
import com.example.sjt.user.utils.UiUtils;
import com.example.sjt.user.utils.Utils;
import com.igexin.sdk.PushManager;
import com.tencent.connect.UserInfo;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.Tencent;
import com.tencent.tauth.UiError;
import com.umeng.analytics.MobclickAgent;

import java.util.List;
import java.util.Map;

import org.json.JSONObject;

import rx.Subscription;
import rx.functions.Action1;

/**
 * Serves as the view for four presenters (login, self info, token, SMS); the callbacks from those
 * interfaces that this screen does not need are left empty.
 */
public class LoginActivity extends BaseActivity implements ILoginUser, View.OnClickListener, IMySelf, IGetToken, ISendSMS {

    @BindView(R.id.et_username)
    ClearEditText mUsername;
    /**
     * Holds the account password in password mode and the SMS code in code mode; its hint and
     * input type are swapped by the mMsgCode click.
     */
    @BindView(R.id.et_password)
    EditText mPassword;
    @BindView(R.id.bt_login)
    Button mLogin;
    @BindView(R.id.tv_msgcode)
    TextView mMsgCode;
    @BindView(R.id.et_inviteid)
    ClearEditText mInviteid;
    /**
     * Row holding the invite id field; isPhoneExists shows or hides it, and its text is sent only
     * with code-mode logins.
     */
    @BindView(R.id.ll_invite)
    LinearLayout mInvite;
    @BindView(R.id.tv_titleuser)
    TextView mTitleUser;
    @BindView(R.id.tv_titlepwd)
    TextView mTitlePwd;
    @BindView(R.id.tv_error)
    TextView mError;
    @BindView(R.id.iv_weichat)
    ImageView mIvWeiChat;
    @BindView(R.id.iv_qq)
    ImageView mQQ;
    @BindView(R.id.iv_alipay)
    ImageView mAlipay;
    @BindView(R.id.tv_forpwd)
    TextView mForPwd;
    @BindView(R.id.tv_getcode)
    TextView mGetCode;
    private ILoginPresenter mILoginPresenter;
    //当前登录方式：验证码或账号密码
    private int LOGIN_MSGORUSERPWD = 4;
    /**
     * The mode field starts at 4, equal to this constant, so the screen opens in SMS-code mode;
     * the mMsgCode click flips the mode between these two values.
     */
    public static final int LOGIN_MSGCODE = 4;
    public static final int LOGIN_USERPWD = 5;
    /**
     * These values select the branch taken in AuthLogin; LOGIN_DEF marks a phone login.
     */
    private static final int LOGIN_DEF = 0;
    private static final int LOGIN_WEICHAT = 1;
    private static final int LOGIN_QQ = 2;
    private static final int LOGIN_ALIPAY = 3;
    /**
     * Static, so the last chosen login type is shared by every instance and outlives the activity;
     * each login action sets it first.
     */
    private static int LOGIN_TYPE = -1;
    private IMySelfPresenter iMySelfPresenter;
    private Dialog dialog;
    private long mExitTime = System.currentTimeMillis();
    @BindView(R.id.tv_reg)
    TextView tvReg;

    /**
     * Seconds left before a new code may be requested; 0 means no countdown is running, which the
     * username watcher requires before it re-enables mGetCode.
     */
    private int recLen = 0;
    /**
     * Ticks once a second on handler: starting from 60, the first tick shows 59 and reposts
     * itself, and the sixtieth tick reaches 0, re-enables the button and stops.
     */
    Runnable runnable = new Runnable() {
        @Override
        public void run() {
            recLen--;
            if (recLen == 0) {
                mGetCode.setEnabled(true);
                mGetCode.setText("重新发送验证码");
                mGetCode.setTextColor(getResources().getColor(R.color.colorBtnRed));
                handler.removeCallbacks(runnable);
            } else {
                mGetCode.setEnabled(false);
                mGetCode.setText(recLen + "秒后重发");
                mGetCode.setTextColor(getResources().getColor(R.color.colorGray3));
                handler.postDelayed(this, 1000);
            }
        }
    };

    Handler handle = new Handler();
    /**
     * 支付宝Handler
     */
    private Handler handler = new Handler(new Handler.Callback() {
        // The handler is built with the looper of the thread that creates the activity, so this
        // runs on the main thread. Runnables posted to the same handler, such as the countdown,
        // run directly and never reach this callback; only what 10, the Alipay result, is handled.
        @Override
        public boolean handleMessage(Message message) {
            // Closes the loading dialog for any message, whatever its outcome.
            dismessLoadingDialog();
            switch (message.what) {
                case 10: {
                    // message.obj is the map returned by AuthTask.authV2 in startAliAuth.
                    AuthResult authResult = new AuthResult((Map<String, String>) message.obj, true);
                    // Only status 9000 together with result code 200 yields an openid. It is kept
                    // in both openid and mCode so AuthError can hand it to the binding screen.
                    if (TextUtils.equals(authResult.getResultStatus(), "9000")) {
                        //获取到支付宝OpenId
                        if (authResult.getResultCode().equals("200")) {
                            openid = authResult.getAlipayOpenId();
                            mCode = openid;
                            mILoginPresenter.AuthLogin("3", openid);
                        } else {
                            UiUtils.showToast(LoginActivity.this, "授权失败");
                        }
                    } else if (authResult.getResultStatus().equals("6001")) {
                        UiUtils.showToast(LoginActivity.this, "用户取消");
                    } else if (authResult.getResultStatus().equals("4000")) {
                        UiUtils.showToast(LoginActivity.this, "支付宝未安装");
                    } else if (authResult.getResultStatus().equals("6002")) {
                        UiUtils.showToast(LoginActivity.this, "网络连接出错");
                    } else {
                        UiUtils.showToast(LoginActivity.this, "授权失败");
                    }
                }
                break;
            }
            // Returning false lets Handler also call its own handleMessage, which does nothing by
            // default.
            return false;
        }
    });

    @Override
    protected int getLayoutId() {
        return R.layout.activity_login;
    }


    @Override
    protected void initToolBar() {
        isStatusBarWhite = true;
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {

    }

    @Override
    protected void initDate() {
        iSendSMSPresenter = new SendSMSPresenterImpl(this);
        isReceiverLogin = false;
        RxBus.getDefault().post(112, 3);
        // When the username regains focus the error is cleared, then shown again if the password
        // already breaks the current mode's rule. For example, three characters in password mode
        // bring back the six-character message.
        mUsername.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    mError.setText("");
                    if (TextUtils.isEmpty(mPassword.getText().toString())) {
                        mError.setText("");
                    } else {
                        if (LOGIN_MSGORUSERPWD == LOGIN_USERPWD) {
                            if (mPassword.getText().toString().length() < 6 ||
                                    mPassword.getText().toString().length() > 15) {
                                onLoginFailed("请输入6位数以上的密码");
                            }
                        } else if (LOGIN_MSGORUSERPWD == LOGIN_MSGCODE) {
                            if (mPassword.getText().toString().length() < 4) {
                                onLoginFailed("请输入4位数以上的验证码");
                            }
                        }
                    }
                }

            }
        });

        // On gaining focus, a username that is not 11 characters long gets an error unless it is
        // empty. On losing focus, the password is checked: 6 to 15 characters in password mode, at
        // least 4 in code mode.
        mPassword.setOnFocusChangeListener((view, hasFocus) -> {
            if (hasFocus) {
                if (mUsername.getText().toString().length() != 11) {
                    if (!TextUtils.isEmpty(mUsername.getText().toString())) {
                        onLoginFailed("请输入11位的手机号");
                    }
                    // Hides the invite row whenever the phone number is incomplete.
                    isPhoneExists(true);
                }
            } else {
                if (LOGIN_MSGORUSERPWD == LOGIN_USERPWD) {
                    if (mPassword.getText().toString().length() < 6 ||
                            mPassword.getText().toString().length() > 15) {
                        onLoginFailed("请输入6位数以上的密码");
                    }
                } else if (LOGIN_MSGORUSERPWD == LOGIN_MSGCODE) {
                    if (mPassword.getText().toString().length() < 4) {
                        onLoginFailed("请输入4位数以上的验证码");
                    }
                }
            }
        });
        // Enables login only when the phone has at least 11 characters and the field meets the
        // mode's minimum, 6 for a password or 4 for a code. Unlike the username watcher, this
        // watcher checks no upper limit of 15.
        mPassword.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                mError.setText("");
                if (LOGIN_MSGORUSERPWD == LOGIN_USERPWD) {
                    if ((editable.toString().length() < 6) || (mUsername.getText().toString().length() < 11)) {
                        mLogin.setEnabled(false);
                    } else {
                        mLogin.setEnabled(true);
                    }
                } else if (LOGIN_MSGORUSERPWD == LOGIN_MSGCODE) {
                    if ((editable.toString().length() < 4) || (mUsername.getText().toString().length() < 11)) {
                        mLogin.setEnabled(false);
                    } else {
                        mLogin.setEnabled(true);
                    }
                }
            }
        });
        mUsername.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Every edit hides the invite row again, so it reappears only through a later
                // isPhoneExists(false).
                isPhoneExists(true);
                // Keeps the cursor at the end, which matters when text is set from code such as
                // the saved phone or the bus login.
                mUsername.setSelection(editable.toString().length());
                // Emptying the phone also wipes the password or code, which fires the password
                // watcher and disables login.
                if (TextUtils.isEmpty(editable.toString())) {
                    mPassword.getText().clear();
                }
                // The send-code button is enabled only when the phone number is exactly 11
                // characters long and no countdown is running.
                if (editable.toString().length() == 11 && recLen == 0) {
                    mGetCode.setEnabled(true);
                    mGetCode.setTextColor(getResources().getColor(R.color.colorBtnRed));
                } else {
                    mGetCode.setEnabled(false);
                    mGetCode.setTextColor(getResources().getColor(R.color.colorGray3));
                }
                // Same rule as the password watcher, plus the 15-character cap in password mode: a
                // 16-character password leaves login disabled.
                if (LOGIN_MSGORUSERPWD == LOGIN_USERPWD) {
                    if ((editable.toString().length() < 11) || (mPassword.getText().toString().length() < 6) ||
                            (mPassword.getText().toString().length() > 15)) {
                        mLogin.setEnabled(false);
                    } else {
                        mLogin.setEnabled(true);
                    }
                } else if (LOGIN_MSGORUSERPWD == LOGIN_MSGCODE) {
                    if ((editable.toString().length() < 11) || (mPassword.getText().toString().length() < 4)) {
                        mLogin.setEnabled(false);
                    } else {
                        mLogin.setEnabled(true);
                    }
                }
            }
        });

        // Deletes every row of the money table in the local GreenDao database each time this
        // screen initialises.
        GreenDaoManager.getInstance().getmDaoSession().getMoneyDao().deleteAll();
        //初始化个推服务
        PushManager.getInstance().initialize(this.getApplicationContext(), PushService.class);
        //注册个推消息监听服务
        PushManager.getInstance().registerPushIntentService(this.getApplicationContext(), PushIntentService.class);

        // The presenters are created before any click can reach them; the login, bus and
        // third-party handlers below all call mILoginPresenter.
        mILoginPresenter = new LoginPresenterImpl(this);
        iMySelfPresenter = new MySelfPresenterImpl(this);

        iGetTokenPresenter = new IGetTokenPresenterImpl(this);
        uuidFactory = new DeviceUuidFactory(this);
        // Sends device details (CPU ABI, device UUID, maker, model, IP, MAC, OS label and release,
        // push device id) to get a token before any login; the token arrives in onShowToken.
        iGetTokenPresenter.getToken(Build.CPU_ABI, uuidFactory.getUuid() + "",
                Build.MANUFACTURER, Build.MODEL, Utils.getIPAddress(LoginActivity.this),
                Utils.getMacAddress(), "安卓", Build.VERSION.RELEASE, App.GTDeviceId, "");

        // Prefills the last saved phone. Setting the text fires the username watcher, so the
        // button states are correct from the start.
        mUsername.setText(PrefUtils.getString("tel", "", this));
        // The 11-character check is repeated here because performClick from the bus bypasses the
        // enabled state.
        mLogin.setOnClickListener(v -> {
            if (mUsername.getText().toString().length() == 11) {
                // Resets LOGIN_TYPE, which may still hold a third-party value from an earlier tap
                // or instance.
                LOGIN_TYPE = LOGIN_DEF;
                //根据发送的验证码或密码登录
                if (LOGIN_MSGORUSERPWD == LOGIN_USERPWD) {
                    mILoginPresenter.login(mUsername.getText().toString(), mPassword.getText().toString());
                } else if (LOGIN_MSGORUSERPWD == LOGIN_MSGCODE) {
                    mILoginPresenter.loginPhone(mUsername.getText().toString(), mPassword.getText().toString(),
                            mInviteid.getText().toString());
                }
            } else {
                onLoginFailed("手机号码有误");
            }
        });

        // Any event with code 1001 closes this screen.
        rxSubscription = RxBus.getDefault().toObservable(1001, Integer.class).
                subscribe(new Action1<Integer>() {
                    @Override
                    public void call(Integer integer) {
                        finish();
                    }
                });
        // Bus code 10001 carries a phone and its login password. They fill both fields in password
        // mode and trigger a login click.
        rxSubscriptionlogin = RxBus.getDefault().toObservable(10001, LoginUser.class).
                subscribe(new Action1<LoginUser>() {
                    @Override
                    public void call(LoginUser loginUser) {
                        // The switch must happen before setText, because the toggle clears the
                        // password field and would wipe a value set earlier.
                        if (LOGIN_MSGORUSERPWD == LOGIN_MSGCODE) {
                            mMsgCode.performClick();
                        }
                        mUsername.setText(loginUser.getUser());
                        mPassword.setText(loginUser.getPwd());
                        mLogin.performClick();
                    }
                });
        //短信验证码
        mGetCode.setOnClickListener(v -> {
            // Only emptiness is checked here; the 11-character rule is enforced by keeping the
            // button disabled through the username watcher.
            if (TextUtils.isEmpty(mUsername.getText().toString())) {
                UiUtils.showToast(LoginActivity.this, "手机号不可为空");
            } else {
                // The countdown starts before the request is sent; onFailed stops it and
                // re-enables the button if the request fails.
                recLen = 60;
                mGetCode.setEnabled(false);
                mGetCode.setText(recLen + "秒后重发");
                mGetCode.setTextColor(getResources().getColor(R.color.colorGray3));
                mILoginPresenter.CheckMemeberExists(mUsername.getText().toString());
                handler.postDelayed(runnable, 1000);
                // Sends the SMS request with the phone and type 9.
                iSendSMSPresenter.sendSms(mUsername.getText().toString(), 9);
            }
        });
        // These listeners are set through this activity, but the calls below replace them on the
        // same views, since a view keeps a single click listener; onClick therefore does nothing.
        findViewById(R.id.tv_forpwd).setOnClickListener(this);
        findViewById(R.id.tv_reg).setOnClickListener(this);
        findViewById(R.id.iv_weichat).setOnClickListener(this);
        findViewById(R.id.iv_qq).setOnClickListener(this);
        findViewById(R.id.iv_alipay).setOnClickListener(this);

        tvReg.setOnClickListener(v -> {
            // Each third-party and register tap logs its own Umeng event id before acting.
            MobclickAgent.onEvent(LoginActivity.this, "29");
            startActivity(new Intent(LoginActivity.this, UserRegisterActivity.class));
        });
        mForPwd.setOnClickListener(v -> {
            startActivity(new Intent(LoginActivity.this, UserFindLoginPwdActivity.class)
                    .putExtra("islogin", true));
        });
        // Switching modes swaps the titles, hint and input type and clears the field; clearing it
        // fires the password watcher under the new mode and disables login.
        mMsgCode.setOnClickListener(v -> {
            if (LOGIN_MSGORUSERPWD == LOGIN_USERPWD) {
                LOGIN_MSGORUSERPWD = LOGIN_MSGCODE;
                mMsgCode.setText("账号密码登录");
                mTitleUser.setText("手机号:");
                mTitlePwd.setText("验证码:");
                mPassword.setHint("请输入验证码");
                mGetCode.setVisibility(View.VISIBLE);
                mPassword.setInputType(InputType.TYPE_CLASS_NUMBER);
                mPassword.getText().clear();
            } else if (LOGIN_MSGORUSERPWD == LOGIN_MSGCODE) {
                LOGIN_MSGORUSERPWD = LOGIN_USERPWD;
                mMsgCode.setText("短信验证码登录 ");
                mPassword.setHint("请输入6-15位密码");
                mTitleUser.setText(getString(R.string.tv_login_name));
                mTitlePwd.setText(getString(R.string.tv_login_pwd));
                mGetCode.setVisibility(View.GONE);
                mPassword.setInputType(InputType.TYPE_CLASS_TEXT |
                        InputType.TYPE_TEXT_VARIATION_PASSWORD);
                mPassword.getText().clear();
            }
            // The same phone-length check as on password focus runs after each switch.
            if (mUsername.getText().toString().length() != 11) {
                if (!TextUtils.isEmpty(mUsername.getText().toString())) {
                    onLoginFailed("请输入11位的手机号");
                }
                isPhoneExists(true);
            }
        });
        mIvWeiChat.setOnClickListener(view -> {
            MobclickAgent.onEvent(LoginActivity.this, "26");
            LOGIN_TYPE = LOGIN_WEICHAT;
            AuthLogin();
        });
        mQQ.setOnClickListener(view -> {
            MobclickAgent.onEvent(LoginActivity.this, "27");
            LOGIN_TYPE = LOGIN_QQ;
            AuthLogin();
        });
        mAlipay.setOnClickListener(view -> {
            MobclickAgent.onEvent(LoginActivity.this, "28");
            LOGIN_TYPE = LOGIN_ALIPAY;
            AuthLogin();
        });
    }

    /**
     * 第三方登录
     */
    private void AuthLogin() {
        //QQ
        if (LOGIN_QQ == LOGIN_TYPE) {
            // LOGIN_TYPE holds a single value, so at most one of the three branches runs even
            // though the WeChat check is a separate if.
            QQ();
        } else if (LOGIN_ALIPAY == LOGIN_TYPE) {
            //支付宝
            mILoginPresenter.getAlisign();
        }
        //微信
        if (LOGIN_WEICHAT == LOGIN_TYPE) {
            weiChat();
        }
    }

    @Override
    public void showLoadingDialog(String msg) {
        // Each call overwrites dialog, so only the latest loading dialog can be closed through
        // this field.
        dialog = LoadingDialog.createLoadingDialog(this, msg);
    }

    @Override
    public void dismessLoadingDialog() {
        LoadingDialog.closeDialog(dialog);
    }

    /**
     * Stores the phone as both account and tel, sets the login flags, then posts code 112 with
     * value 1 on RxBus and closes the screen.
     */
    @Override
    public void onLoginSuccess(LoginData loginData, String username) {
        mError.setText("");
        PrefUtils.putString("account", username, this);
        PrefUtils.putString("tel", username, LoginActivity.this);
        PrefUtils.putBoolean("islogin", true, this);
        PrefUtils.putBoolean("uploading", true, this);
        RxBus.getDefault().post(112, 1);
        finish();
    }

    @Override
    public void onLoginFailed(String error) {
        // Errors are shown with a leading asterisk in the inline error view; nothing is shown as a
        // toast.
        mError.setText("*" + error);
    }

    @Override
    public void onFirstLoginSuccess() {
        // Opens gesture-password setup with the stype extra this activity was started with,
        // defaulting to 0.
        StartActivity.startGesture(this, "设置手势密码", 5,
                getIntent().getIntExtra("stype", 0));
    }

    /**
     * 判断该用户是否有资料
     */
    @Override
    public void AuthSuccess(LoginOpen loginOpen) {
        // The flags are saved before the profile request, so they are already set even if that
        // request never returns.
        PrefUtils.putBoolean("islogin", true, this);
        PrefUtils.putBoolean("uploading", true, this);
        iMySelfPresenter.getUserInfo();
    }

    /**
     * Opens the binding screen with AnthId (2 after QQ, 3 after Alipay; the WeChat path does not
     * set it here) and the openid held in mCode.
     */
    @Override
    public void AuthError() {
        //验证失败
        startActivity(new Intent(LoginActivity.this, UserBindingActivity.class)
                .putExtra("login_type", AnthId)
                .putExtra("code", mCode)
                .putExtra("type", 0));
    }

    @Override
    public void signAli(String ali) {
        // Sets AnthId before the auth thread starts, so AuthError sees 3 if the Alipay login later
        // fails.
        AnthId = 3;
        //拉起支付宝授权
        startAliAuth(ali);
    }

    @Override
    public void saveUserInfo(com.example.sjt.user.model.UserInfo userInfo) {

    }

    /**
     * true hides the invite row and false shows it; every call made in this class passes true.
     */
    @Override
    public void isPhoneExists(boolean isExists) {
        if (isExists) {
            mInvite.setVisibility(View.GONE);
        } else {
            mInvite.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onClick(View v) {
    }

    private ISendSMSPresenter iSendSMSPresenter;
    /**
     * AnthId and mCode hold the last third-party type and openid for AuthError.
     */
    private int AnthId;
    private Subscription rxSubscription;
    private Subscription rxSubscriptionlogin;
    private String mCode;

    /**
     * Assumes initDate has run, since both bus subscriptions are dereferenced without a null
     * check.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removes any pending countdown tick, which would otherwise keep posting to this
        // activity's views.
        handler.removeCallbacks(runnable);
        mILoginPresenter.unsubcrible();
        // mTencent exists only after the QQ button has been tapped.
        if (mTencent != null) {
            mTencent.logout(this);
        }
        if (!rxSubscription.isUnsubscribed()) {
            rxSubscription.unsubscribe();
        }
        if (!rxSubscriptionlogin.isUnsubscribed()) {
            rxSubscriptionlogin.unsubscribe();
        }
    }


    /**
     * QQ
     */
    private Tencent mTencent;
    /**
     * Overrides onComplete entirely, so BaseUiListener's null and empty checks do not run for it.
     * QQ login results reach it directly from Tencent.login or through onActivityResult.
     */
    public IUiListener loginListener = new BaseUiListener() {
        @Override
        public void onComplete(Object arg0) {
            initOpenidAndToken(arg0);
            updateUserInfo();
        }
    };
    /**
     * Shared by the QQ and Alipay paths; each overwrites it before calling AuthLogin.
     */
    private String openid;
    private UserInfo mInfo;

    private void QQ() {
        // Closed in the else branch, by onResume, or left for the QQ callbacks.
        dialog = LoadingDialog.createLoadingDialog(LoginActivity.this, "登录中");
        // A new Tencent instance is created on every tap. Login is only started when there is no
        // valid session; otherwise the existing session is used directly.
        mTencent = Tencent.createInstance("YOUR_QQ_APP_ID", getApplicationContext());
        if (!mTencent.isSessionValid()) {
            mTencent.login(this, "get_user_info", loginListener);
        } else {
            LoadingDialog.closeDialog(dialog);
            updateUserInfo();
        }

    }

    /**
     * 微信
     */
    private void weiChat() {
        // Sets bindwx before the install check, so it stays set even when WeChat is missing.
        PrefUtils.putBoolean("bindwx", true, this);
        dialog = LoadingDialog.createLoadingDialog(LoginActivity.this, "登录中");
        if (!AppApplication.mWxApi.isWXAppInstalled()) {
            LoadingDialog.closeDialog(dialog);
            UiUtils.showToast(LoginActivity.this, "您还未安装微信客户端");
        } else {
            SendAuth.Req req = new SendAuth.Req();
            // snsapi_userinfo requests the user-info scope; WeChat echoes the state value back in
            // its response.
            req.scope = "snsapi_userinfo";
            req.state = "diandi_wx_login";
            AppApplication.mWxApi.sendReq(req);
        }
    }

    @Override
    public void showDialog(String msg) {

    }

    @Override
    public void dismessDialog() {

    }

    /**
     * If the typed phone differs from the saved account, the member's mobile number is saved as
     * tel and the login flags are set; if they match, prefs are untouched. The screen always posts
     * code 112 with value 1 and finishes.
     */
    @Override
    public void showMenberInfo(MenberInfo menberInfo) {
        String user = PrefUtils.getString("account", "", this);
        if (!mUsername.getText().toString().equals(user)) {
            PrefUtils.putString("tel", menberInfo.getData().getMobilePhone(), this);
            PrefUtils.putBoolean("islogin", true, this);
            PrefUtils.putBoolean("uploading", true, this);
        }
        RxBus.getDefault().post(112, 1);
        finish();
    }


    @Override
    public void showTask(QueryHasCompleteBean queryHasCompleteBean) {

    }

    /**
     * Resets the countdown: removes the pending tick and sets recLen to 0, so the username watcher
     * can enable the button again.
     */
    @Override
    public void onFailed(String error) {
        mGetCode.setEnabled(true);
        mGetCode.setText("重新发送验证码");
        mGetCode.setTextColor(getResources().getColor(R.color.colorBtnRed));
        handler.removeCallbacks(runnable);
        recLen = 0;
        mError.setText("*" + error);
    }

    @Override
    public void UpHeadSucceed(BaseGetTaskMode baseGetTaskMode) {

    }

    @Override
    public void UpHeadError(String error) {

    }

    @Override
    public void EditInfoSucceed() {

    }

    @Override
    public void EditInfoError(String error) {

    }

    @Override
    public void onPrivilege(PrivilegeList privilegeList) {

    }

    @Override
    public void LoginOut() {

    }

    @Override
    public void LoginError() {

    }

    @Override
    public void showAllNotes(List<NotesBean.DataBean> lists) {

    }

    @Override
    public void CloseNoteSuccess() {

    }

    /**
     * 没有登录获取token
     */
    @Override
    public void onShowToken(String token) {
        // The token goes both to prefs, for later launches, and to the static App.token, for
        // requests in this process.
        PrefUtils.putBoolean("uploading", true, this);
        PrefUtils.putString("token", token, getApplicationContext());
        App.token = token;
    }

    @Override
    public void sendSucceed(BaseModel baseModel) {

    }


    /**
     * Skips a null response and an empty JSON object, and passes anything else to doComplete,
     * which is empty here.
     */
    private class BaseUiListener implements IUiListener {
        @Override
        public void onComplete(Object response) {
            if (null == response) {
                return;
            }
            JSONObject jsonResponse = (JSONObject) response;
            if (null != jsonResponse && jsonResponse.length() == 0) {
                return;
            }
            doComplete((JSONObject) response);
        }

        protected void doComplete(JSONObject values) {

        }

        @Override
        public void onError(UiError e) {

        }

        @Override
        public void onCancel() {

        }
    }

    private IGetTokenPresenter iGetTokenPresenter;
    private DeviceUuidFactory uuidFactory;

    /**
     * Reparses the response text as JSON. openid is stored as soon as it is read; the token is
     * applied to mTencent only when all three values are non-empty. A missing key throws, and the
     * empty catch leaves later fields unset.
     */
    public void initOpenidAndToken(Object object) {
        try {
            JSONObject jsonObject = new JSONObject(object.toString());
            String token = jsonObject.getString("access_token");
            String expires = jsonObject.getString("expires_in");
            openid = jsonObject.getString("openid");
            if (!TextUtils.isEmpty(token) && !TextUtils.isEmpty(expires)
                    && !TextUtils.isEmpty(openid)) {
                mTencent.setAccessToken(token, expires);
                mTencent.setOpenId(openid);
            }
        } catch (Exception e) {
        }
    }

    /**
     * 获取个人信息
     */
    private void updateUserInfo() {
        // Does nothing without a valid QQ session. In that case no presenter call is made, and the
        // loading dialog stays open until onResume or another close.
        if (mTencent != null && mTencent.isSessionValid()) {
            IUiListener listener = new IUiListener() {
                @Override
                public void onError(UiError e) {

                }

                @Override
                public void onComplete(final Object response) {
                    // The profile response itself is ignored; the openid from initOpenidAndToken
                    // or the earlier session is what gets sent, with type 2.
                    mCode = openid;
                    AnthId = 2;
                    mILoginPresenter.AuthLogin("2", openid);
                }

                @Override
                public void onCancel() {

                }
            };
            // Requests the QQ profile with the token of the current session; only onComplete acts.
            mInfo = new UserInfo(this, mTencent.getQQToken());
            mInfo.getUserInfo(listener);
        }
    }


    /**
     * 支付宝授权
     *
     * @param info
     */
    private void startAliAuth(final String info) {
        // authV2 blocks until the Alipay flow ends, so it runs on a new thread, and the result map
        // is handed to the main-thread handler as what 10.
        Runnable authRunnable = new Runnable() {
            @Override
            public void run() {
                // 构造AuthTask 对象
                AuthTask authTask = new AuthTask(LoginActivity.this);
                // 调用授权接口，获取授权结果
                Map<String, String> result = authTask.authV2(info, true);
                Message msg = new Message();
                msg.what = 10;
                msg.obj = result;
                // handler was created on the main thread, so the result is processed there and can
                // update views.
                handler.sendMessage(msg);
            }
        };
        // 必须异步调用
        Thread authThread = new Thread(authRunnable);
        authThread.start();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only these two request codes are forwarded to Tencent, with loginListener, so QQ login
        // results reach the same listener as an in-app login.
        if (requestCode == 11101 || requestCode == 10102) {
            Tencent.onActivityResultData(requestCode, resultCode, data, loginListener);
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Closes any loading dialog left open when the user comes back, such as the one weiChat
        // opens before handing off to the WeChat app.
        if (dialog != null) {
            LoadingDialog.closeDialog(dialog);
        }
    }
}
