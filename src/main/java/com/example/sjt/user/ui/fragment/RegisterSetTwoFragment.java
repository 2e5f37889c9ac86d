/*
 * Second registration step: the user enters a 4-digit SMS code, which AuthCode can also fill in
 * from a matching incoming message. The Next button is enabled once at least 4 characters are
 * typed. A click validates the code against the phone saved by the first step under "sendPhone".
 * On success the code is saved under "sendcode" for the password step, and the activity moves to
 * page 2. onDestroy releases the AuthCode instance.
 */
package com.example.sjt.user.ui.fragment;

import android.app.Dialog;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;

import com.example.baselibrary.widget.LoadingDialog;
import com.example.sjt.user.R;
import com.example.sjt.user.base.RxLazyFragment;
import com.example.sjt.user.presenter.IValidateSMSPresenter;
import com.example.sjt.user.presenter.implPresenter.ValidateSMSPresenterImpl;
import com.example.sjt.user.presenter.implView.IValidateSMS;
import com.example.sjt.user.ui.avtivity.UserRegisterActivity;
import com.example.sjt.user.utils.PrefUtils;

import tech.michaelx.authcode.AuthCode;
import tech.michaelx.authcode.CodeConfig;

public class RegisterSetTwoFragment extends RxLazyFragment implements IValidateSMS {

    @BindView(R.id.et_code)
    EditText mCode;
    @BindView(R.id.bt_next)
    Button mNext;
    @BindView(R.id.tv_error)
    TextView mError;
    private IValidateSMSPresenter iValidateSMSPresenter;
    private Dialog dialog;

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_regsettwo;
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
            // Cleared after initData so the presenter, watcher and AuthCode hookup are set up only
            // once.
            isPrepared = false;
        }
    }

    private void initData() {
        iValidateSMSPresenter = new ValidateSMSPresenterImpl(this);
        TextWatcher textWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                mError.setText("");
                // Example: "123" keeps Next disabled; "1234" or any longer text enables it.
                if (s.toString().length() >= 4) {
                    mNext.setEnabled(true);
                    mNext.setTextColor(getContext().getResources().getColor(R.color.colorBtnRed));
                } else {
                    mNext.setEnabled(false);
                    mNext.setTextColor(getContext().getResources().getColor(R.color.grey_text_6));
                }
            }
        };
        mCode.addTextChangedListener(textWatcher);
        mNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The phone comes from preferences rather than from this screen; if the first step
                // never stored it, "" is sent.
                iValidateSMSPresenter.ValidateSms(PrefUtils.getString("sendPhone", "", getApplicationContext()), mCode.getText().toString(), 1);
            }
        });
        final CodeConfig config = new CodeConfig.Builder()
                .codeLength(4) // 设置验证码的长度
                .smsFromStart(106) // 短信发件人号码特征码，用来短信过滤
                .smsBodyStartWith("【示例应用】") // 短信内容的开头
                .smsBodyContains("验证码") // 短信内容需包含的文字
                .build();

        // Attaches the shared AuthCode instance to this screen's context and targets the code
        // field with the filter configured above.
        AuthCode.getInstance().with(getContext()).config(config).into(mCode);
    }

    @Override
    public void onFailed(String error) {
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
    public void Succeed() {
        mError.setText("");
        // The password step reads this "sendcode" value when it submits registration.
        PrefUtils.putString("sendcode", mCode.getText().toString(), getApplicationContext());
        ((UserRegisterActivity) getActivity()).setPage(2);

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Matches the getInstance().with(getContext()) hookup in initData, releasing it when the
        // fragment goes away.
        AuthCode.getInstance().onDestroy();
    }
}
