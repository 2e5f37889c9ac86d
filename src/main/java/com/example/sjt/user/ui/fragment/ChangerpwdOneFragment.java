/*
 * First step of changing the login password. It focuses the text field, toggles the soft keyboard
 * shortly after, shows a masked phone number, and validates the entry when Next is tapped. A valid
 * entry has 6 to 15 characters. The host must be ChangeLoginPwdEndActivity, whose isCode flag
 * decides whether the entry is stored directly as newPwd or first checked against oldPwd. An
 * accepted entry moves the host to page 1. Setup runs once, when the fragment is first prepared
 * and visible.
 */
package com.example.sjt.user.ui.fragment;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;

import com.example.sjt.user.R;
import com.example.sjt.user.base.RxLazyFragment;
import com.example.sjt.user.ui.avtivity.ChangeLoginPwdEndActivity;
import com.example.sjt.user.utils.PrefUtils;
import com.example.sjt.user.utils.UiUtils;

import java.util.Timer;
import java.util.TimerTask;

public class ChangerpwdOneFragment extends RxLazyFragment {

    @BindView(R.id.et_pwd)
    EditText mPwd;
    @BindView(R.id.bt_next)
    Button mNext;
    @BindView(R.id.tv_hint)
    TextView mHint;

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_changerpwd_one;
    }

    @Override
    public void finishCreateView(Bundle state) {
        isPrepared = true;
        lazyLoad();
    }

    @Override
    protected void lazyLoad() {
        // Setup runs only after the view is built and visible; resetting isPrepared afterwards
        // stops repeat runs.
        if (!isPrepared || !isVisible) {
            return;
        }
        initData();
        isPrepared = false;
    }

    private void initData() {
        mPwd.setFocusable(true);
        mPwd.setFocusableInTouchMode(true);
        mPwd.requestFocus();
        //延时弹出软键盘
        Timer timer = new Timer();
        // Runs 200 ms later on the Timer's own background thread; toggleSoftInput shows the
        // keyboard if it is hidden and hides it if it is shown.
        timer.schedule(new TimerTask() {
            public void run() {
                InputMethodManager inputManager =
                        (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                inputManager.toggleSoftInput(0,
                        InputMethodManager.HIDE_NOT_ALWAYS);
            }

        }, 200);
        String phone = PrefUtils.getString("tel", "", getApplicationContext());
        // Keeps the first 3 and last 4 characters, so 12345678901 shows as 123****8901. A stored
        // number shorter than 11 characters makes substring throw.
        mHint.setText("请为账号" + phone.substring(0, 3) + "****" + phone.substring(7, 11));
        mNext.setOnClickListener(v -> {
            if (TextUtils.isEmpty(mPwd.getText().toString())) {
                UiUtils.showToast(getContext(), "密码不可为空");
            } else {
                // Both bounds are inclusive: lengths 6 and 15 pass, while 5 or 16 show the hint.
                if (mPwd.getText().toString().length() < 6 || mPwd.getText().toString().length() > 15) {
                    UiUtils.showToast(getContext(), "请设置6-15位登录密码");
                } else {
                    if (((ChangeLoginPwdEndActivity) getActivity()).isCode) {
                        ((ChangeLoginPwdEndActivity) getActivity()).newPwd = mPwd.getText().toString();
                        ((ChangeLoginPwdEndActivity) getActivity()).setPage(1);
                    } else {
                        // If the entry equals the old password, a notice is shown and confirming
                        // it clears the field, so the user stays on this step.
                        if (((ChangeLoginPwdEndActivity) getActivity()).oldPwd.equals(mPwd.getText().toString())) {
                            AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
                            builder.setMessage("新旧登录密码相同，请重新设置");//显示的消息
                            builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    mPwd.getText().clear();
                                    builder.create();
                                }
                            });
                            builder.show();
                        } else {
                            ((ChangeLoginPwdEndActivity) getActivity()).newPwd = mPwd.getText().toString();
                            ((ChangeLoginPwdEndActivity) getActivity()).setPage(1);
                        }
                    }
                }
            }
        });
    }
}
