/*
 * Runs the bank card real-name verification screen, where the user enters a name, ID number, card
 * number, phone number and SMS code. Submit is enabled only while all five fields are non-empty,
 * and it hands the raw text to the presenter. The presenter reports back through showDialog,
 * dismessDialog, onFailed and ResultSucceed. The get-code button starts a 60-second countdown
 * driven by the shared handler, runnable and recLen, then requests an SMS. onFailed and onDestroy
 * both cancel that countdown.
 */
package com.example.sjt.user.ui.bankcard.activity;

import android.app.Dialog;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.billy.cc.core.component.CC;
import com.billy.cc.core.component.CCResult;
import com.billy.cc.core.component.CCUtil;
import com.example.baselibrary.widget.LoadingDialog;
import com.example.sjt.user.R;
import com.example.sjt.user.base.BaseActivity;
import com.example.sjt.user.model.BaseGetTaskMode;
import com.example.sjt.user.model.modelnew.BaseModel;
import com.example.sjt.user.presenter.ISendSMSPresenter;
import com.example.sjt.user.presenter.implPresenter.SendSMSPresenterImpl;
import com.example.sjt.user.presenter.implView.ISendSMS;
import com.example.sjt.user.ui.bankcard.presenter.IBankCardRealNameAuthenticationPresenter;
import com.example.sjt.user.ui.bankcard.presenter.implPresenter.BankCardRealNameAuthenticationPresenterImpl;
import com.example.sjt.user.ui.bankcard.presenter.implView.IBankCardRealNameAuthenticationView;
import com.example.sjt.user.ui.dialog.TaskHintDialog;
import com.example.sjt.user.utils.UiUtils;

public class BankCardRealNameAuthenticationActivity extends BaseActivity implements IBankCardRealNameAuthenticationView, ISendSMS {
    @BindView(R.id.et_name)
    EditText mName;
    @BindView(R.id.et_id)
    EditText mId;
    @BindView(R.id.et_code)
    EditText et_code;
    @BindView(R.id.et_card)
    EditText mCard;
    @BindView(R.id.et_iphone)
    EditText mIphone;
    @BindView(R.id.tv_getcode)
    TextView mGetCode;
    @BindView(R.id.tv_error)
    TextView mError;
    @BindView(R.id.bt_submit)
    Button mSubMit;
    @BindView(R.id.tv_title)
    TextView mTitle;
    @BindView(R.id.linea_back)
    LinearLayout mBack;

    private IBankCardRealNameAuthenticationPresenter iBankCardRealNameAuthenticationPresenter;
    private Dialog dialog;
    /**
     * Seconds left on the get-code countdown. It is reset to 60 on each request and decremented
     * once per tick by the runnable.
     */
    private int recLen = 60;
    Handler handler = new Handler();
    /**
     * Each tick decrements before it checks. A countdown reset to 60 therefore shows "59s" after
     * the first second, and on the sixtieth tick recLen reaches 0, which re-enables the button and
     * stops rescheduling.
     */
    Runnable runnable = new Runnable() {
        @Override
        public void run() {
            recLen--;
            if (recLen == 0) {
                mGetCode.setEnabled(true);
                mGetCode.setText("重新获取");
                mGetCode.setTextColor(getResources().getColor(R.color.colorBtnRed));
                handler.removeCallbacks(runnable);
            } else {
                mGetCode.setEnabled(false);
                mGetCode.setText(recLen + "s");
                mGetCode.setTextColor(getResources().getColor(R.color.colorGray3));
                handler.postDelayed(this, 1000);
            }
        }
    };

    @Override
    protected int getLayoutId() {
        return R.layout.actiivty_bank_card_real_name_authentcation;
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        iBankCardRealNameAuthenticationPresenter = new BankCardRealNameAuthenticationPresenterImpl(this);
        // One watcher is shared by all five fields, so an edit to any field re-checks the whole
        // form. TextUtils.isEmpty only tests for null or zero length, so whitespace-only input
        // counts as filled.
        TextWatcher textWatcher = new TextWatcher() {
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (!TextUtils.isEmpty(mName.getText()) &&
                        !TextUtils.isEmpty(mId.getText()) &&
                        !TextUtils.isEmpty(mCard.getText()) &&
                        !TextUtils.isEmpty(mIphone.getText()) &&
                        !TextUtils.isEmpty(et_code.getText())) {
                    mSubMit.setEnabled(true);
                } else {
                    mSubMit.setEnabled(false);
                }
            }
        };
        mName.addTextChangedListener(textWatcher);
        mId.addTextChangedListener(textWatcher);
        mCard.addTextChangedListener(textWatcher);
        mIphone.addTextChangedListener(textWatcher);
        et_code.addTextChangedListener(textWatcher);
        // The text goes to the presenter untrimmed. The outcome arrives later through onFailed or
        // ResultSucceed, not as a return value.
        mSubMit.setOnClickListener(v -> {
            iBankCardRealNameAuthenticationPresenter.RealNameAuthentication(mName.getText().toString(), mId.getText().toString(), mCard.getText().toString(), mIphone.getText().toString(),et_code.getText().toString());
        });
        ISendSMSPresenter iSendSMSPresenter = new SendSMSPresenterImpl(this);
        mGetCode.setOnClickListener(v -> {
            if (TextUtils.isEmpty(mIphone.getText().toString())) {
                UiUtils.showToast(this, "手机号不可为空");
            } else {
                // Any pending tick is removed before restarting from 60, so only one chain ever
                // decrements recLen.
                handler.removeCallbacks(runnable);
                recLen = 60;
                handler.postDelayed(runnable, 1000);
                iSendSMSPresenter.sendSms(mIphone.getText().toString(), 7);
            }
        });

        //根据手机号长度设置获取验证码按钮是否可点
        mIphone.addTextChangedListener(new TextWatcher() {
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // 注意光标问题
                mIphone.setSelection(s.toString().length());
                if (s.toString().length() == 11) {
                    mGetCode.setEnabled(true);
                    mGetCode.setTextColor(getResources().getColor(R.color.colorBtnRed));
                } else {
                    mGetCode.setEnabled(false);
                    mGetCode.setTextColor(getResources().getColor(R.color.colorGray3));
                }
            }
        });
    }

    @Override
    protected void initToolBar() {
        mTitle.setText("银行卡认证");
        mBack.setOnClickListener(v -> finish());

    }

    @Override
    protected void initDate() {

    }

    /**
     * Restores the get-code button to its retry state and cancels any pending tick before showing
     * the message with a "*" prefix in the error view.
     */
    @Override
    public void onFailed(String error) {
        mGetCode.setEnabled(true);
        mGetCode.setText("重新获取");
        mGetCode.setTextColor(getResources().getColor(R.color.colorBtnRed));
        handler.removeCallbacks(runnable);
        mError.setText("*" + error);
    }

    /**
     * The dialog is kept in a field so that dismessDialog closes the same instance.
     */
    @Override
    public void showDialog(String msg) {
        dialog = LoadingDialog.createLoadingDialog(this, msg);
    }

    @Override
    public void dismessDialog() {
        LoadingDialog.closeDialog(dialog);
    }

    @Override
    public void ResultSucceed(BaseGetTaskMode baseGetTaskMode) {
        UiUtils.showToast(this,"验证成功");
        CCResult c = CCResult.success();//用于前一个页面的回调返回
        CC.sendCCResult(CCUtil.getNavigateCallId(this), c);
        if (baseGetTaskMode.getData().getHasCompleteTask().isHasCompleteTask()) {
            TaskHintDialog taskHintDialog = new TaskHintDialog(this, R.style.Dialog);
            taskHintDialog.show();
            taskHintDialog.setActivit(this);
        } else {
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removing the pending tick stops the runnable from touching views after the activity is
        // destroyed.
        handler.removeCallbacks(runnable);
    }

    @Override
    public void sendSucceed(BaseModel baseModel) {
        // Blanks the button text; the next countdown tick writes the remaining seconds back.
        mGetCode.setText("");
    }
}
