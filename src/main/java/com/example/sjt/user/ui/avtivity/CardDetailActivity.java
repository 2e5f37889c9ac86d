/*
 * Shows a recharge card, identified by the scanned number in the "card" extra, and lets the user
 * redeem it. The user first types the card password on a custom keypad inside a password dialog. A
 * completed password asks the presenter for the card's details; success fills the screen and sets
 * pwdPass. From then on, the commit button recharges with the stored number and password instead
 * of reopening the dialog. payok announces success on RxBus and shows a hint.
 */
package com.example.sjt.user.ui.avtivity;

import android.app.Dialog;
import android.os.Bundle;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.example.baselibrary.widget.LoadingDialog;
import com.example.baselibrary.widget.PwdDialogFragment;
import com.example.baselibrary.widget.TradePasswdDialog;
import com.example.sjt.user.R;
import com.example.sjt.user.base.BaseActivity;
import com.example.sjt.user.model.RechargeCard;
import com.example.sjt.user.presenter.ICardDetailPresenter;
import com.example.sjt.user.presenter.implPresenter.CardDetailPresenterImpl;
import com.example.sjt.user.presenter.implView.ICardDetail;
import com.example.sjt.user.rx.RxBus;
import com.example.sjt.user.ui.view.HintDialog;
import com.example.sjt.user.utils.UiUtils;

import java.text.DecimalFormat;

/**
 * 兑换卡详情页（带提交按钮）
 */
public class CardDetailActivity extends BaseActivity implements ICardDetail {
    @BindView(R.id.tv_title)
    TextView mTitle;
    @BindView(R.id.iv_back)
    ImageView mBack;
    @BindView(R.id.bt_commit)
    Button mCommit;
    @BindView(R.id.tv_cardid)
    TextView mCardId;
    @BindView(R.id.tv_money)
    TextView mMoney;
    @BindView(R.id.tv_type)
    TextView mType;
    private TradePasswdDialog mTradePasswdDialog;
    private PwdDialogFragment pwdDialogFragment;
    private ICardDetailPresenter iCardDetailPresenter;
    DecimalFormat decimalFormat = new DecimalFormat("0.00");
    private String mCard;
    private String mCardPwd;
    /**
     * Set only after showData succeeds; it decides whether commit recharges or asks for the
     * password again.
     */
    private boolean pwdPass = false;
    private Dialog dialog;

    @Override
    protected void initToolBar() {
        mBack.setOnClickListener(v -> finish());
        mTitle.setText("兑换卡信息");
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_card_detail;
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        mTradePasswdDialog = new TradePasswdDialog(this);
        mTradePasswdDialog.cardPwd("请输入兑换卡密码");
        // Closing the password dialog, including in onPause, also closes the keypad so it never
        // remains alone on screen.
        mTradePasswdDialog.setOnDismissListener(dialog -> {
            if (pwdDialogFragment != null)
                pwdDialogFragment.dismiss();
        });
        mTradePasswdDialog.show();
        mTradePasswdDialog.getInputPwdView().setOnClickListener(view -> {
            showKeyBoard();
        });
        // Runs once the input is full; it relies on iCardDetailPresenter, which initDate assigns,
        // and keeps the password for the later recharge.
        mTradePasswdDialog.getInputPwdView().setOnPasswdSetOverListener(possword -> {
            mCardPwd = possword;
            iCardDetailPresenter.GetRechargeCardDetail(mCard, possword);
        });

        showKeyBoard();
    }

    @Override
    protected void initDate() {
        mCard = getIntent().getStringExtra("card");
        mCardId.setText(mCard);
        iCardDetailPresenter = new CardDetailPresenterImpl(this);

        mCommit.setOnClickListener(view -> {

            if (pwdPass) {
                iCardDetailPresenter.RechargeByRechargeCard(mCard, mCardPwd);
            } else {
                mTradePasswdDialog.show();
                showKeyBoard();
            }
        });

    }

    /**
     * 显示键盘
     */
    private void showKeyBoard() {
        // The keypad fragment is created and wired to the password input only once, then reused on
        // every later call.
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
        if (pwdDialogFragment != null) {
            // Shows the keypad only when it is not already on screen, so repeated taps do not add
            // the fragment twice.
            if (pwdDialogFragment.getDialog() == null || !pwdDialogFragment.getDialog().isShowing()) {
                pwdDialogFragment.show(getSupportFragmentManager(), null);
            }
        }
    }

    @Override
    public void onFailed(String error) {
        if (mTradePasswdDialog != null && mTradePasswdDialog.getInputPwdView() != null) {
            // Clears the typed password so a failed check or recharge starts again from an empty
            // input.
            mTradePasswdDialog.getInputPwdView().clear();
        }
        UiUtils.showToast(CardDetailActivity.this, error);
    }

    @Override
    public void showDialog(String msg) {
        dialog = LoadingDialog.createLoadingDialog(this, msg);
    }

    @Override
    public void dismessDialog() {
        LoadingDialog.closeDialog(dialog);
    }

    @Override
    public void showData(RechargeCard rechargeCard) {
        pwdPass = true;
        if (mTradePasswdDialog != null)
            mTradePasswdDialog.dismiss();
        mCardId.setText(mCard);
        // Formats to two decimals, e.g. 5 shows as "5.00" and 0.5 as "0.50".
        mMoney.setText(decimalFormat.format(rechargeCard.getData().getAmount()));
        mType.setText(rechargeCard.getData().getName());
    }

    @Override
    public void payok() {
        // Posts the value 1 under code 112 so subscribers to that code can react to the recharge.
        RxBus.getDefault().post(112, 1);

        HintDialog.createDialog(CardDetailActivity.this, "提示:", "充值成功");
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (mTradePasswdDialog != null)
            mTradePasswdDialog.dismiss();
    }
}
