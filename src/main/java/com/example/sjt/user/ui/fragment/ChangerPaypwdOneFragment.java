/*
 * First step of setting a new payment password. It shows a masked form of the stored phone number,
 * opens a custom keypad dialog and collects a full password from InputPasswordView. The host must
 * be ChangePayPwdEndActivity. When its isCode flag is set, the entry is stored as newPwd directly;
 * otherwise it is compared against oldPwd and rejected if equal. An accepted entry moves the host
 * to page 1 and closes the keypad. Setup runs once, the first time the fragment is both prepared
 * and visible.
 */
package com.example.sjt.user.ui.fragment;

import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.widget.TextView;

import butterknife.BindView;

import com.example.baselibrary.widget.InputPasswordView;
import com.example.baselibrary.widget.PwdDialogFragment;
import com.example.sjt.user.R;
import com.example.sjt.user.base.RxLazyFragment;
import com.example.sjt.user.ui.avtivity.ChangePayPwdEndActivity;
import com.example.sjt.user.utils.PrefUtils;

public class ChangerPaypwdOneFragment extends RxLazyFragment {

    @BindView(R.id.input_pwd_view)
    InputPasswordView mPwdView;
    @BindView(R.id.tv_hint)
    TextView mHint;
    /**
     * Keypad dialog created by the first showKeyBoard call and reused afterwards; null until then.
     */
    PwdDialogFragment pwdDialogFragment;

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_changerpaypwd_one;
    }

    @Override
    public void finishCreateView(Bundle state) {
        isPrepared = true;
        lazyLoad();
    }

    @Override
    protected void lazyLoad() {
        // Setup runs only when the view exists and the fragment is visible. Clearing isPrepared
        // afterwards stops later lazyLoad calls from running it again.
        if (!isPrepared || !isVisible) {
            return;
        }
        initData();
        isPrepared = false;
    }

    private void initData() {
        String phone = PrefUtils.getString("tel", "", getApplicationContext());
        // Keeps the first 3 and last 4 characters, so 12345678901 shows as 123****8901. The stored
        // number must have at least 11 characters, or substring throws.
        mHint.setText("请为账号" + phone.substring(0, 3) + "****" + phone.substring(7, 11));
        //显示软键盘
        showKeyBoard();
        mPwdView.setOnClickListener(v -> showKeyBoard());
        mPwdView.setOnPasswdSetOverListener(new InputPasswordView.OnPasswdSetOverListener() {
            @Override
            public void Password(String possword) {
                // In the isCode flow the entry is not compared with the old password.
                if (((ChangePayPwdEndActivity) getActivity()).isCode) {
                    ((ChangePayPwdEndActivity) getActivity()).newPwd = possword;
                    ((ChangePayPwdEndActivity) getActivity()).setPage(1);
                    if (pwdDialogFragment != null) {
                        pwdDialogFragment.dismiss();
                    }
                } else {
                    // If the entry matches the old password, a notice is shown and confirming it
                    // clears the input, without advancing the page.
                    if (((ChangePayPwdEndActivity) getActivity()).oldPwd.equals(possword)) {
                        AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
                        builder.setMessage("新旧支付密码相同，请重新设置");//显示的消息
                        builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                mPwdView.clear();
                                builder.create();
                            }
                        });
                        builder.show();
                    } else {
                        ((ChangePayPwdEndActivity) getActivity()).newPwd = possword;
                        ((ChangePayPwdEndActivity) getActivity()).setPage(1);
                        if (pwdDialogFragment != null) {
                            pwdDialogFragment.dismiss();
                        }
                    }
                }
            }
        });
    }

    /**
     * 显示软键盘
     */
    private void showKeyBoard() {
        // Built only once. The password view is registered as the add, confirm and delete listener
        // so key presses feed it, followed by a confirm handler that hides the dialog if it is
        // showing.
        if (pwdDialogFragment == null) {
            pwdDialogFragment = PwdDialogFragment.newInstance(getContext(), null, 0);
            pwdDialogFragment.setOnAddListener(mPwdView);
            pwdDialogFragment.setOnConfirmListener(mPwdView);
            pwdDialogFragment.setOnDeleteListener(mPwdView);
            pwdDialogFragment.setOnConfirmListener(view ->
            {
                if (pwdDialogFragment != null && pwdDialogFragment.getDialog() != null && pwdDialogFragment.getDialog().isShowing()) {
                    pwdDialogFragment.getDialog().dismiss();
                }
            });
        }
        // Skips show() while the dialog is already on screen, so repeated taps on the password
        // view do not show it twice.
        if (pwdDialogFragment != null && pwdDialogFragment.getDialog() != null && pwdDialogFragment.getDialog().isShowing())
            return;
        pwdDialogFragment.show(getChildFragmentManager(), null);
    }
}
