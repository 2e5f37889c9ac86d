/*
 * Lets a user who signed in through a third party (type 1 WeChat, 2 QQ, 3 Alipay) either register
 * or bind an existing account. The type, name and auth code come from the launching Intent. Once
 * an RxBus event with code 1002 delivers a UserAnth, the presenter authenticates with the type and
 * code. On success it saves login preferences, posts events 1001 and 112, and closes. The RxBus
 * subscription and the presenter are both released in onDestroy.
 */
package com.example.sjt.user.ui.avtivity;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.example.baselibrary.widget.LoadingDialog;
import com.example.sjt.user.R;
import com.example.sjt.user.base.BaseActivity;
import com.example.sjt.user.model.LoginData;
import com.example.sjt.user.model.LoginOpen;
import com.example.sjt.user.model.UserAnth;
import com.example.sjt.user.model.UserInfo;
import com.example.sjt.user.presenter.ILoginPresenter;
import com.example.sjt.user.presenter.implPresenter.LoginPresenterImpl;
import com.example.sjt.user.presenter.implView.ILoginUser;
import com.example.sjt.user.rx.RxBus;
import com.example.sjt.user.utils.PrefUtils;
import com.example.sjt.user.utils.UiUtils;

import rx.Subscription;

public class LhLoginActivity extends BaseActivity implements ILoginUser {


    @BindView(R.id.iv_back)
    ImageView mBack;
    @BindView(R.id.tv_title)
    TextView mTitle;
    @BindView(R.id.tv_name)
    TextView mName;
    @BindView(R.id.iv_logo)
    ImageView mLogo;
    @BindView(R.id.bt_reg)
    Button mReg;
    @BindView(R.id.bt_bang)
    Button mBang;
    /**
     * Kept so onDestroy can unsubscribe from the RxBus stream that this screen opened.
     */
    private Subscription subscription;
    /**
     * Defaults to 0 when the extra is absent. No branch matches 0, so the greeting and logo keep
     * their layout values.
     */
    private int type;
    private String name;
    private String code;
    /**
     * Set only by the 1002 event handler, just before the auth call; AuthSuccess then saves it as
     * both account and tel.
     */
    private String mUserName;
    private ILoginPresenter iLhLoginPresenter;
    private Dialog dialog;

    @Override
    protected void initToolBar() {
        mBack.setOnClickListener(v -> {
            finish();
        });
        mTitle.setText("绑定账号");
    }

    @Override
    protected void initDate() {
        type = getIntent().getIntExtra("login_type", 0);
        name = getIntent().getStringExtra("name");
        code = getIntent().getStringExtra("code");

        // The presenter must exist before the subscription below, because the event handler calls
        // it.
        iLhLoginPresenter = new LoginPresenterImpl(this);
        if (type == 1) {
            mName.setText(Html.fromHtml("尊敬的" +
                    "微信用户"));
            mLogo.setImageDrawable(getResources().getDrawable(R.mipmap.icon_ic_llogin_weixin));
        }
        if (type == 2) {
            mName.setText(Html.fromHtml("尊敬的" +
                    "QQ用户"));
            mLogo.setImageDrawable(getResources().getDrawable(R.mipmap.icon_ic_llogin_qq));
        }

        if (type == 3) {
            mName.setText(Html.fromHtml("尊敬的" +
                    "支付宝用户"));
            mLogo.setImageDrawable(getResources().getDrawable(R.mipmap.icon_ic_llogin_ali));
        }

        // type + "" turns the int into the presenter's string argument, so 2 is sent as "2".
        subscription = RxBus.getDefault().toObservable(1002, UserAnth.class).subscribe(something -> {
            mUserName = something.getName();
            iLhLoginPresenter.AuthLogin(type + "", code);
        });

    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        mReg.setOnClickListener(v -> {
            Intent intent = new Intent(LhLoginActivity.this,UserRegisterActivity.class);

            startActivity(intent);
        });

        mBang.setOnClickListener(v -> {
            // For a type outside 1–3 the hint stays an empty string.
            String hint = "";
            if (type == 1) {
                hint = "微信";
            } else if (type == 2) {
                hint = "QQ";

            } else if (type == 3) {
                hint = "支付宝";

            }
            // The code and type are passed on so the binding screen can authenticate with the same
            // third-party credentials.
            Intent intent = new Intent(LhLoginActivity.this, UserBindingActivity.class).putExtra("hint", hint).putExtra("code", code)
                    .putExtra("login_type", type);
            startActivity(intent);
        });

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_lhlogin;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The null check only guards the subscription; the presenter is unsubscribed directly,
        // since initDate always creates it.
        if (subscription != null)
            subscription.unsubscribe();

        iLhLoginPresenter.unsubcrible();
    }

    @Override
    public void showLoadingDialog(String msg) {
        // Each call replaces the stored dialog, so dismessLoadingDialog closes only the most
        // recently created one.
        dialog = LoadingDialog.createLoadingDialog(this, msg);
    }

    @Override
    public void dismessLoadingDialog() {
        LoadingDialog.closeDialog(dialog);
    }

    @Override
    public void onLoginSuccess(LoginData loginUser, String username) {

    }

    @Override
    public void onLoginFailed(String error) {
        UiUtils.showToast(this, error);
    }

    @Override
    public void onFirstLoginSuccess() {

    }

    @Override
    public void AuthSuccess(LoginOpen loginOpen) {
        PrefUtils.putString("account", mUserName, this);
        // The same name is written under both keys; islogin marks the session as logged in for
        // other screens that read it.
        PrefUtils.putString("tel", mUserName, this);
        PrefUtils.putBoolean("islogin",true,this);

        // Listeners for codes 1001 and 112 each receive the payload 1 before this screen finishes.
        RxBus.getDefault().post(1001, 1);
        RxBus.getDefault().post(112, 1);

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

    }
}
