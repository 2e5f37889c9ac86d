/*
 * Handles the last step of password recovery: the user enters a new password twice and submits it.
 * Watchers on both fields clear their error lines and enable or disable submit, and focus
 * listeners check the length and whether the two entries match. On click, the presenter gets the
 * phone saved in "sendPhone", the new password and the activity's mCode from step two. When
 * SucceedPwd is called, a dialog that cannot be cancelled confirms the change. On confirm, it may
 * post the new login through RxBus and clear the saved prefs, then finishes the activity.
 */
package com.example.sjt.user.ui.fragment;

import android.app.Dialog;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import com.example.baselibrary.widget.LoadingDialog;
import com.example.sjt.user.R;
import com.example.sjt.user.base.RxLazyFragment;
import com.example.sjt.user.model.LoginUser;
import com.example.sjt.user.presenter.IUserFindPwdPresenter;
import com.example.sjt.user.presenter.implPresenter.UserFindPwdPresenterImpl;
import com.example.sjt.user.presenter.implView.IUserFindPwd;
import com.example.sjt.user.rx.RxBus;
import com.example.sjt.user.ui.avtivity.UserFindLoginPwdActivity;
import com.example.sjt.user.utils.PrefUtils;

public class UserFindLoginPwdThreeFragment extends RxLazyFragment implements IUserFindPwd {
    /**
     * Set by showDialog and closed by dismessDialog; a later showDialog overwrites it.
     */
    private Dialog dialog;
    /**
     * Created in initData, so it is null until the first lazy load.
     */
    private IUserFindPwdPresenter iUserFindPwdPresenter;
    @BindView(R.id.et_password)
    EditText mPassword;
    @BindView(R.id.et_repassword)
    EditText mRePassword;
    @BindView(R.id.bt_submit)
    Button subMit;
    @BindView(R.id.tv_error)
    TextView mError;
    @BindView(R.id.tv_error1)
    TextView mError1;

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_findpwdthree;
    }

    @Override
    public void finishCreateView(Bundle state) {
        // Marks the view ready and tries to load now in case the fragment is already visible.
        isPrepared = true;
        lazyLoad();
    }

    @Override
    protected void lazyLoad() {
        // Listeners are attached only when the view exists and the fragment is visible.
        if (!isPrepared || !isVisible) {
            return;
        } else {
            initData();
            // Resetting the flag keeps initData from running again on later lazyLoad calls.
            isPrepared = false;
        }
    }

    private void initData() {
        iUserFindPwdPresenter = new UserFindPwdPresenterImpl(this);
        mPassword.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Typing in the password field clears only the format error in mError.
                mError.setText("");
                // Submit is disabled only while both fields are empty; "abc" with an empty
                // confirmation still enables it, and the click handler then rejects the length.
                if (TextUtils.isEmpty(mPassword.getText().toString()) && TextUtils.isEmpty(mRePassword.getText().toString())) {
                    subMit.setEnabled(false);
                    subMit.setTextColor(getContext().getResources().getColor(R.color.grey_text_6));
                } else {
                    subMit.setEnabled(true);
                    subMit.setTextColor(getContext().getResources().getColor(R.color.colorBtnRed));
                }
            }
        });
        mRePassword.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Typing in the confirmation clears only mError1, where mismatch and presenter
                // errors appear.
                mError1.setText("");
                if (TextUtils.isEmpty(mPassword.getText().toString()) && TextUtils.isEmpty(mRePassword.getText().toString())) {
                    subMit.setEnabled(false);
                    subMit.setTextColor(getContext().getResources().getColor(R.color.grey_text_6));
                } else {
                    subMit.setEnabled(true);
                    subMit.setTextColor(getContext().getResources().getColor(R.color.colorBtnRed));
                }
            }
        });

        mPassword.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean b) {
                if (!b) {
                    // Runs when focus leaves the field; the length must be 6 to 15, so 5 or 16
                    // characters, or an empty field, show the format error.
                    if (mPassword.getText().toString().length() < 6 || mPassword.getText().toString().length() > 15) {
                        mError.setText("*您输入的密码格式有误，请输入6-15位密码");
                        // The mismatch line is cleared so that only the format error shows.
                        mError1.setText("");
                    }
                }
            }
        });

        mRePassword.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean b) {
                if (!b) {
                    // An empty confirmation is not compared, so leaving it blank on focus loss
                    // shows nothing.
                    if (!TextUtils.isEmpty(mRePassword.getText().toString()) && !mRePassword.getText().toString().equals(mPassword.getText().toString())) {
                        // The mismatch message is written only while no format error is showing in
                        // mError.
                        if (TextUtils.isEmpty(mError.getText().toString())){
                            onFailed("您两次输入的密码不一致，请重新输入6-15位密码");
                        }
                        mError.setText("");
                    }
                }
            }
        });
        subMit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Inclusive bounds: 6 and 15 characters pass, 5 and 16 fall to the toast.
                if (mPassword.getText().toString().length() >= 6 && mPassword.getText().toString().length() <= 15) {
                    if (mPassword.getText().toString().equals(mRePassword.getText().toString())) {
                        // The phone defaults to "" if step one saved nothing, and mCode is
                        // whatever step two stored on the activity.
                        iUserFindPwdPresenter.findPwd(PrefUtils.getString("sendPhone", "", getApplicationContext()), mRePassword.getText().toString(), ((UserFindLoginPwdActivity) getActivity()).mCode);
                    } else {
                        // As on focus loss, the mismatch text goes to mError1 only when mError is
                        // empty.
                        if (TextUtils.isEmpty(mError.getText().toString())){
                            onFailed("您两次输入的密码不一致，请重新输入6-15位密码");
                        }
                    }
                    // Runs on both inner branches, clearing the format error after any click with
                    // a valid length.
                    mError.setText("");
                } else {
                    Toast.makeText(getContext(), "请设置6-15位登录密码", Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    @Override
    public void onFailed(String msg) {
        // onFailed writes only to mError1; format errors use mError, so the two kinds show on
        // separate lines.
        mError1.setText("*" + msg);
    }

    @Override
    public void showDialog(String msg) {
        dialog = LoadingDialog.createLoadingDialog(getContext(), msg);
    }

    @Override
    public void dismessDialog() {
        LoadingDialog.closeDialog(dialog);
    }

    @Override
    public void SucceedCode() {

    }

    @Override
    public void SucceedPwd() {
        android.support.v7.app.AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setMessage("恭喜您密码修改成功");
        builder.setTitle("提示:");
        // Confirming is the only way out of this dialog, and it always finishes the activity.
        builder.setPositiveButton("确定", (dialog, which) -> {
            builder.create();
            // The new credentials are posted only when the host activity's mLogin is true.
            if (((UserFindLoginPwdActivity) getActivity()).mLogin) {
                LoginUser loginUser = new LoginUser();
                loginUser.setUser(PrefUtils.getString("sendPhone", "", getApplicationContext()));
                loginUser.setPwd(mPassword.getText().toString());
                // Posts the phone and new password under event code 10001; the two recovery prefs
                // are removed only in this branch.
                RxBus.getDefault().post(10001, loginUser);
                PrefUtils.remove("sendcode", getApplicationContext());
                PrefUtils.remove("sendPhone", getApplicationContext());
            }
            getActivity().finish();
        });
        final AlertDialog dialog = builder.create();
        // With outside touches and back both disabled, the dialog can be closed only through its
        // button.
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(false);
        dialog.setOnKeyListener((v, keyCode, event) -> {
            // Returning true consumes the search key so it cannot act on the dialog; other keys go
            // on as usual.
            if (keyCode == KeyEvent.KEYCODE_SEARCH) {
                return true;
            }
            return false;
        });
        dialog.setOnDismissListener(dialog1 -> {
        });
        dialog.show();
    }

    @Override
    public void onFailedCode(String msg) {

    }
}
