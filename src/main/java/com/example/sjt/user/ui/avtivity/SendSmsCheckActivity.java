/*
 * Sends an SMS code to the number in the "account" preference and submits it, with the pwd extra
 * passed by the caller, to the change-password presenter. initViews configures a 60-second
 * CounterDownTextView whose onStart sends the SMS through the set-pay-pass presenter. initDate
 * creates both presenters, enables Next once four or more characters are typed, and starts the
 * first count. The change-password presenter drives the loading dialog through onDialogPwd and
 * dismessDialogPwd and reports back through onChangePayPwdSuccess or onChangePayPwdFailed.
 */
package com.example.sjt.user.ui.avtivity;

import android.app.Dialog;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.example.baselibrary.widget.LoadingDialog;
import com.example.sjt.user.R;
import com.example.sjt.user.base.BaseActivity;
import com.example.sjt.user.model.BaseGetTaskMode;
import com.example.sjt.user.presenter.IChangePwdPresenter;
import com.example.sjt.user.presenter.ISetPayPassPresenter;
import com.example.sjt.user.presenter.implPresenter.ChangePwdPresenterImpl;
import com.example.sjt.user.presenter.implPresenter.SetPayPassPresenterImpl;
import com.example.sjt.user.presenter.implView.IChangePwd;
import com.example.sjt.user.presenter.implView.ISetPayPass;
import com.example.sjt.user.ui.dialog.TaskHintDialog;
import com.example.sjt.user.ui.view.ClearEditText;
import com.example.sjt.user.ui.view.CounterDownTextView;
import com.example.sjt.user.utils.PrefUtils;
import com.example.sjt.user.utils.UiUtils;

public class SendSmsCheckActivity extends BaseActivity implements ISetPayPass,IChangePwd {


    @BindView(R.id.find_pwd_verify)
    ClearEditText findPwdVerify;
    @BindView(R.id.find_pwd_counter)
    CounterDownTextView findPwdCounter;
    @BindView(R.id.bt_find_pwd_next)
    Button findPwdNext;


    @BindView(R.id.iv_back)
    ImageView mBack;

    @BindView(R.id.tv_title)
    TextView mTitle;

    /**
     * Used only to send the SMS from the counter's onStart.
     */
    private ISetPayPassPresenter  mIsetPayPassPresenter;

    private IChangePwdPresenter  mIChangePwdPresenter;



    @Override
    protected void initToolBar() {

    }

    @Override
    protected void initDate() {

        mIsetPayPassPresenter = new SetPayPassPresenterImpl(this);
        mIChangePwdPresenter = new ChangePwdPresenterImpl(this);
        // Null when the caller passes no pwd extra; read once here and reused on every submit.
        String pwd = getIntent().getStringExtra("pwd");
        findPwdVerify.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                showTips(s.toString());
            }
        });
        findPwdNext.setOnClickListener((view) -> {
            // Disabled until onChangePayPwdFailed or further typing enables it again, so a second
            // tap cannot resubmit while a request is pending.
            findPwdNext.setEnabled(false);

            mIChangePwdPresenter.onChangePayPwd(pwd,findPwdVerify.getText().toString());

        });
        // The first countdown starts once the presenter and the listener exist, so its onStart
        // sends the SMS.
        findPwdCounter.performClick();


    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        findPwdCounter.setFinishText("重发");
        findPwdCounter.setTickTextPrefix("重发(");
        findPwdCounter.setTickTextPostfix("秒)");
        // 60000 ms gives a 60-second wait before the counter shows its resend text.
        findPwdCounter.setTotalTime(60000);
        findPwdCounter.setOnCountDownListener(new CounterDownTextView.OnCountDownListener() {

            @Override
            public void onStart(View view) {
                // Sends to the "account" preference, which is empty when unset, with 3 as the type
                // argument.
                mIsetPayPassPresenter.sendSMS(PrefUtils.getString("account","",SendSmsCheckActivity.this),3);
            }

            @Override
            public void onTick(View view, long millisUntilFinished) {
            }

            @Override
            public void onFinish(View view) {

            }
        });

        mBack.setOnClickListener((view)->{
            finish();
        });

        mTitle.setText("验证码");
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_sendsmscheck;
    }

    private void showTips(String content) {
        // Four or more characters enable Next: "123" keeps it disabled and "1234" enables it; no
        // upper limit is checked.
        if (!TextUtils.isEmpty(content) && content.length() >= 4) {
            findPwdNext.setEnabled(true);
        } else {
            findPwdNext.setEnabled(false);
        }
    }

    @Override
    public void onFailed(String error) {
        // Shows a fixed send-failure text and ignores error; the counter is left running.
        UiUtils.showToast(this,"发送失败");
    }

    @Override
    public void showDialog(String msg) {

    }

    @Override
    public void dismessDialog() {

    }

    @Override
    public void okSms() {

    }

    /**
     * Loading dialog opened by onDialogPwd and closed by dismessDialogPwd.
     */
    private Dialog  dialog;
    @Override
    public void onChangePayPwdSuccess(BaseGetTaskMode o) {
        UiUtils.showToast(this,"修改成功");
        // A completed-task flag in the response shows a task dialog, which finishes the screen when
        // it closes; otherwise the screen finishes at once.
        if (o.getData().getHasCompleteTask().isHasCompleteTask()) {
            TaskHintDialog taskHintDialog = new TaskHintDialog(this,R.style.Dialog);
            taskHintDialog.show();
            taskHintDialog.setActivit(this);
        } else {
            finish();
        }
    }

    @Override
    public void onChangePayPwdFailed(String error) {
        // Lets the user retry with the same or a corrected code after the presenter reports an
        // error.
        findPwdNext.setEnabled(true);
        UiUtils.showToast(this,error);
    }

    @Override
    public void onDialogPwd() {
        dialog = LoadingDialog.createLoadingDialog(this);

    }

    @Override
    public void dismessDialogPwd() {
        LoadingDialog.closeDialog(dialog);
    }
}
