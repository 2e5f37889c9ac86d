/*
 * Asks for the current login password, has the presenter verify it, and on success opens
 * ChangeLoginPwdEndActivity with that password. initDate focuses the field, schedules the
 * keyboard, creates the presenter and wires the button. The presenter reports back through
 * showDialog, dismessDialog, onFailed and VerificationSucceed.
 */
package com.example.sjt.user.ui.avtivity;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.example.baselibrary.widget.LoadingDialog;
import com.example.sjt.user.R;
import com.example.sjt.user.base.BaseActivity;
import com.example.sjt.user.presenter.IVerificationLoginPwdPresenter;
import com.example.sjt.user.presenter.implPresenter.VerificationLoginPwdPresenter;
import com.example.sjt.user.presenter.implView.IVerificationLoginPwd;
import com.example.sjt.user.utils.UiUtils;

import java.util.Timer;
import java.util.TimerTask;

public class ChangeLoginPwdActivity extends BaseActivity implements IVerificationLoginPwd {

    @BindView(R.id.iv_back)
    ImageView mBack;
    @BindView(R.id.tv_title)
    TextView mTitle;
    @BindView(R.id.et_pwd)
    EditText mPwd;
    @BindView(R.id.login_pwd_modify_btn)
    Button mChangePwd;

    /**
     * Created in initDate before the click listener that uses it is attached.
     */
    private IVerificationLoginPwdPresenter iVerificationLoginPwdPresenter;


    private Dialog dialog;


    @Override
    protected void initToolBar() {
        mBack.setOnClickListener(v -> finish());
        mTitle.setText("验证登录密码");
    }

    @Override
    protected void initDate() {
        mPwd.setFocusable(true);
        mPwd.setFocusableInTouchMode(true);
        mPwd.requestFocus();
        // The keyboard call is delayed by 200 ms so it runs after the field has taken focus;
        // toggleSoftInput switches the keyboard's current state rather than forcing it open.
        Timer timer = new Timer();
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                InputMethodManager inputManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                inputManager.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
            }
        }, 200);
        iVerificationLoginPwdPresenter = new VerificationLoginPwdPresenter(this);
        mChangePwd.setOnClickListener(v -> {
            // An empty field is rejected here with a toast and never reaches the presenter; text
            // made only of whitespace passes this check.
            if (TextUtils.isEmpty(mPwd.getText().toString())) {
                UiUtils.showToast(this, "密码不可以为空");
            } else {
                iVerificationLoginPwdPresenter.Verification(mPwd.getText().toString());
            }
        });

    }

    @Override
    protected void initViews(Bundle savedInstanceState) {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_changeloginpwd;
    }

    @Override
    public void onFailed(String error) {
        UiUtils.showToast(this, error);
    }

    @Override
    public void showDialog(String msg) {
        // Uses the no-message form of the loading dialog, so msg is not shown.
        dialog = LoadingDialog.createLoadingDialog(this);
    }

    @Override
    public void dismessDialog() {
        LoadingDialog.closeDialog(dialog);
    }

    @Override
    public void VerificationSucceed() {
        // The field is read again when verification succeeds. No isCode or Code extra is set, so
        // the next screen gets false and null for them.
        startActivity(new Intent(this, ChangeLoginPwdEndActivity.class).putExtra("oldpwd", mPwd.getText().toString()));
        finish();
    }
}
