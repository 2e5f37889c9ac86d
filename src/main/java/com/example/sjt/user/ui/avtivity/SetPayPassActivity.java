/*
 * Checks the user's current payment password before it is changed. The keypad opens as soon as
 * initDate runs and feeds digits into mPwdView; a complete password goes to the verification
 * presenter, and on success the same password is passed on as "oldpwd" to ChangePayPwdEndActivity
 * and this screen closes. On failure the field is cleared for another attempt.
 */
package com.example.sjt.user.ui.avtivity;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.example.baselibrary.widget.InputPasswordView;
import com.example.baselibrary.widget.LoadingDialog;
import com.example.baselibrary.widget.PwdDialogFragment;
import com.example.sjt.user.R;
import com.example.sjt.user.base.BaseActivity;
import com.example.sjt.user.presenter.IVerificationPresenter;
import com.example.sjt.user.presenter.implPresenter.VerificationPresenterImpl;
import com.example.sjt.user.presenter.implView.IVerification;
import com.example.sjt.user.utils.UiUtils;

/**
 * 验证支付密码
 */

public class SetPayPassActivity extends BaseActivity implements IVerification {
    @BindView(R.id.input_pwd_view)
    InputPasswordView mPwdView;
    @BindView(R.id.tv_titlename)
    TextView mTv_titlename;
    @BindView(R.id.iv_back)
    ImageView mBack;
    @BindView(R.id.tv_title)
    TextView mTitle;

    @Override
    protected void initToolBar() {
    }

    @Override
    protected void initDate() {
        iVerificationPresenter = new VerificationPresenterImpl(this);
        // Opened right away so the user can type without tapping the field; tapping it later
        // reopens the keypad after it was dismissed.
        showKeyBoard();
        mPwdView.setOnClickListener(v -> showKeyBoard());
        mPwdView.setOnPasswdSetOverListener(new InputPasswordView.OnPasswdSetOverListener() {
            @Override
            public void Password(String possword) {
                iVerificationPresenter.Verification(possword);
            }
        });
    }

    /**
     * 显示键盘
     */
    PwdDialogFragment pwdDialogFragment;
    private IVerificationPresenter iVerificationPresenter;
    private Dialog dialog;

    /**
     * Builds the keypad once and connects it to mPwdView for adding, deleting and confirming; a
     * confirm also dismisses the keypad. Later calls show it only when its dialog is not already
     * showing.
     */
    private void showKeyBoard() {
        if (pwdDialogFragment == null) {
            pwdDialogFragment = PwdDialogFragment.newInstance(this, null, 0);

            pwdDialogFragment.setOnAddListener(mPwdView);
            pwdDialogFragment.setOnConfirmListener(mPwdView);
            pwdDialogFragment.setOnDeleteListener(mPwdView);
            pwdDialogFragment.setOnConfirmListener(view -> {
                if (pwdDialogFragment != null && pwdDialogFragment.getDialog() != null && pwdDialogFragment.getDialog().isShowing()) {
                    pwdDialogFragment.getDialog().dismiss();
                }
            });
        }
        if (pwdDialogFragment == null || pwdDialogFragment.getDialog() == null || !pwdDialogFragment.getDialog().isShowing()) {
            pwdDialogFragment.show(getSupportFragmentManager(), null);
        }
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        mBack.setOnClickListener(v -> finish());
        mTitle.setText("验证支付密码");
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_setpaypass;
    }

    /**
     * Clearing drops the wrong entry, so the next complete entry triggers a fresh verification.
     */
    @Override
    public void onFailed(String error) {
        UiUtils.showToast(this, error);
        mPwdView.clear();
    }

    @Override
    public void showDialog(String msg) {
        dialog = LoadingDialog.createLoadingDialog(this, msg);
    }

    @Override
    public void dismessDialog() {
        dialog.dismiss();
        LoadingDialog.closeDialog(dialog);
    }

    /**
     * The password is read from the view before finish and handed on, so the next screen gets the
     * old password that just passed verification.
     */
    @Override
    public void Succeed() {
        startActivity(new Intent(SetPayPassActivity.this, ChangePayPwdEndActivity.class).putExtra("oldpwd", mPwdView.getPassword()));
        finish();
    }
}
