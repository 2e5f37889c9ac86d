/*
 * Last registration step: the user sets a password, and registration is submitted with the SMS
 * code and phone that earlier steps saved in preferences under "sendcode" and "sendPhone". Submit
 * is enabled whenever the field is non-empty, but a click only sends when the password is 6 to 15
 * characters long. On success the saved code and phone are removed, and a non-cancelable dialog
 * posts event 10001 with a LoginUser (phone and password) on RxBus and finishes the activity.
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

import butterknife.BindView;

import com.example.baselibrary.widget.LoadingDialog;
import com.example.sjt.user.R;
import com.example.sjt.user.base.RxLazyFragment;
import com.example.sjt.user.model.LoginUser;
import com.example.sjt.user.model.RegisterModel;
import com.example.sjt.user.presenter.IUserRegisterPresenter;
import com.example.sjt.user.presenter.implPresenter.UserRegisterPresenterImpl;
import com.example.sjt.user.presenter.implView.IUserRegister;
import com.example.sjt.user.rx.RxBus;
import com.example.sjt.user.ui.view.UUID.DeviceUuidFactory;
import com.example.sjt.user.utils.PrefUtils;

public class RegisterSetThreeFragment extends RxLazyFragment implements IUserRegister {

    @BindView(R.id.et_password)
    EditText mPassword;
    @BindView(R.id.bt_submit)
    Button subMit;
    @BindView(R.id.tv_error)
    TextView mError;
    private IUserRegisterPresenter iUserRegisterPresenter;
    private Dialog dialog;
    private DeviceUuidFactory uuidFactory;
    /**
     * mCode and mPhome are copies read at submit time; SucceedRegister uses mPhome to build the
     * login user, so it is set only after a valid submit.
     */
    private String mCode;
    private String mPhome;
    @Override
    public int getLayoutResId() {
        return R.layout.fragment_regsetthree;
    }

    @Override
    public void finishCreateView(Bundle state) {
        isPrepared = true;
        lazyLoad();
    }

    @Override
    protected void lazyLoad() {
        if (!isPrepared || !isVisible) {
            return;
        } else {
            initData();
            // Cleared after initData so that the presenter, device id factory and listeners are
            // created only once.
            isPrepared = false;
        }
    }

    private void initData() {
        iUserRegisterPresenter = new UserRegisterPresenterImpl(this);
        uuidFactory = new DeviceUuidFactory(getContext());
        TextWatcher textWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Any edit clears the previous error, whether or not the field becomes empty.
                mError.setText("");
                if (TextUtils.isEmpty(s.toString())) {
                    subMit.setEnabled(false);
                    subMit.setTextColor(getContext().getResources().getColor(R.color.grey_text_6));
                } else {
                    subMit.setEnabled(true);
                    subMit.setTextColor(getContext().getResources().getColor(R.color.colorBtnRed));
                }
            }
        };
        mPassword.addTextChangedListener(textWatcher);
        subMit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Example: "abc12" (5 characters) or a 16-character password shows the format
                // error; 6 through 15 characters are submitted.
                if (mPassword.getText().toString().length() >= 6 && mPassword.getText().toString().length() <= 15) {
                     mCode = PrefUtils.getString("sendcode", "", getApplicationContext());
                     mPhome = PrefUtils.getString("sendPhone", "", getApplicationContext());
                    // Missing preferences fall back to "", so the request is still sent with
                    // whatever the earlier steps stored.
                    iUserRegisterPresenter.registerCode(PrefUtils.getString("sendcode", "", getApplicationContext()), PrefUtils.getString("sendPhone", "", getApplicationContext()), mPassword.getText().toString());
                } else {
                    mError.setText("*您输入的密码格式有误，请输入6-15位密码");
                }
            }
        });
    }

    @Override
    public void onFailed(String error) {
        // Errors get a leading asterisk, the same form used by the format message above.
        mError.setText("*" + error);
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
    public void SucceedRegister(RegisterModel registerModel) {
        mError.setText("");
        LoginUser loginUser = new LoginUser();
        loginUser.setUser(mPhome);
        loginUser.setPwd(mPassword.getText().toString());
        // The saved code and phone are cleared only after the login user has been filled from the
        // in-memory mPhome field.
        PrefUtils.remove("sendcode", getApplicationContext());
        PrefUtils.remove("sendPhone", getApplicationContext());
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setMessage("恭喜您注册成功");
        builder.setTitle("提示:");
        // Both the button and dismissal post 10001 and finish. The button clears the dismiss
        // listener first, so the login user is posted once.
        builder.setPositiveButton("确定", (dialog, which) ->
        {
            ((AlertDialog) dialog).setOnDismissListener(null);
            builder.create();
            RxBus.getDefault().post(10001, loginUser);
            getActivity().finish();
        });

        AlertDialog dialog = builder.create();

        // Together with setCancelable(false), this prevents touching outside or pressing back from
        // closing the dialog.
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(false);
        // The search key is consumed so it cannot act on the dialog; every other key gets default
        // handling.
        dialog.setOnKeyListener((dialog1, keyCode, event) -> {
            if (keyCode == KeyEvent.KEYCODE_SEARCH) {
                return true;
            } else {
                return false; //默认返回 false
            }
        });
        // Posts the same 10001 event and finishes the activity whenever the dialog is dismissed,
        // as long as this listener is still set.
        dialog.setOnDismissListener((dialog1) -> {
            getActivity().finish();
            RxBus.getDefault().post(10001, loginUser);
        });
        dialog.show();

    }

}
