/*
 * Lets the user turn password-free payment on or off and set its maximum amount. On setup,
 * initDate creates three presenters and requests member info; MemberInfo stores the current state
 * in isNotPwdPay, fills the amount field and syncs the switch and rows through initViews. When the
 * cached password flag is set, turning the feature off calls the status presenter directly, while
 * turning it on first shows a trade password dialog with a keypad and sends the entered password
 * to the verification presenter, whose Succeed callback then requests the change. isNotPwdPay is
 * flipped only in ChangeNotPwdPaySucceed, so until then it holds the state before the change.
 */
package com.example.sjt.user.ui.avtivity;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.text.InputFilter;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.example.baselibrary.widget.LoadingDialog;
import com.example.baselibrary.widget.PwdDialogFragment;
import com.example.baselibrary.widget.TradePasswdDialog;
import com.example.sjt.user.R;
import com.example.sjt.user.base.BaseActivity;
import com.example.sjt.user.model.BaseGetTaskMode;
import com.example.sjt.user.model.HomeMsg;
import com.example.sjt.user.model.PayOrMoneyInfo;
import com.example.sjt.user.model.RebateInfo;
import com.example.sjt.user.presenter.IMemberMoneyInfoPresenter;
import com.example.sjt.user.presenter.ISetPayNotPwdPresenter;
import com.example.sjt.user.presenter.IVerificationPresenter;
import com.example.sjt.user.presenter.implPresenter.MemberMoneyInfoPresenterImpl;
import com.example.sjt.user.presenter.implPresenter.SetPayNotPwdPresenterImpl;
import com.example.sjt.user.presenter.implPresenter.VerificationPresenterImpl;
import com.example.sjt.user.presenter.implView.IMemberMoneyInfo;
import com.example.sjt.user.presenter.implView.ISetPayNotPwd;
import com.example.sjt.user.presenter.implView.IVerification;
import com.example.sjt.user.rx.RxBus;
import com.example.sjt.user.ui.dialog.TaskHintDialog;
import com.example.sjt.user.utils.CashierInputFilter;
import com.example.sjt.user.utils.LogCat;
import com.example.sjt.user.utils.PrefUtils;
import com.example.sjt.user.utils.UiUtils;
import com.example.sjt.user.utils.Utils;
import com.rm.rmswitch.RMSwitch;
import com.ta.utdid2.android.utils.StringUtils;

public class SetPayNotPwdActivity extends BaseActivity implements ISetPayNotPwd, IMemberMoneyInfo, IVerification {
    @BindView(R.id.iv_back)
    ImageView mBack;
    @BindView(R.id.tv_title)
    TextView mTitle;
    @BindView(R.id.et_money)
    EditText mMoney;
    @BindView(R.id.s_pwd)
    RMSwitch mPwd;
    @BindView(R.id.rl_describe)
    RelativeLayout mDescribe;
    @BindView(R.id.rl_change)
    RelativeLayout mChange;
    @BindView(R.id.rl_changebt)
    RelativeLayout mChangeBt;
    @BindView(R.id.bt_change)
    Button mBtChange;
    /**
     * Password dialog for enabling the feature, created once in initDate and reused on each
     * attempt, so onFailed clears its input view rather than rebuilding it.
     */
    private TradePasswdDialog mTradePasswdDialog;
    /**
     * Loading dialog created by showDialog and closed by dismessDialog.
     */
    private Dialog dialog;
    @Override
    protected void initToolBar() {
        mBack.setOnClickListener(v -> finish());
        mTitle.setText("免密设置");
    }

    @Override
    protected void initDate() {
        mTradePasswdDialog = new TradePasswdDialog(this);
        mTradePasswdDialog.cardPwd("验证支付密码");
        mSetPayNotPwdPresenter = new SetPayNotPwdPresenterImpl(this);
        mMemberMoneyInfoPresenter = new MemberMoneyInfoPresenterImpl(this);
        mMemberMoneyInfoPresenter.getMemberInfo();
        iVerificationPresenter = new VerificationPresenterImpl(this);
        // A switch click is forwarded to the row's handler so both views take the same path; the
        // switch's checked state itself is set from isNotPwdPay in initViews.
        mPwd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mChangeBt.performClick();
            }
        });
        mChangeBt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Cached flag for whether a payment password exists; a missing preference reads as
                // false, which leads to the alert offering to set one, even when turning the
                // feature off.
                boolean hastructpassword = PrefUtils.getBoolean("haspaypassword", false, getApplicationContext());
                if (hastructpassword){
                    // When the feature is on, it is turned off without asking for the password;
                    // the current value true is passed and the flag is flipped only on success.
                    if (isNotPwdPay){
                        mSetPayNotPwdPresenter.updateFreePayStatus(isNotPwdPay);
                    }else {
                        // Closing the password dialog, including the dismiss in Succeed or
                        // onPause, also closes the keypad fragment if it was created.
                        mTradePasswdDialog.setOnDismissListener(dialog -> {
                            if (pwdDialogFragment != null) {
                                pwdDialogFragment.dismiss();
                            }
                        });
                        mTradePasswdDialog.show();
                        // Tapping the input field brings the keypad back after it has been
                        // dismissed.
                        mTradePasswdDialog.getInputPwdView().setOnClickListener(v1 -> showKeyBoard());
                        // Fires with the complete password; the verification result comes back
                        // through Succeed or onFailed.
                        mTradePasswdDialog.getInputPwdView().setOnPasswdSetOverListener(possword -> {
                            iVerificationPresenter.Verification(possword);
                        });
                        showKeyBoard();
                    }
                }else{
                    AlertDialog.Builder builder = new AlertDialog.Builder(SetPayNotPwdActivity.this);
                    builder.setTitle("提示");
                    builder.setMessage("尚未设置支付密码");
                    builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {

                            builder.create();
                        }
                    });
                    builder.setPositiveButton("立即设置", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            // Opens the SMS step with type 1, the same target SetPwdOneActivity
                            // uses for a forgotten payment password.
                            startActivity(new Intent(SetPayNotPwdActivity.this, SendMsgActivity.class).putExtra("type", 1));

                            builder.create();
                        }
                    });
                    builder.show();
                }
            }
        });
        mMoney.setFilters(new InputFilter[]{new CashierInputFilter()});
        mBtChange.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (StringUtils.isEmpty(mMoney.getText().toString())){
                    UiUtils.showToast(SetPayNotPwdActivity.this,"金额不可为空");
                }else{
                    // Only emptiness is checked before parsing; "50" becomes 50.0f, and
                    // Float.parseFloat throws NumberFormatException on any text it cannot read.
                    mSetPayNotPwdPresenter.updateFreePayMoney(Float.parseFloat(mMoney.getText().toString()));
                }
            }
        });
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        initViews();
    }

    /**
     * Shows the amount and description rows only while the feature is on. It runs from
     * initViews(Bundle) before member info arrives, while isNotPwdPay still holds its default
     * false, and again after MemberInfo and after each status change.
     */
    private void initViews() {
        mPwd.setChecked(isNotPwdPay);
        if (isNotPwdPay)
        {
            mChange.setVisibility(View.VISIBLE);
            mDescribe.setVisibility(View.VISIBLE);
        }else{
            mChange.setVisibility(View.GONE);
            mDescribe.setVisibility(View.GONE);
        }

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_setpaynotpwd;
    }

    /**
     * Shared failure callback for all three presenters; clearing the password view lets the user
     * type again into the same dialog.
     */
    @Override
    public void onFailed(String error) {
        if (mTradePasswdDialog != null && mTradePasswdDialog.getInputPwdView() != null) {
            mTradePasswdDialog.getInputPwdView().clear();
        }
        UiUtils.showToast(this, error);
    }

    @Override
    public void showDialog(String msg) {
        dialog = LoadingDialog.createLoadingDialog(this);
    }

    @Override
    public void dismessDialog() {
        LoadingDialog.closeDialog(dialog);
    }

    @Override
    public void rebateInfo(RebateInfo rebateInfo) {

    }

    @Override
    public void showMsg(HomeMsg homeMsg) {

    }

    @Override
    public void showMoreMsg(HomeMsg homeMsg) {

    }

    /**
     * Example: the flag is false, the password verifies, the server confirms, and the flag becomes
     * true; the success toast shows and the rows appear. The response's task data is read only on
     * this turning-on branch, to decide whether to show the task hint dialog.
     */
    @Override
    public void ChangeNotPwdPaySucceed(BaseGetTaskMode baseGetTaskMode) {
        // Both success paths post event code 10002 with value 2 on RxBus, so subscribers to that
        // code hear about either change.
        RxBus.getDefault().post(10002, 2);
        isNotPwdPay = !isNotPwdPay;
        if(isNotPwdPay){
            if (baseGetTaskMode.getData().getHasCompleteTask().isHasCompleteTask()) {
                TaskHintDialog taskHintDialog = new TaskHintDialog(this, R.style.Dialog);
                taskHintDialog.show();
            }
            UiUtils.showToast(this,"开启成功");
        }else {
            UiUtils.showToast(this,"关闭成功");
        }
        initViews();
    }

    @Override
    public void ChangeNotPwdMoneySucceed() {
        UiUtils.showToast(this,"金额修改成功");
        RxBus.getDefault().post(10002, 2);
    }

    /**
     * The amount is cast to int for display, which drops the fraction: 199.99 shows as "199". The
     * formatted value is only logged.
     */
    @Override
    public void MemberInfo(PayOrMoneyInfo payNotPwdInfo) {
        isNotPwdPay = payNotPwdInfo.getData().isIsFreePay();
        LogCat.e("payNotPwdInfo",""+Utils.moneyFormat(payNotPwdInfo.getData().getMaxFreePayMoney()));
        mMoney.setText(""+(int)payNotPwdInfo.getData().getMaxFreePayMoney());
        initViews();
    }

    /**
     * Verification passed: the dialog is dismissed, which also closes the keypad, and the status
     * request is sent with the unflipped flag, false when enabling.
     */
    @Override
    public void Succeed() {
        if (mTradePasswdDialog != null)  mTradePasswdDialog.dismiss();
        mSetPayNotPwdPresenter.updateFreePayStatus(isNotPwdPay);
    }

    /**
     * 显示键盘
     */
    private PwdDialogFragment pwdDialogFragment;
    /**
     * Creates the keypad fragment on first use and wires the trade dialog's input view to its add,
     * delete and confirm events; a confirm also dismisses the keypad. Later calls reuse it and
     * show it only when its dialog is not already showing, so repeated taps do not stack copies.
     */
    private void showKeyBoard() {
        if (pwdDialogFragment == null) {
            pwdDialogFragment = PwdDialogFragment.newInstance(this, null, 0);

            pwdDialogFragment.setOnAddListener(mTradePasswdDialog.getInputPwdView());
            pwdDialogFragment.setOnConfirmListener(mTradePasswdDialog.getInputPwdView());
            pwdDialogFragment.setOnDeleteListener(mTradePasswdDialog.getInputPwdView());
            pwdDialogFragment.setOnConfirmListener(view -> {
                if (pwdDialogFragment != null && pwdDialogFragment.getDialog() != null && pwdDialogFragment.getDialog().isShowing()) {
                    pwdDialogFragment.getDialog().dismiss();
                }
            });
        }
        if (pwdDialogFragment == null || pwdDialogFragment.getDialog() == null || !pwdDialogFragment.getDialog().isShowing()) {
            pwdDialogFragment.show(getSupportFragmentManager(), null);
        }
    }
    /**
     * 设置免密MVP
     */
    boolean isNotPwdPay = false;
    /**
     * Presenters created in initDate; their results return through this activity's ISetPayNotPwd,
     * IMemberMoneyInfo and IVerification callbacks.
     */
    private ISetPayNotPwdPresenter mSetPayNotPwdPresenter;
    private IMemberMoneyInfoPresenter mMemberMoneyInfoPresenter;
    private IVerificationPresenter iVerificationPresenter;

    @Override
    protected void onPause() {
        super.onPause();
        // Keeps the password dialog from staying up while paused; its dismiss listener also closes
        // the keypad.
        if (mTradePasswdDialog != null) mTradePasswdDialog.dismiss();
    }
}
