/*
 * Handles the middle step of password recovery: checking the SMS code sent to the saved phone. A
 * watcher enables the next button once four characters are present, and the click sends the phone
 * from "sendPhone", the entered code and type 2 to the validate presenter. The AuthCode library is
 * set up to match incoming SMS and fill the code field. On Succeed, the code is stored on the host
 * activity for step three and the activity moves to page 2. Listeners are attached lazily, once,
 * on the first prepared and visible load.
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
import com.example.sjt.user.ui.avtivity.UserFindLoginPwdActivity;
import com.example.sjt.user.utils.PrefUtils;

import tech.michaelx.authcode.AuthCode;
import tech.michaelx.authcode.CodeConfig;

//            Fragment 可见时才开始初始化数据
public class UserFindLoginPwdTwoFragment extends RxLazyFragment implements IValidateSMS {

    /**
     * Set by showDialog and closed by dismessDialog on the same instance.
     */
    private Dialog dialog;
    /**
     * Null until initData runs on the first lazy load.
     */
    private IValidateSMSPresenter iValidateSMSPresenter;

    @BindView(R.id.et_code)
    EditText mCode;
    @BindView(R.id.bt_next)
    Button mNext;
    @BindView(R.id.tv_error)
    TextView mError;

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_findpwdtwo;
    }

    @Override
    public void finishCreateView(Bundle state) {
        isPrepared = true;
        lazyLoad();
    }

    @Override
    protected void lazyLoad() {
        // Setup waits until the view exists and the fragment is visible.
        if (!isPrepared || !isVisible) {
            return;
        } else {
            initData();
            // Prevents a second initData call from adding duplicate listeners and a second
            // AuthCode binding.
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
                // For example, "123" keeps next disabled, and a fourth digit enables it.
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
            public void onClick(View view) {
                // The phone defaults to "" if step one saved nothing; 2 matches the value step one
                // used when sending.
                iValidateSMSPresenter.ValidateSms(PrefUtils.getString("sendPhone", "", getApplicationContext()), mCode.getText().toString(), 2);
            }
        });
        // Sets a four-digit code, a sender starting with 106, and required body text, so only
        // matching messages fill the field.
        CodeConfig config = new CodeConfig.Builder()
                .codeLength(4)
                .smsFromStart(106)
                .smsBodyStartWith("【示例应用】")
                .smsBodyContains("验证码")
                .build();
        // A code placed into mCode this way fires the watcher above, which enables next.
        AuthCode.getInstance().with(getContext()).config(config).into(mCode);
    }

    @Override
    public void onFailed(String msg) {
        // Presenter errors appear in mError with a "*" prefix; the watcher clears them on the next
        // edit.
        mError.setText("*"+msg);
    }

    @Override
    public void showDialog(String msg) {
        dialog = LoadingDialog.createLoadingDialog(getContext(), msg);
    }

    @Override
    public void dismessDialog() {
        LoadingDialog.closeDialog(dialog);
    }

    /**
     * The code is stored on the activity before switching pages, because step three reads mCode
     * from there when it submits.
     */
    @Override
    public void Succeed() {
        ((UserFindLoginPwdActivity)getActivity()).mCode=mCode.getText().toString();
        ((UserFindLoginPwdActivity)getActivity()).setPage(2);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Tears down the AuthCode instance that initData bound with this fragment's context.
        AuthCode.getInstance().onDestroy();
    }

}
