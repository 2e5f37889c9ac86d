/*
 * The flow runs like this: initDate reads the navigation params and asks the presenter for the pay
 * list. The presenter answers through showPayRecommendList and showPayNotRecommendList, whose rows
 * call pay(). The presenter then reports back through sjb, alipay, weichat, JdPay, CCBPay or an
 * error callback. mMoney and mPaid are shared by all these steps. paid() sets mPaid and finishes,
 * and finish() turns mPaid into the CC answer. initToolBar uses mTitle, so initViews must run
 * before it.
 */
package com.example.sjt.user.ui.avtivity;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alipay.sdk.app.PayTask;
import com.billy.cc.core.component.CC;
import com.billy.cc.core.component.CCResult;
import com.billy.cc.core.component.CCUtil;
import com.example.baselibrary.widget.LoadingDialog;
import com.example.baselibrary.widget.PwdDialogFragment;
import com.example.baselibrary.widget.TradePasswdDialog;
import com.example.sjt.user.R;
import com.example.sjt.user.adapter.PayTypeListAdapter;
import com.example.sjt.user.base.AppApplication;
import com.example.sjt.user.base.BaseActivity;
import com.example.sjt.user.model.OrderSaleInfo;
import com.example.sjt.user.model.OrderSaleInfoWei;
import com.example.sjt.user.model.PayTypeList;
import com.example.sjt.user.presenter.IOrderSalePresenter;
import com.example.sjt.user.presenter.implPresenter.OrderSalePresenterImpl;
import com.example.sjt.user.presenter.implView.IOrderSale;
import com.example.sjt.user.utils.PrefBuyUtils;
import com.example.sjt.user.utils.UiUtils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * The cashier (CC main_main "paytypeactivity"): pays an order's remainder with the balance (pay type 5, behind the
 * pay password unless within the free-pay limit), Alipay (2), WeChat (1), JD (3) or CCB (13). Params: bill, money
 * (what is left to pay), summony (the order total), sjname, payType (0 order, 1 first privilege, 2 补差, 3 goods),
 * showpaydialog. Answers the call with success {"ispay": true} once paid, an error when left unpaid.
 */
public class PayTypeActivity extends BaseActivity implements IOrderSale {
    /**
     * Views looked up by id in initViews. initToolBar and initDate need them to be set first.
     */
    private TextView mTitle;
    private TextView tv_money;
    private TextView tv_name;
    private TextView tv_deadline;
    private TextView tv_more;
    private RecyclerView rv_recommend;
    private RecyclerView rv_notrecommend;

    /**
     * Navigation params kept as text. mMoney is parsed with Float.parseFloat on every payment
     * attempt, so a non-numeric value throws NumberFormatException there.
     */
    private String mBill;
    private String mMoney;
    private String mSumMoney;
    private String mName;
    private int mPayType;
    /**
     * Id of the CC call that opened this screen. finish() answers it.
     */
    private String mCallId;
    /**
     * False until paid() runs. finish() reads it to choose between success and error.
     */
    private boolean mPaid;

    private IOrderSalePresenter iOrderSalePresenter;
    /**
     * The password dialog is created once in initViews and reused by every needPwd call. The
     * keypad fragment is created lazily in showKeyBoard.
     */
    private TradePasswdDialog mTradePasswdDialog;
    private PwdDialogFragment pwdDialogFragment;
    private Dialog dialog;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_pay_type;
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        mTitle = findViewById(R.id.tv_title);
        tv_money = findViewById(R.id.tv_money);
        tv_name = findViewById(R.id.tv_name);
        tv_deadline = findViewById(R.id.tv_deadline);
        tv_more = findViewById(R.id.tv_more);
        rv_recommend = findViewById(R.id.rv_recommend);
        rv_notrecommend = findViewById(R.id.rv_notrecommend);
        rv_recommend.setLayoutManager(new LinearLayoutManager(this));
        rv_notrecommend.setLayoutManager(new LinearLayoutManager(this));
        mTradePasswdDialog = new TradePasswdDialog(this);
    }

    @Override
    protected void initToolBar() {
        ((LinearLayout) findViewById(R.id.linea_back)).setOnClickListener(v -> finish());
        mTitle.setText("收银台");
    }

    @Override
    protected void initDate() {
        mBill = CCUtil.getNavigateParam(this, "bill", "");
        mMoney = CCUtil.getNavigateParam(this, "money", "0");
        // With no summony param the total falls back to the amount left to pay. For example, money
        // "30" with no total shows "30" in both places.
        mSumMoney = CCUtil.getNavigateParam(this, "summony", mMoney);
        mName = CCUtil.getNavigateParam(this, "sjname", "");
        mPayType = CCUtil.getNavigateParam(this, "payType", 0);
        mCallId = CCUtil.getNavigateCallId(this);
        tv_money.setText("¥" + mMoney);
        // Shows the merchant name when one was passed, otherwise the order total label.
        tv_name.setText(TextUtils.isEmpty(mName) ? "订单金额：" + mSumMoney : mName);
        iOrderSalePresenter = new OrderSalePresenterImpl(this);
        iOrderSalePresenter.getPayList(mBill, true);
    }

    private PayTypeListAdapter adapterOf(List<PayTypeList.DataBeanX.PayTypeListBean> list) {
        PayTypeListAdapter adapter = new PayTypeListAdapter(list, this);
        // The listener indexes the same list the adapter was built from, so position maps straight
        // to the tapped row.
        adapter.setOnItemClickListener((a, view, position) -> pay(list.get(position)));
        return adapter;
    }

    /** The row tapped: the balance goes through the pay password, the others to their payment app. */
    private void pay(PayTypeList.DataBeanX.PayTypeListBean payType) {
        // Parsed before the switch, so a bad amount fails even for the balance row.
        float money = Float.parseFloat(mMoney);
        switch (payType.getId()) {
            case 5:
                // The balance row only requests member money info here. The balance payment with
                // id 5 is sent later from needPwd or notPwd.
                iOrderSalePresenter.getMemberMoneyList();
                break;
            case 1:
                iOrderSalePresenter.Weichat(mBill, money, null, false, null, 0);
                break;
            case 3:
                iOrderSalePresenter.JdPay(mBill, money, null, false, null, 0);
                break;
            case 13:
                iOrderSalePresenter.CCBPay(mBill, money, null, false, null, 0);
                break;
            default:
                // Every id not listed above, including 2, goes to AliAndSjbPay with that id.
                iOrderSalePresenter.AliAndSjbPay(mBill, money, payType.getId(), null, false, null, 0);
                break;
        }
    }

    @Override
    public void showPayRecommendList(List<PayTypeList.DataBeanX.PayTypeListBean> list) {
        rv_recommend.setAdapter(adapterOf(list));
    }

    @Override
    public void showPayNotRecommendList(List<PayTypeList.DataBeanX.PayTypeListBean> list) {
        // The "more" label is hidden when there are no non-recommended methods.
        tv_more.setVisibility(list.isEmpty() ? View.GONE : View.VISIBLE);
        rv_notrecommend.setAdapter(adapterOf(list));
    }

    @Override
    public void showDeadine(String startTime) {
        tv_deadline.setVisibility(View.VISIBLE);
        tv_deadline.setText(startTime);
    }

    @Override
    public void PayListError(int code, String message) {
        UiUtils.showToast(this, "获取支付方式失败");
    }

    @Override
    public void needPwd(float everyLimitMoney) {
        // Closing the password dialog also closes the keypad fragment if one exists.
        mTradePasswdDialog.setOnDismissListener(d -> {
            if (pwdDialogFragment != null) {
                pwdDialogFragment.dismiss();
            }
        });
        mTradePasswdDialog.setmMoney(mMoney);
        mTradePasswdDialog.show();
        // Tapping the input field brings the keypad back after it was dismissed.
        mTradePasswdDialog.getInputPwdView().setOnClickListener(v -> showKeyBoard());
        // Once the full password is entered, the balance payment (id 5) is sent with it. Success
        // arrives in sjb and failure in sjberror.
        mTradePasswdDialog.getInputPwdView().setOnPasswdSetOverListener(
                password -> iOrderSalePresenter.AliAndSjbPay(mBill, Float.parseFloat(mMoney), 5, password, false, null, 0));
        showKeyBoard();
    }

    @Override
    public void notPwd(float everyLimitMoney) {
        // Password-free only up to the member's limit.
        if (Float.parseFloat(mMoney) <= everyLimitMoney) {
            iOrderSalePresenter.AliAndSjbPay(mBill, Float.parseFloat(mMoney), 5, "", false, null, 0);
        } else {
            needPwd(everyLimitMoney);
        }
    }

    private void showKeyBoard() {
        // The keypad is built once. Its add and delete keys write into the password input view,
        // and confirm only hides the keypad.
        if (pwdDialogFragment == null) {
            pwdDialogFragment = PwdDialogFragment.newInstance(this, null, 0);
            pwdDialogFragment.setOnAddListener(mTradePasswdDialog.getInputPwdView());
            pwdDialogFragment.setOnDeleteListener(mTradePasswdDialog.getInputPwdView());
            pwdDialogFragment.setOnConfirmListener(view -> {
                if (pwdDialogFragment.getDialog() != null && pwdDialogFragment.getDialog().isShowing()) {
                    pwdDialogFragment.getDialog().dismiss();
                }
            });
        }
        // Shows the keypad only when it is not already on screen, so repeated taps do not show it
        // twice.
        if (pwdDialogFragment.getDialog() == null || !pwdDialogFragment.getDialog().isShowing()) {
            pwdDialogFragment.show(getSupportFragmentManager(), null);
        }
    }

    @Override
    public void sjb() {
        if (mTradePasswdDialog != null) {
            // The password dialog is closed before paid() finishes the activity.
            mTradePasswdDialog.dismiss();
        }
        paid();
    }

    /** Paid: the bill is kept for the receipt, listeners are told, the caller hears success. */
    private void paid() {
        mPaid = true;
        UiUtils.showToast(this, "支付成功");
        // Earlier receipt values are wiped first, so fields from a previous purchase cannot mix
        // with this one.
        PrefBuyUtils.clear(this);
        PrefBuyUtils.putString("billcode", mBill, this);
        PrefBuyUtils.putString("amount", mSumMoney, this);
        PrefBuyUtils.putString("name", mName, this);
        PrefBuyUtils.putString("date", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(new Date()), this);
        // Other components listening for "com.buy" receive the paid bill code.
        Intent intent = new Intent("com.buy");
        intent.putExtra("billcode", mBill);
        sendBroadcast(intent);
        // payType 0 opens the order receipt with the bill code, while 1 and 2 open the privilege
        // receipt. Goods payments (3) show no receipt and just finish.
        if (mPayType == 0) {
            startActivity(new Intent(this, PaySuccessActivity.class).putExtra("billcode", mBill));
        } else if (mPayType == 1 || mPayType == 2) {
            startActivity(new Intent(this, PayPrivilegeSuccessActivity.class));
        }
        finish();
    }

    /** Not paid (cancelled in the payment app, or no payment app): the order stays unpaid. */
    private void unpaid(String channel) {
        // Only a toast is shown. The screen stays open with mPaid false, so the user can pick
        // another method or leave and the caller then gets an error.
        UiUtils.showToast(this, channel + "支付未完成，订单未支付");
    }

    @Override
    public void sjberror(String message) {
        UiUtils.showToast(this, message);
        if (mTradePasswdDialog != null && mTradePasswdDialog.getInputPwdView() != null) {
            // The entered password is cleared so it can be typed again after a failed balance
            // payment.
            mTradePasswdDialog.getInputPwdView().clear();
        }
    }

    @Override
    public void alipay(OrderSaleInfo data) {
        String orderInfo = String.valueOf(data.getData());
        Handler main = new Handler(Looper.getMainLooper());
        // payV2 blocks until the Alipay flow ends, so it runs on a new thread. The result is
        // posted to the main looper because paid() shows toasts, starts activities and finishes.
        new Thread(() -> {
            Map<String, String> result = new PayTask(PayTypeActivity.this).payV2(orderInfo, true);
            main.post(() -> {
                // Only this exact resultStatus counts as paid. A missing status or any other value
                // leads to unpaid.
                if ("9000".equals(result.get("resultStatus"))) {
                    paid();
                } else {
                    unpaid("支付宝");
                }
            });
        }).start();
    }

    @Override
    public void weichat(OrderSaleInfoWei data) {
        // The answer would come back through the WeChat app, which is not installed here.
        if (AppApplication.mWxApi == null || !AppApplication.mWxApi.isWXAppInstalled()) {
            UiUtils.showToast(this, "未安装微信，订单未支付");
        } else {
            unpaid("微信");
        }
    }

    @Override
    public void JdPay(OrderSaleInfoWei data) {
        unpaid("京东");
    }

    @Override
    public void CCBPay(OrderSaleInfo data) {
        unpaid("建行");
    }

    @Override
    public void orderTiemOut(String message) {
        // The order can no longer be paid here, so the screen closes and the caller receives an
        // error because mPaid is still false.
        UiUtils.showToast(this, message);
        finish();
    }

    @Override
    public void orderLoseEfficacy(String message) {
        UiUtils.showToast(this, message);
        finish();
    }

    @Override
    public void showDialog(String message) {
        // Each call replaces the dialog field. dismessDialog closes only the most recently created
        // dialog.
        dialog = LoadingDialog.createLoadingDialog(this, message);
    }

    @Override
    public void dismessDialog() {
        LoadingDialog.closeDialog(dialog);
    }

    @Override
    public void onFailed(String message) {
        UiUtils.showToast(this, message);
    }

    @Override
    public void finish() {
        super.finish();
        // Every exit in this class goes through finish(): the back button, a timeout, an invalid
        // order and paid(). The caller therefore hears success only after paid() set mPaid.
        CC.sendCCResult(mCallId, mPaid ? CCResult.success("ispay", true) : CCResult.error("未支付"));
    }

    @Override
    protected void onDestroy() {
        if (mTradePasswdDialog != null) {
            mTradePasswdDialog.dismiss();
        }
        // iOrderSalePresenter is created in initDate, so this line expects initDate to have run.
        iOrderSalePresenter.unsubcrible();
        super.onDestroy();
    }
}
