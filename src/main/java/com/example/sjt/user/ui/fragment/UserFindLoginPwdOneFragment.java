/*
 * Handles the first step of password recovery: the user enters a phone number and asks for an SMS
 * code. A text watcher enables the send button once the input has at least 11 characters, and the
 * click handler checks the full number before calling the SMS presenter. The presenter reports
 * back through the ISendSMS callbacks. showDialog and dismessDialog wrap the request, onFailed
 * shows errors, and sendSucceed saves the number under "sendPhone" in PrefUtils. sendSucceed then
 * moves the host UserFindLoginPwdActivity to page 1, and the later steps read that number back.
 * Listeners are attached lazily, once, when the fragment is first prepared and visible.
 */
package com.example.sjt.user.ui.fragment;

import android.app.Dialog;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import com.example.baselibrary.widget.LoadingDialog;
import com.example.sjt.user.R;
import com.example.sjt.user.base.RxLazyFragment;
import com.example.sjt.user.model.modelnew.BaseModel;
import com.example.sjt.user.presenter.ISendSMSPresenter;
import com.example.sjt.user.presenter.implPresenter.SendSMSPresenterImpl;
import com.example.sjt.user.presenter.implView.ISendSMS;
import com.example.sjt.user.ui.avtivity.UserFindLoginPwdActivity;
import com.example.sjt.user.utils.PrefUtils;
import com.example.sjt.user.utils.Utils;

//            Fragment 可见时才开始初始化数据
public class UserFindLoginPwdOneFragment extends RxLazyFragment implements ISendSMS {

    /**
     * Assigned only in initData, so it stays null until the fragment has been shown once.
     */
    private ISendSMSPresenter iSendSMSPresenter;
    /**
     * Keeps the dialog made by showDialog so that dismessDialog closes the same instance; a second
     * showDialog before a dismiss replaces this reference.
     */
    private Dialog dialog;

    @BindView(R.id.et_phone)
    EditText mPhome;
    @BindView(R.id.bt_sendcode)
    Button mSendCode;
    @BindView(R.id.tv_error)
    TextView tv_error;


    @Override
    public int getLayoutResId() {
        return R.layout.fragment_findpwdone;
    }

    @Override
    public void finishCreateView(Bundle state) {
        // Marks the view as ready, then tries to load at once in case the fragment is already
        // visible.
        isPrepared = true;
        lazyLoad();
    }

    @Override
    protected void lazyLoad() {
        // Setup needs both a created view and visibility; otherwise it waits for a later lazyLoad
        // call.
        if (!isPrepared || !isVisible) {
            return;
        } else {
            initData();
            // Clearing the flag makes later lazyLoad calls skip initData, so listeners are not
            // attached twice.
            isPrepared = false;
        }
    }

    private void initData() {
        iSendSMSPresenter = new SendSMSPresenterImpl(this);
        TextWatcher textWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Only the length is checked here: 11 digits enable the button, and deleting one
                // digit disables it again and shows the prompt; the number's form is checked on
                // click.
                if (s.toString().length() >= 11) {
                    mSendCode.setEnabled(true);
                    mSendCode.setTextColor(getContext().getResources().getColor(R.color.colorBtnRed));
                    tv_error.setText("");
                } else {
                    mSendCode.setEnabled(false);
                    mSendCode.setTextColor(getContext().getResources().getColor(R.color.grey_text_6));
                    // An emptied field clears the message instead of prompting, so wiping the
                    // input leaves no error behind.
                    if (TextUtils.isEmpty(s.toString())){
                        tv_error.setText("");
                    }else {
                        // Goes through onFailed so the prompt gets the same "*" prefix as errors
                        // reported by the presenter.
                        onFailed("输入11位手机号");
                    }
                }
            }
        };
        mPhome.addTextChangedListener(textWatcher);
        mSendCode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The watcher counted only characters, so a 12-character entry can enable the
                // button yet still be rejected here with a toast.
                if (Utils.isChinaPhoneLegal(mPhome.getText().toString())) {
                    // The value 2 is passed unchanged; UserFindLoginPwdTwoFragment passes the same
                    // value when it validates the code.
                    iSendSMSPresenter.sendSms(mPhome.getText().toString(), 2);
                } else {
                    Toast.makeText(getContext(), "手机号码有误", Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    @Override
    public void onFailed(String msg) {
        // Every message shown in tv_error, whether from the watcher or the presenter, gets a
        // leading "*".
        tv_error.setText("*"+msg);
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
    public void sendSucceed(BaseModel baseModel) {
        Toast.makeText(getContext(), "发送成功", Toast.LENGTH_SHORT).show();
        // The number is read from the field when the send succeeds, and both later steps load it
        // from this "sendPhone" key.
        PrefUtils.putString("sendPhone", mPhome.getText().toString(), getApplicationContext());
        ((UserFindLoginPwdActivity)getActivity()).setPage(1);
    }

}
