/*
 * Runs the password-recovery screen, where the user enters a phone number, an SMS code and the new
 * password twice, then submits them. A presenter built in initDate does the network work and calls
 * back into the IUserFindPwd methods here to show or close a loading dialog, report errors and
 * signal success. A single TextWatcher on all four fields enables the commit button only while
 * every field is filled. The countdown view asks for a code and then blocks resending for sixty
 * seconds. The presenter must exist before either button is tapped.
 */
package com.example.sjt.user.ui.avtivity;

import android.app.Dialog;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.example.baselibrary.widget.LoadingDialog;
import com.example.sjt.user.R;
import com.example.sjt.user.base.BaseActivity;
import com.example.sjt.user.presenter.IUserFindPwdPresenter;
import com.example.sjt.user.presenter.implPresenter.UserFindPwdPresenterImpl;
import com.example.sjt.user.presenter.implView.IUserFindPwd;
import com.example.sjt.user.ui.view.ClearEditText;
import com.example.sjt.user.ui.view.CounterDownTextView;
import com.example.sjt.user.utils.UiUtils;
import com.example.sjt.user.utils.Utils;

public class UserFindPwdActivity extends BaseActivity implements IUserFindPwd{

    @BindView(R.id.et_tel)
    EditText mTel;
    @BindView(R.id.et_code)
    ClearEditText mCode;
    @BindView(R.id.et_newpwd)
    EditText mNewPwd;
    @BindView(R.id.et_renewpwd)
    EditText mRenewPwd;
    @BindView(R.id.find_pwd_counter)
    CounterDownTextView mFindPwdCounter;
    @BindView(R.id.bt_commit)
    Button mCommit;
    @BindView(R.id.iv_back)
    ImageView mBack;
    @BindView(R.id.tv_title)
    TextView mTitle;

    /**
     * Created in initDate and used by both the commit button and the countdown click handler; both
     * handlers call through this field.
     */
    private IUserFindPwdPresenter iUserrFindPwdPresenter;
    /**
     * Holds the loading dialog from showDialog so that dismessDialog can close the same instance.
     */
    private Dialog dialog;
    @Override
    protected void initToolBar() {
        mBack.setOnClickListener(v -> finish());
        mTitle.setText("找回密码");
    }


    @Override
    protected void initDate() {
        // The presenter receives this activity as its view, so its results come back through
        // onFailed, SucceedCode, SucceedPwd and the other callbacks below.
        iUserrFindPwdPresenter = new UserFindPwdPresenterImpl(this);
        initListener();
    }

    /**
     * 监听
     */
    private void initListener(){
        // One watcher instance is shared by all four fields, so an edit in any of them re-checks
        // all four.
        TextWatcher textWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // isEditEmpty is true when any of the four fields is empty, so the button is enabled
                // only once all of them are filled.
                if (isEditEmpty()) {
                    mCommit.setEnabled(false);
                    mCommit.setTextColor(getResources().getColor(R.color.grey_text_6));
                } else {
                    mCommit.setEnabled(true);
                    mCommit.setTextColor(getResources().getColor(R.color.colorBtnRed));
                }
            }
        };
        mTel.addTextChangedListener(textWatcher);
        mCode.addTextChangedListener(textWatcher);
        mNewPwd.addTextChangedListener(textWatcher);
        mRenewPwd.addTextChangedListener(textWatcher);
        // Checks run in order: the empty-field guard, then an empty new password, then a mismatch
        // between the two entries, then length; only then is the request sent.
        mCommit.setOnClickListener(v -> {
            if (isEditEmpty()) {
                UiUtils.showToast(this,"请补全信息");
                return;
            }
            if (TextUtils.isEmpty(mNewPwd.getText().toString())) {
                UiUtils.showToast(this,"密码有误");
                return;
            }
            if (mNewPwd.getText().toString().equals(mRenewPwd.getText().toString())) {
                if (mNewPwd.getText().toString().length() >= 6) {
                    // The arguments go in the order phone, confirmed password, code; the confirmed
                    // password equals the new one by this point.
                    iUserrFindPwdPresenter.findPwd(mTel.getText().toString(), mRenewPwd.getText().toString(), mCode.getText().toString());
                } else {
                    UiUtils.showToast(this,"密码必须大于6位");
                }
            } else {
                UiUtils.showToast(this,"两次密码不同");
            }

        });
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        // The countdown reads as a prefix, the seconds left and a postfix while running, and shows
        // the finish text when done.
        mFindPwdCounter.setFinishText("重发");
        mFindPwdCounter.setTickTextPrefix("重发(");
        mFindPwdCounter.setTickTextPostfix("秒)");
        // The total time is in milliseconds: 60 * 1000 = 60000, which is a sixty-second wait
        // before a resend.
        mFindPwdCounter.setTotalTime(60 * 1000);
        mFindPwdCounter.setOnCountDownListener(new CounterDownTextView.OnCountDownListener() {
            @Override
            public void onStart(View view) {
            }

            @Override
            public void onTick (View view, long millisUntilFinished){
            }

            @Override
            public void onFinish (View view){

            }
        });
        mFindPwdCounter.setOnClickListener(v -> {
            // The code is requested and the countdown started only for a number that
            // Utils.isChinaPhoneLegal accepts; otherwise only a toast appears and the counter
            // stays idle.
            if (Utils.isChinaPhoneLegal(mTel.getText().toString())) {
                // The second argument, 2, is passed to the presenter unchanged; its meaning is
                // defined there.
                iUserrFindPwdPresenter.sendCode(mTel.getText().toString(), 2);
                mFindPwdCounter.start();
            } else {
                UiUtils.showToast(this,"手机号码有误");
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_userfindpwd;
    }

    @Override
    public void onFailed(String error) {
        UiUtils.showToast(this,error);

    }

    @Override
    public void showDialog(String msg) {
        dialog = LoadingDialog.createLoadingDialog(this,msg);
    }

    @Override
    public void dismessDialog() {
        LoadingDialog.closeDialog(dialog);
    }

    @Override
    public void SucceedCode() {
        UiUtils.showToast(this,"短信发送成功");
    }

    @Override
    public void SucceedPwd() {
        // The dialog cannot be cancelled by the back key or an outside touch, so the user must
        // press the button, which closes the screen.
        final AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setMessage("修改密码成功");
        builder.setTitle("提示:");
        builder.setPositiveButton("确定", (dialog, which) -> {
            builder.create();
            finish();
        });
        AlertDialog dialog = builder.create();
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(false);
        //禁掉搜索按钮
        dialog.setOnKeyListener((dialog1, keyCode, event) -> {
            if (keyCode == 84) {
                return true;
            }
            return false;
        });
        // Any dismissal also finishes the activity, so every path out of the success dialog leaves
        // this screen.
        dialog.setOnDismissListener(dialog12 -> {
           finish();
        });
        dialog.show();
    }

    @Override
    public void onFailedCode(String msg) {
        UiUtils.showToast(this,msg);
        // Ends the countdown early after a failed send, so the resend text returns and the user
        // does not wait the full sixty seconds.
        mFindPwdCounter.onFinish();
    }

    /**
     * True when any field is empty; it is false only when every field is filled.
     */
    private boolean isEditEmpty() {
        return TextUtils.isEmpty(mTel.getText().toString())
                || TextUtils.isEmpty(mCode.getText().toString())
                || TextUtils.isEmpty(mNewPwd.getText().toString())
                || TextUtils.isEmpty(mRenewPwd.getText().toString());
    }

}
