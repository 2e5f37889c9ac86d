/*
 * First step of a registration flow: the user types a phone number, accepts the agreement checkbox
 * and asks for an SMS code. The send button is enabled only when the box is checked and the number
 * has at least 11 characters, and both the checkbox listener and the text watcher enforce that
 * same rule. A click checks the number's format and hands it to the SMS presenter. On success the
 * number is saved in preferences under "sendPhone" for the later steps, and the host activity
 * switches to page 1. Setup runs lazily, once, when the views are ready and the fragment is
 * visible.
 */
package com.example.sjt.user.ui.fragment;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.LinearLayout;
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
import com.example.sjt.user.ui.avtivity.UserRegisterActivity;
import com.example.sjt.user.ui.avtivity.WebViewX5Activity;
import com.example.sjt.user.utils.PrefUtils;
import com.example.sjt.user.utils.Utils;

public class RegisterSetOneFragment extends RxLazyFragment implements ISendSMS {

    @BindView(R.id.checkBox)
    CheckBox checkBox;
    @BindView(R.id.et_phone)
    EditText mPhome;
    @BindView(R.id.bt_sendcode)
    Button mSendCode;
    @BindView(R.id.ll_agreement)
    LinearLayout ll_agreement;
    @BindView(R.id.tv_error)
    TextView mError;
    /**
     * Created in initData with this fragment as its view; the ISendSMS callbacks below are the
     * channel through which it can report progress and results.
     */
    private ISendSMSPresenter iSendSMSPresenter;
    /**
     * Holds the loading dialog made by showDialog so that dismessDialog closes that same instance.
     */
    private Dialog dialog;

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_regsetone;
    }

    @Override
    public void finishCreateView(Bundle state) {
        // Marks the bound views as ready; lazyLoad still does nothing until the inherited
        // isVisible flag is also true.
        isPrepared = true;
        lazyLoad();
    }

    @Override
    protected void lazyLoad() {
        if (!isPrepared || !isVisible) {
            return;
        } else {
            initData();
            // Clearing the flag after initData means the presenter and all listeners are attached
            // only once, even if lazyLoad is called again.
            isPrepared = false;
        }
    }

    private void initData() {
        iSendSMSPresenter = new SendSMSPresenterImpl(this);
        // Checking the box enables sending only if 11 or more characters are already typed; for
        // example, with 10 characters the button stays grey. Unchecking always disables it.
        checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    if (mPhome.getText().toString().length() >= 11) {
                        mSendCode.setEnabled(true);
                        mSendCode.setTextColor(getContext().getResources().getColor(R.color.colorBtnRed));
                    }
                } else {
                    mSendCode.setEnabled(false);
                    mSendCode.setTextColor(getContext().getResources().getColor(R.color.grey_text_6));
                }
            }
        });
        TextWatcher textWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Example: "1380013" (7 characters) disables the button and shows "*输入11位手机号"
                // through onFailed; an empty field clears the error instead; 11 characters with
                // the box unchecked keep the button disabled.
                if (s.toString().length() >= 11) {
                    mError.setText("");
                    if (checkBox.isChecked()) {
                        mSendCode.setEnabled(true);
                        mSendCode.setTextColor(getContext().getResources().getColor(R.color.colorBtnRed));
                    } else {
                        mSendCode.setEnabled(false);
                        mSendCode.setTextColor(getContext().getResources().getColor(R.color.grey_text_6));
                    }
                } else {
                    mSendCode.setEnabled(false);
                    mSendCode.setTextColor(getContext().getResources().getColor(R.color.grey_text_6));
                    if (TextUtils.isEmpty(s.toString())) {
                        mError.setText("");
                    } else {
                        onFailed("输入11位手机号");
                    }
                }
            }
        };
        mPhome.addTextChangedListener(textWatcher);
        mSendCode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The watcher only checks length, so the format check is left to
                // Utils.isChinaPhoneLegal at click time.
                boolean isPhoneLegal = Utils.isChinaPhoneLegal(mPhome.getText().toString());
                if (isPhoneLegal) {
                    iSendSMSPresenter.sendSms(mPhome.getText().toString(), 1);
                } else {
                    Toast.makeText(getContext(), "手机号码有误", Toast.LENGTH_SHORT).show();
                }
            }
        });
        ll_agreement.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(getContext(), WebViewX5Activity.class).putExtra("title", "用户协议").putExtra("url", "https://v3.apis.example//h5/news/New?type=1"));
            }
        });
    }

    @Override
    public void onFailed(String error) {
        // Every error is shown with a leading asterisk, so "x" becomes "*x".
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
    public void sendSucceed(BaseModel baseModel) {
        Toast.makeText(getContext(), "发送成功", Toast.LENGTH_SHORT).show();
        // The code-validation and password steps read this "sendPhone" value, so it is saved
        // before the page changes.
        PrefUtils.putString("sendPhone", mPhome.getText().toString(), getApplicationContext());
        ((UserRegisterActivity) getActivity()).setPage(1);
    }
}
