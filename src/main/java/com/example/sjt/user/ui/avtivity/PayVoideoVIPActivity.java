/*
 * Checkout screen for buying a video package. The package arrives as JSON in the launching intent.
 * The user can apply one coupon and partial deductions from three member balances with ids 2, 3
 * and 4, and the screen shows what remains to pay. Every input change goes through a debounced
 * RxTextView subscription or a switch observer that updates shared BigDecimal state, and each one
 * ends in setmNeedToPay, which subtracts the three deductions from mPayMoney. mPayMoney already
 * has the coupon value mTicletMoney taken off, so changing the order amount or the coupon first
 * clears the deductions and switches. Pressing pay creates the order through the presenter, and
 * VoideoOrderSucceed then either opens the pay-type component for the remainder or requests the
 * member money list, with needPwd and notPwd paying the stored bill from balances.
 */
package com.example.sjt.user.ui.avtivity;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.text.Editable;
import android.text.Html;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.billy.cc.core.component.CC;
import com.billy.cc.core.component.CCResult;
import com.billy.cc.core.component.IComponentCallback;
import com.example.baselibrary.widget.LoadingDialog;
import com.example.baselibrary.widget.PwdDialogFragment;
import com.example.baselibrary.widget.TradePasswdDialog;
import com.example.sjt.user.R;
import com.example.sjt.user.base.BaseActivity;
import com.example.sjt.user.db.GreenDaoManager;
import com.example.sjt.user.model.CouponListBean;
import com.example.sjt.user.model.GetVideoDetailBase;
import com.example.sjt.user.model.HomeMsg;
import com.example.sjt.user.model.OrderSaleInfo;
import com.example.sjt.user.model.OrderSaleInfoWei;
import com.example.sjt.user.model.OrderVideoCreateBean;
import com.example.sjt.user.model.PayOrMoneyInfo;
import com.example.sjt.user.model.PayTypeList;
import com.example.sjt.user.model.RebateInfo;
import com.example.sjt.user.model.sql.Money;
import com.example.sjt.user.presenter.ICouponListPresenter;
import com.example.sjt.user.presenter.IMemberMoneyInfoPresenter;
import com.example.sjt.user.presenter.IOrderSalePresenter;
import com.example.sjt.user.presenter.contract.IPayVoideoVIPContract;
import com.example.sjt.user.presenter.implPresenter.CouponListPresenterImpl;
import com.example.sjt.user.presenter.implPresenter.MemberMoneyInfoPresenterImpl;
import com.example.sjt.user.presenter.implPresenter.OrderSalePresenterImpl;
import com.example.sjt.user.presenter.implPresenter.PayVoideoVIPPresenterImpl;
import com.example.sjt.user.presenter.implView.ICouponListView;
import com.example.sjt.user.presenter.implView.IMemberMoneyInfo;
import com.example.sjt.user.presenter.implView.IOrderSale;
import com.example.sjt.user.utils.PrefBuyUtils;
import com.example.sjt.user.utils.PrefUtils;
import com.example.sjt.user.utils.UiUtils;
import com.google.gson.Gson;
import com.jakewharton.rxbinding.widget.RxTextView;
import com.rm.rmswitch.RMSwitch;
import com.ta.utdid2.android.utils.StringUtils;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import rx.android.schedulers.AndroidSchedulers;

public class PayVoideoVIPActivity extends BaseActivity implements IMemberMoneyInfo, IPayVoideoVIPContract.View, IOrderSale, ICouponListView {
    public static final int RESULT_TICKET_DISCOUNT = 2;
    @BindView(R.id.tv_pay)
    TextView tv_pay;
    @BindView(R.id.tv_resultmoney)
    TextView tv_resultmoney;
    @BindView(R.id.et_paymoney)
    EditText et_paymoney;
    @BindView(R.id.et_integral)
    EditText et_integral;
    @BindView(R.id.et_gift)
    EditText et_gift;
    @BindView(R.id.et_rebate)
    EditText et_rebate;
    @BindView(R.id.et_money)
    EditText et_money;

    @BindView(R.id.tv_deduction_info)
    TextView tv_deduction_info;
    @BindView(R.id.ll_deduction_info)
    LinearLayout ll_deduction_info;

    @BindView(R.id.tv_deduction_rebate)
    TextView tv_deduction_rebate;
    @BindView(R.id.tv_deduction_gift)
    TextView tv_deduction_gift;
    @BindView(R.id.tv_deduction_integral)
    TextView tv_deduction_integral;
    @BindView(R.id.tv_rebate_info)
    TextView tv_rebate_info;
    @BindView(R.id.ll_rebate)
    LinearLayout ll_rebate;
    @BindView(R.id.tv_gift_info)
    TextView tv_gift_info;
    @BindView(R.id.ll_gift)
    LinearLayout ll_gift;
    @BindView(R.id.tv_integral_info)
    TextView tv_integral_info;
    @BindView(R.id.ll_integral)
    LinearLayout ll_intergral;

    @BindView(R.id.sw_rebate)
    RMSwitch mSwrebate;
    @BindView(R.id.ll_rebate_info)
    LinearLayout mLRebate_info;
    @BindView(R.id.ll_giftcard_info)
    LinearLayout mLGiftcard;
    @BindView(R.id.rw_giftcard)
    RMSwitch mGiftCard;
    @BindView(R.id.sw_integral)
    RMSwitch mSWintegral;
    @BindView(R.id.ll_integral_info)
    LinearLayout mLIntegralInfo;
    @BindView(R.id.cv_select_ticket)
    RelativeLayout mSelectTicet;
    @BindView(R.id.tv_ticket)
    TextView tv_ticket;

    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.linea_back)
    LinearLayout linea_back;
    @BindView(R.id.tv_award)
    TextView tv_award;
    /**
     * Package parsed from the "ICO" extra in initDate; it supplies the order id, title, fixed
     * price and the comma-separated coin types that decide which deduction rows appear.
     */
    private GetVideoDetailBase.DataBean.PackagesBean bean;
    private Dialog dialog;
    SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
    /**
     * Balances for ids 2, 3 and 4, filled by MemberInfo. Until that response arrives they are
     * zero, so any typed deduction is clamped to 0.00 by the deduction watchers.
     */
    private BigDecimal mMaxREbate = new BigDecimal("0").setScale(2, BigDecimal.ROUND_HALF_UP);
    private BigDecimal mMaxGift = new BigDecimal("0").setScale(2, BigDecimal.ROUND_HALF_UP);
    private BigDecimal mMaxIntegral = new BigDecimal("0").setScale(2, BigDecimal.ROUND_HALF_UP);
    /**
     * Set only by the et_money watcher, to the typed value capped at mPayMoney.
     */
    private BigDecimal mUndiscount = new BigDecimal("0").setScale(2, BigDecimal.ROUND_HALF_UP);
    /**
     * Remaining amount after coupon and deductions, recomputed by setmNeedToPay. Each deduction
     * watcher first adds its own previous deduction back, so that field is capped by what is left
     * without it.
     */
    private BigDecimal mResultMoney = new BigDecimal("0").setScale(2, BigDecimal.ROUND_HALF_UP);
    private BigDecimal mNeedToPay = new BigDecimal("0").setScale(2, BigDecimal.ROUND_HALF_UP);
    /**
     * Order amount minus the coupon value, floored at zero. This is the base that every deduction
     * is subtracted from.
     */
    private BigDecimal mPayMoney = new BigDecimal("0.00").setScale(2, BigDecimal.ROUND_HALF_UP);
    /**
     * Deductions currently applied for rebate, gift card and integral; setmNeedToPay subtracts all
     * three.
     */
    private BigDecimal mTempRebate = new BigDecimal("0.00").setScale(2, BigDecimal.ROUND_HALF_UP);
    private BigDecimal mTempGift = new BigDecimal("0.00").setScale(2, BigDecimal.ROUND_HALF_UP);
    private BigDecimal mTempIntegral = new BigDecimal("0.00").setScale(2, BigDecimal.ROUND_HALF_UP);
    /**
     * Value of the chosen or auto-picked coupon, at scale 2. It is zero when no coupon applies.
     */
    private BigDecimal mTicletMoney = new BigDecimal("0.00").setScale(2, BigDecimal.ROUND_HALF_UP);
    /**
     * Text of the last accepted deduction for each field. It is reset to "0.00" when the field is
     * emptied, and it is added back to mResultMoney before the next value is checked.
     */
    private String sTempRebate = "0";
    private String sTempGift = "0";
    private String sTempIntegral = "0";
    private IPayVoideoVIPContract.resenter iPayTicketPresenter;
    private TradePasswdDialog mTradePasswdDialog;
    /**
     * Comes from MemberInfo and is overwritten from preferences in onResume. It is consulted only
     * when nothing remains to pay.
     */
    private boolean HasPayPassword = false;
    /**
     * Bill code from VoideoOrderSucceed; the balance payment calls in needPwd and notPwd pay this
     * bill.
     */
    private String mBill;
    private PwdDialogFragment pwdDialogFragment;
    private IOrderSalePresenter iOrderSalePresenter;
    private List<Money> moneys;
    private ICouponListPresenter iCouponListPresenter;
    /**
     * Full coupon list from showList. findUerTicket splits it into mUsableTicket and
     * mUselessTicket against an amount.
     */
    private List<CouponListBean.DataBean.ListBean> mListTicket = new ArrayList<>();
    private List<CouponListBean.DataBean.ListBean> mUselessTicket = new ArrayList<>();
    private List<CouponListBean.DataBean.ListBean> mUsableTicket = new ArrayList<>();
    /**
     * Index into mUsableTicket of the selected coupon, or -1 for none.
     */
    private int mTicketSelectPosition = -1;

    @Override
    protected void initToolBar() {
        linea_back.setOnClickListener((v) -> {
            finish();
        });
    }

    @Override
    protected void initDate() {
        initRxBus();
        // The coupon list answer arrives in showList, and the order creation answer arrives in
        // VoideoOrderSucceed.
        iPayTicketPresenter = new PayVoideoVIPPresenterImpl(this);
        iCouponListPresenter = new CouponListPresenterImpl(this);
        String ico = getIntent().getStringExtra("ICO");
        String mMoney = getIntent().getStringExtra("money");
        iCouponListPresenter.getCouponList(1, 0, 7, 0, 0);
        // This text is set before the watchers subscribe. RxTextView.textChanges emits the current
        // text on subscribe, so the et_paymoney watcher processes this amount once after the
        // debounce.
        et_paymoney.setText(mMoney);
        bean = new Gson().fromJson(ico, GetVideoDetailBase.DataBean.PackagesBean.class);
        // Coin type codes 2, 3 and 4 reveal the rebate, gift and integral rows. Rows not listed
        // keep whatever visibility the layout gives them.
        if (!TextUtils.isEmpty(bean.getCoinTypes())) {
            String[] strings = bean.getCoinTypes().split(",");
            for (int i = 0; i < strings.length; i++) {
                switch (strings[i]) {
                    case "2":
                        ll_rebate.setVisibility(View.VISIBLE);
                        break;
                    case "3":
                        ll_gift.setVisibility(View.VISIBLE);
                        break;
                    case "4":
                        ll_intergral.setVisibility(View.VISIBLE);
                        break;
                }
            }
        }
        // Locally stored Money records can hide a row again by the same id. A row therefore shows
        // only if the package lists it and the local flag allows it, and MemberInfo later also
        // hides rows with a zero balance.
        moneys = GreenDaoManager.getInstance().getmDaoSession().getMoneyDao().loadAll();
        for (Money money : moneys) {
            if (money.getId().equals(2L)) {
                if (!money.getIsVisibility()) {
                    ll_rebate.setVisibility(View.GONE);
                }
            } else if (money.getId().equals(3L)) {
                if (!money.getIsVisibility()) {
                    ll_gift.setVisibility(View.GONE);
                }
            } else if (money.getId().equals(4L)) {
                if (!money.getIsVisibility()) {
                    ll_intergral.setVisibility(View.GONE);
                }
            }
        }
        if (!TextUtils.isEmpty(bean.getName())) {
            mTvTitle.setText(bean.getName());
        }
        iOrderSalePresenter = new OrderSalePresenterImpl(this);
        // With "ismoney" the package price is fixed: it replaces the "money" extra and the amount
        // field is locked.
        if (getIntent().getBooleanExtra("ismoney", false)) {
            et_paymoney.setText("" + bean.getPrice());
            et_paymoney.setEnabled(false);
        }
        IMemberMoneyInfoPresenter iMemberMoneyInfoPresenter = new MemberMoneyInfoPresenterImpl(this);
        // The reply arrives in MemberInfo and sets the balances and the pay-password flag.
        iMemberMoneyInfoPresenter.getMemberInfo();
        // The switch is forced off when mPayMoney is not above minus the coupon value. With no
        // coupon, that means an amount of zero or less.
        mSwrebate.addSwitchObserver((switchView, isChecked) -> {
            if (mPayMoney.compareTo(new BigDecimal("0").subtract(mTicletMoney)) <= 0) {
                mSwrebate.setChecked(false);
            } else {
                // Because && binds tighter than ||, this is true when mResultMoney equals minus
                // the coupon value, or when it is exactly zero. With no coupon both reduce to
                // "nothing left to pay", and the switch is turned back off.
                if (mResultMoney.compareTo(new BigDecimal("0").subtract(mTicletMoney)) == 0 || mResultMoney.compareTo(new BigDecimal("0").subtract(mTicletMoney)) == 1 && mResultMoney.compareTo(new BigDecimal("0")) == 0) {
                    mSwrebate.setChecked(false);
                    mLRebate_info.setVisibility(View.GONE);
                    et_rebate.setText("0.00");
                    setmNeedToPay();
                } else {
                    if (isChecked) {
                        // The field is filled with the whole remaining amount, and the debounced
                        // et_rebate watcher then clamps it to the balance. Example: 50.00 left
                        // with a 30.00 rebate balance ends as 30.00.
                        et_rebate.setText(mResultMoney.toString());
                        mLRebate_info.setVisibility(View.VISIBLE);
                    } else {
                        mLRebate_info.setVisibility(View.GONE);
                        et_rebate.setText("0.00");
                        setmNeedToPay();
                    }
                }
            }

        });
        // Same rules as the rebate switch, applied to the gift card row and field.
        mGiftCard.addSwitchObserver((switchView, isChecked) -> {
            if (mPayMoney.compareTo(new BigDecimal("0").subtract(mTicletMoney)) <= 0) {
                mGiftCard.setChecked(false);
            } else {
                if (mResultMoney.compareTo(new BigDecimal("0").subtract(mTicletMoney)) == 0 || mResultMoney.compareTo(new BigDecimal("0").subtract(mTicletMoney)) == 1 && mResultMoney.compareTo(new BigDecimal("0")) == 0) {
                    mGiftCard.setChecked(false);
                    mLGiftcard.setVisibility(View.GONE);
                    et_gift.setText("0.00");
                    setmNeedToPay();
                } else {
                    if (isChecked) {
                        et_gift.setText(mResultMoney.toString());
                        mLGiftcard.setVisibility(View.VISIBLE);
                    } else {
                        mLGiftcard.setVisibility(View.GONE);
                        et_gift.setText("0.00");
                        setmNeedToPay();
                    }
                }
            }


        });
        // Same rules as the rebate switch, applied to the integral row and field.
        mSWintegral.addSwitchObserver((switchView, isChecked) -> {
            if (mPayMoney.compareTo(new BigDecimal("0").subtract(mTicletMoney)) <= 0) {
                mSWintegral.setChecked(false);
            } else {
                if (mResultMoney.compareTo(new BigDecimal("0").subtract(mTicletMoney)) == 0 || mResultMoney.compareTo(new BigDecimal("0").subtract(mTicletMoney)) == 1 && mResultMoney.compareTo(new BigDecimal("0")) == 0) {
                    mSWintegral.setChecked(false);
                    mLIntegralInfo.setVisibility(View.GONE);
                    et_integral.setText("0.00");
                    setmNeedToPay();
                } else {
                    if (isChecked) {
                        et_integral.setText(mResultMoney.toString());
                        mLIntegralInfo.setVisibility(View.VISIBLE);
                    } else {
                        mLIntegralInfo.setVisibility(View.GONE);
                        et_integral.setText("0.00");
                        setmNeedToPay();
                    }
                }
            }
        });
        // Shared by the three deduction fields and et_money, it keeps at most two digits after the
        // decimal point.
        TextWatcher textWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                String temp = s.toString();
                int posDot = temp.indexOf(".");
                // Text with no dot, or with the dot as its first character, is left unchanged.
                if (posDot <= 0) {
                } else {

                    // Deleting from the Editable calls afterTextChanged again, so longer input is
                    // trimmed one character per pass. Example: "12.3456" becomes "12.346" on the
                    // first pass and "12.34" on the second.
                    if (temp.length() - posDot - 1 > 2) {
                        s.delete(posDot + 3, posDot + 4);
                    }
                }
            }
        };
        et_integral.addTextChangedListener(textWatcher);
        et_gift.addTextChangedListener(textWatcher);
        et_rebate.addTextChangedListener(textWatcher);
        et_money.addTextChangedListener(textWatcher);
        // Runs 300 ms after typing stops, on the main thread, and decides how much rebate balance
        // is applied.
        RxTextView.textChanges(et_rebate).debounce(300, TimeUnit.MILLISECONDS).observeOn(AndroidSchedulers.mainThread()).subscribe((value) -> {
            if (!TextUtils.isEmpty(value.toString()) && !value.toString().equals(".")) {
                // BigDecimal throws NumberFormatException here for text that is not a number,
                // before any state is changed.
                new BigDecimal(value.toString());
                if (!TextUtils.isEmpty(sTempRebate)) {
                    // Adds back this field's previous deduction, so mResultMoney becomes the
                    // amount left as if no rebate were applied yet.
                    mResultMoney = mResultMoney.add(new BigDecimal(sTempRebate));
                }
                // The value is first compared with the balance. At or below the balance, only the
                // remaining amount can cap it; above the balance, the smaller of balance and
                // remaining amount is used.
                switch (new BigDecimal(value.toString()).compareTo(mMaxREbate)) {
                    case -1:
                        // compareTo != 1 means the value is at most the remaining amount, so it is
                        // accepted as typed.
                        if (new BigDecimal(value.toString()).compareTo(mResultMoney) != 1) {
                            tv_deduction_rebate.setText(value.toString());
                            mTempRebate = new BigDecimal(value.toString()).setScale(2, BigDecimal.ROUND_HALF_UP);
                            sTempRebate = value.toString();
                        } else {
                            // Rewriting the field triggers this watcher again after the debounce.
                            // sTempRebate already holds the clamped value, so the add-back
                            // restores the same cap and the value stays.
                            et_rebate.setText(mResultMoney.toString());
                            mTempRebate = new BigDecimal(mResultMoney.toString()).setScale(2, BigDecimal.ROUND_HALF_UP);
                            tv_deduction_rebate.setText(mResultMoney.toString());
                            sTempRebate = mResultMoney.toString();
                        }
                        break;
                    case 0:
                        if (new BigDecimal(value.toString()).compareTo(mResultMoney) != 1) {
                            tv_deduction_rebate.setText(value.toString());
                            mTempRebate = new BigDecimal(value.toString()).setScale(2, BigDecimal.ROUND_HALF_UP);
                            sTempRebate = value.toString();
                        } else {
                            et_rebate.setText(mResultMoney.toString());
                            mTempRebate = new BigDecimal(mResultMoney.toString()).setScale(2, BigDecimal.ROUND_HALF_UP);
                            tv_deduction_rebate.setText(mResultMoney.toString());
                            sTempRebate = mResultMoney.toString();
                        }
                        break;
                    default:
                        // Example: 50.00 left and a 30.00 balance with 40 typed gives 30.00. With
                        // only 20.00 left it gives 20.00.
                        if (mMaxREbate.compareTo(mResultMoney) != 1) {
                            tv_deduction_rebate.setText(mMaxREbate.toString());
                            et_rebate.setText(mMaxREbate.toString());
                            mTempRebate = new BigDecimal(mMaxREbate.toString()).setScale(2, BigDecimal.ROUND_HALF_UP);
                            sTempRebate = mMaxREbate.toString();
                        } else {
                            et_rebate.setText(mResultMoney.toString());
                            mTempRebate = new BigDecimal(mResultMoney.toString()).setScale(2, BigDecimal.ROUND_HALF_UP);
                            tv_deduction_rebate.setText(mResultMoney.toString());
                            sTempRebate = mResultMoney.toString();
                        }
                        break;
                }
            } else {
                // An empty field or a bare dot removes the rebate deduction.
                sTempRebate = "0.00";
                tv_deduction_rebate.setText("0.00");
                mTempRebate = new BigDecimal("0").setScale(2, BigDecimal.ROUND_HALF_UP);
            }
            // Every path ends by recomputing the totals, which also sets mResultMoney for the
            // other fields' caps.
            setmNeedToPay();
        });
        // Same clamping as the rebate watcher, against mMaxGift and using sTempGift.
        RxTextView.textChanges(et_gift).debounce(300, TimeUnit.MILLISECONDS).observeOn(AndroidSchedulers.mainThread()).subscribe((value) -> {
            if (!TextUtils.isEmpty(value.toString()) && !value.toString().equals(".")) {
                new BigDecimal(value.toString());
                if (!TextUtils.isEmpty(sTempGift)) {
                    mResultMoney = mResultMoney.add(new BigDecimal(sTempGift));
                }
                switch (new BigDecimal(value.toString()).compareTo(mMaxGift)) {
                    case -1:
                        if (new BigDecimal(value.toString()).compareTo(mResultMoney) != 1) {
                            tv_deduction_gift.setText(value.toString());
                            mTempGift = new BigDecimal(value.toString()).setScale(2, BigDecimal.ROUND_HALF_UP);
                            sTempGift = value.toString();
                        } else {
                            et_gift.setText(mResultMoney.toString());
                            mTempGift = new BigDecimal(mResultMoney.toString()).setScale(2, BigDecimal.ROUND_HALF_UP);
                            tv_deduction_gift.setText(mResultMoney.toString());
                            sTempGift = mResultMoney.toString();
                        }
                        break;
                    case 0:
                        if (new BigDecimal(value.toString()).compareTo(mResultMoney) != 1) {
                            tv_deduction_gift.setText(value.toString());
                            mTempGift = new BigDecimal(value.toString()).setScale(2, BigDecimal.ROUND_HALF_UP);
                            sTempGift = value.toString();
                        } else {
                            et_gift.setText(mResultMoney.toString());
                            mTempGift = new BigDecimal(mResultMoney.toString()).setScale(2, BigDecimal.ROUND_HALF_UP);
                            tv_deduction_gift.setText(mResultMoney.toString());
                            sTempGift = mResultMoney.toString();
                        }
                        break;
                    default:
                        if (mMaxGift.compareTo(mResultMoney) != 1) {
                            tv_deduction_gift.setText(mMaxGift.toString());
                            et_gift.setText(mMaxGift.toString());
                            mTempGift = new BigDecimal(mMaxGift.toString()).setScale(2, BigDecimal.ROUND_HALF_UP);
                            sTempGift = mMaxGift.toString();
                        } else {
                            et_gift.setText(mResultMoney.toString());
                            mTempGift = new BigDecimal(mResultMoney.toString()).setScale(2, BigDecimal.ROUND_HALF_UP);
                            tv_deduction_gift.setText(mResultMoney.toString());
                            sTempGift = mResultMoney.toString();
                        }
                        break;
                }
            } else {
                sTempGift = "0.00";
                tv_deduction_gift.setText("0.00");
                mTempGift = new BigDecimal("0").setScale(2, BigDecimal.ROUND_HALF_UP);
            }
            setmNeedToPay();
        });
        // Same clamping as the rebate watcher, against mMaxIntegral and using sTempIntegral.
        RxTextView.textChanges(et_integral).debounce(300, TimeUnit.MILLISECONDS).observeOn(AndroidSchedulers.mainThread()).subscribe((value) -> {
            if (!TextUtils.isEmpty(value.toString()) && !value.toString().equals(".")) {
                new BigDecimal(value.toString());
                if (!TextUtils.isEmpty(sTempIntegral)) {
                    mResultMoney = mResultMoney.add(new BigDecimal(sTempIntegral));
                }
                switch (new BigDecimal(value.toString()).compareTo(mMaxIntegral)) {
                    case -1:
                        if (new BigDecimal(value.toString()).compareTo(mResultMoney) != 1) {
                            tv_deduction_integral.setText(value.toString());
                            mTempIntegral = new BigDecimal(value.toString()).setScale(2, BigDecimal.ROUND_HALF_UP);
                            sTempIntegral = value.toString();
                        } else {
                            et_integral.setText(mResultMoney.toString());
                            mTempIntegral = new BigDecimal(mResultMoney.toString()).setScale(2, BigDecimal.ROUND_HALF_UP);
                            tv_deduction_integral.setText(mResultMoney.toString());
                            sTempIntegral = mResultMoney.toString();
                        }
                        break;
                    case 0:
                        if (new BigDecimal(value.toString()).compareTo(mResultMoney) != 1) {
                            tv_deduction_integral.setText(value.toString());
                            mTempIntegral = new BigDecimal(value.toString()).setScale(2, BigDecimal.ROUND_HALF_UP);
                            sTempIntegral = value.toString();
                        } else {
                            et_integral.setText(mResultMoney.toString());
                            mTempIntegral = new BigDecimal(mResultMoney.toString()).setScale(2, BigDecimal.ROUND_HALF_UP);
                            tv_deduction_integral.setText(mResultMoney.toString());
                            sTempIntegral = mResultMoney.toString();
                        }
                        break;
                    default:
                        if (mMaxIntegral.compareTo(mResultMoney) != 1) {
                            tv_deduction_integral.setText(mMaxIntegral.toString());
                            et_integral.setText(mMaxIntegral.toString());
                            mTempIntegral = new BigDecimal(mMaxIntegral.toString()).setScale(2, BigDecimal.ROUND_HALF_UP);
                            sTempIntegral = mMaxIntegral.toString();
                        } else {
                            et_integral.setText(mResultMoney.toString());
                            mTempIntegral = new BigDecimal(mResultMoney.toString()).setScale(2, BigDecimal.ROUND_HALF_UP);
                            tv_deduction_integral.setText(mResultMoney.toString());
                            sTempIntegral = mResultMoney.toString();
                        }
                        break;
                }
            } else {
                sTempIntegral = "0.00";
                tv_deduction_integral.setText("0.00");
                mTempIntegral = new BigDecimal("0").setScale(2, BigDecimal.ROUND_HALF_UP);
            }
            setmNeedToPay();
        });
        // Opens the coupon picker component with both coupon lists as JSON, the current amount and
        // the current selection. Its answer arrives in mIComponentCallback on the main thread.
        mSelectTicet.setOnClickListener((v) -> {
            CC.obtainBuilder("main_main")
                    .setActionName("UseTicketDiscountActivity")
                    .addParam("uselessticket", new Gson().toJson(mUselessTicket))
                    .addParam("usableticket", new Gson().toJson(mUsableTicket))
                    .addParam("amount", (et_paymoney.getText().toString() == null || et_paymoney.getText().toString().trim().equals("")) ? "0" : et_paymoney.getText().toString())
                    .addParam("position", mTicketSelectPosition)
                    .build()
                    .callAsyncCallbackOnMainThread(mIComponentCallback);
        });
        // Runs when et_money changes. It clears all deductions and switches first, and each
        // emptied field's own watcher later zeroes its deduction.
        RxTextView.textChanges(et_money).debounce(300, TimeUnit.MILLISECONDS).observeOn(AndroidSchedulers.mainThread()).subscribe((value) -> {
            et_gift.setText("");
            et_integral.setText("");
            et_rebate.setText("");
            mSwrebate.setChecked(false);
            mGiftCard.setChecked(false);
            mSWintegral.setChecked(false);
            initICO();
            if (!TextUtils.isEmpty(value.toString())) {
                // The value is capped at mPayMoney. Example: with 80.00 payable, typing 100
                // rewrites the field to "80.00", and the next emission falls in case 0.
                switch (new BigDecimal(value.toString()).compareTo(mPayMoney)) {
                    case -1:
                        mUndiscount = new BigDecimal(value.toString());
                        break;
                    case 0:
                        mUndiscount = new BigDecimal(value.toString());
                        break;
                    default:
                        mUndiscount = new BigDecimal(mPayMoney.toString());
                        et_money.setText(mPayMoney.toString());
                        break;
                }
            } else {
                mUndiscount = new BigDecimal("0");
            }
            setmNeedToPay();
        });
        // A new order amount invalidates every deduction, so all fields, including et_money, and
        // all switches are reset before mPayMoney is rebuilt.
        RxTextView.textChanges(et_paymoney).debounce(300, TimeUnit.MILLISECONDS).observeOn(AndroidSchedulers.mainThread()).subscribe((value) -> {
            et_gift.setText("");
            et_integral.setText("");
            et_rebate.setText("");
            et_money.setText("");
            mSwrebate.setChecked(false);
            mGiftCard.setChecked(false);
            mSWintegral.setChecked(false);
            initICO();
            if (!TextUtils.isEmpty(value.toString())) {
                if (value.toString().equals(".")) {
                    et_paymoney.getText().clear();
                } else {
                    // An amount of "." on its own is cleared instead of parsed, because BigDecimal
                    // cannot parse a bare dot. The stored pay amount is the entered amount minus
                    // the current coupon value, floored at zero. A selected coupon whose quota is
                    // above the new amount is dropped first.
                    if (mTicketSelectPosition != -1 && Float.parseFloat(mUsableTicket.get(mTicketSelectPosition).getQuota()) > Float.parseFloat(value.toString())) {
                        mTicketSelectPosition = -1;
                        mTicletMoney = new BigDecimal("0").setScale(2, BigDecimal.ROUND_HALF_UP);
                        tv_deduction_info.setText("去使用");
                    }
                    // A coupon whose quota still fits keeps its value here. The usable and useless
                    // lists are not rebuilt, so they still reflect the amount of their last
                    // partition.
                    mPayMoney = new BigDecimal(value.toString()).setScale(2, BigDecimal.ROUND_HALF_UP).subtract(mTicletMoney);
                    if (mPayMoney.compareTo(new BigDecimal("0")) == -1) {
                        mPayMoney = new BigDecimal("0").setScale(2, BigDecimal.ROUND_HALF_UP);
                    }
                }
            }
            // With an empty amount, mPayMoney keeps its previous value. setmNeedToPay still shows
            // zero because it checks the field text.
            setmNeedToPay();
        });

        // Validates the amount, then creates the order. VoideoOrderSucceed decides how the created
        // bill is paid.
        tv_pay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // BigDecimal comparison treats "0", "0.0" and "0.00" alike as zero.
                if (StringUtils.isEmpty(et_paymoney.getText().toString()) || new BigDecimal(et_paymoney.getText().toString()).compareTo(new BigDecimal("0")) == 0) {
                    UiUtils.showToast(PayVoideoVIPActivity.this, "订单金额信息不正确");
                } else {
                    // A zero remainder means balances and coupon cover everything. That path pays
                    // from balances, so it requires a pay password to exist.
                    if (mNeedToPay.compareTo(new BigDecimal("0")) == 0) {
                        if (HasPayPassword) {
                            // Empty deduction fields are sent as 0. The coupon id is sent only
                            // when a coupon is selected, otherwise 0.
                            iPayTicketPresenter.OrderTicketCreate(
                                    bean.getId(),
                                    Float.parseFloat(et_paymoney.getText().toString()),
                                    StringUtils.isEmpty(et_rebate.getText().toString()) ? 0.00f : Float.parseFloat(et_rebate.getText().toString()),
                                    StringUtils.isEmpty(et_gift.getText().toString()) ? 0.00f : Float.parseFloat(et_gift.getText().toString()),
                                    StringUtils.isEmpty(et_integral.getText().toString()) ? 0.00f : Float.parseFloat(et_integral.getText().toString()),
                                    getIntent().getStringExtra("phone"),
                                    ((mTicketSelectPosition != -1) ? mUsableTicket.get(mTicketSelectPosition).getID() : 0));
                        } else {
                            // Without a pay password, a dialog offers to open SendMsgActivity with
                            // type 1 to set one, and no order is created.
                            AlertDialog.Builder builder = new AlertDialog.Builder(PayVoideoVIPActivity.this);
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
                                    startActivity(new Intent(PayVoideoVIPActivity.this, SendMsgActivity.class).putExtra("type", 1));
                                    builder.create();
                                }
                            });
                            builder.show();
                        }
                    } else {
                        // With money left to pay, the order is created without the password check,
                        // and the remainder goes to the pay-type screen.
                        iPayTicketPresenter.OrderTicketCreate(
                                bean.getId(),
                                Float.parseFloat(et_paymoney.getText().toString()),
                                StringUtils.isEmpty(et_rebate.getText().toString()) ? 0.00f : Float.parseFloat(et_rebate.getText().toString()),
                                StringUtils.isEmpty(et_gift.getText().toString()) ? 0.00f : Float.parseFloat(et_gift.getText().toString()),
                                StringUtils.isEmpty(et_integral.getText().toString()) ? 0.00f : Float.parseFloat(et_integral.getText().toString()),
                                getIntent().getStringExtra("phone"),
                                ((mTicketSelectPosition != -1) ? mUsableTicket.get(mTicketSelectPosition).getID() : 0));

                    }
                }
            }
        });
    }


    private void initRxBus() {

    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        // Created once here and reused by needPwd, sjb, sjberror and onPause.
        mTradePasswdDialog = new TradePasswdDialog(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_ticket_pay;
    }

    /**
     * Example: an amount of 100 with a 20.00 coupon gives mPayMoney 80.00; deductions of 30.00
     * rebate and 10.00 gift leave 40.00. Nothing here floors the result; the watchers keep each
     * deduction within the remaining amount.
     */
    private void setmNeedToPay() {
        mNeedToPay = mPayMoney.subtract(mTempRebate).subtract(mTempIntegral).subtract(mTempGift);
        // The label depends on the field text, not on mPayMoney, so an emptied amount field shows
        // 0.00 even though mPayMoney still holds the old value.
        if (TextUtils.isEmpty(et_paymoney.getText().toString())) {
            tv_resultmoney.setText("实付金额：0.00");
        } else {
            tv_resultmoney.setText("实付金额：" + mNeedToPay.toString());
        }
        // Holds the same value as mNeedToPay. The deduction watchers modify it in place while
        // checking a value.
        mResultMoney = mPayMoney.subtract(mTempRebate).subtract(mTempIntegral).subtract(mTempGift);
    }

    @Override
    public void onFailed(String error) {
        // Closes the loading dialog before showing the error text.
        dismessDialog();
        UiUtils.showToast(this, error);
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
    public void MemberInfo(PayOrMoneyInfo payNotPwdInfo) {
        // The password flag taken here is replaced by the preference value on the next onResume.
        HasPayPassword = payNotPwdInfo.getData().isHasPayPassword();
        for (PayOrMoneyInfo.DataBean.MoneyListBean money : payNotPwdInfo.getData().getMoneyList()) {
            // The ids match the coin type codes used in initDate. A zero balance hides its row
            // even when the package allows that coin.
            switch (money.getId()) {
                case 2:
                    mMaxREbate = new BigDecimal("" + money.getMoney()).setScale(2, BigDecimal.ROUND_HALF_UP);
                    if (mMaxREbate.compareTo(new BigDecimal("0")) == 0) {
                        ll_rebate.setVisibility(View.GONE);
                    }
                    break;
                case 3:
                    mMaxGift = new BigDecimal("" + money.getMoney()).setScale(2, BigDecimal.ROUND_HALF_UP);
                    if (mMaxGift.compareTo(new BigDecimal("0")) == 0) {
                        ll_gift.setVisibility(View.GONE);
                    }
                    break;
                case 4:
                    mMaxIntegral = new BigDecimal("" + money.getMoney()).setScale(2, BigDecimal.ROUND_HALF_UP);
                    if (mMaxIntegral.compareTo(new BigDecimal("0")) == 0) {
                        ll_intergral.setVisibility(View.GONE);
                    }
                    break;
            }
        }
        // Each label shows the same balance twice, once as the total and once as the amount that
        // can be deducted.
        tv_rebate_info.setText("(共" + mMaxREbate.toString() + "，可抵" + mMaxREbate.toString() + ")");
        tv_gift_info.setText("(共" + mMaxGift.toString() + "，可抵" + mMaxGift.toString() + ")");
        tv_integral_info.setText("(共" + mMaxIntegral.toString() + "，可抵" + mMaxIntegral.toString() + ")");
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

    @Override
    public void sjb() {
        // Called when the balance payment succeeds. It closes the password dialog, notifies
        // receivers through the "com.buy" broadcast with two flags, and closes the screen.
        UiUtils.showToast(this, "支付成功");
        if(mTradePasswdDialog!=null){
            mTradePasswdDialog.dismiss();
        }
        Intent intent = new Intent("com.buy");
        intent.putExtra("privilege",true);
        intent.putExtra("refreshrxbug",true);
        sendBroadcast(intent);
        finish();
    }

    @Override
    public void sjberror(String error) {
        UiUtils.showToast(this, error);
        // Clears the typed password so the user can retry in the same dialog.
        if (mTradePasswdDialog != null && mTradePasswdDialog.getInputPwdView() != null) {
            mTradePasswdDialog.getInputPwdView().clear();
        }
    }

    @Override
    public void weichat(OrderSaleInfoWei orderSaleInfo) {

    }

    @Override
    public void JdPay(OrderSaleInfoWei orderSaleInfo) {

    }

    @Override
    public void CCBPay(OrderSaleInfo orderSaleInfo) {

    }

    @Override
    public void alipay(OrderSaleInfo orderSaleInfo) {

    }


    @Override
    public void needPwd(float money) {
        // Closing the password dialog also closes the on-screen keypad fragment.
        mTradePasswdDialog.setOnDismissListener((dialog) -> {
            if (pwdDialogFragment != null) {
                pwdDialogFragment.dismiss();
            }
        });
        // The dialog shows mNeedToPay as the amount.
        mTradePasswdDialog.setmMoney(mNeedToPay.toString());
        mTradePasswdDialog.show();
        // Tapping the password field reopens the keypad if it was closed.
        mTradePasswdDialog.getInputPwdView().setOnClickListener(v -> {
            showKeyBoard();
        });
        // When the full password is entered, the stored bill is paid with these fixed arguments
        // and the typed password. The answer arrives in sjb or sjberror.
        mTradePasswdDialog.getInputPwdView().setOnPasswdSetOverListener((password) -> iOrderSalePresenter.AliAndSjbPay(mBill, 0, 5, password, false, null, 0));
        showKeyBoard();
    }

    @Override
    public void notPwd(float money) {
        // The full order amount, not the remainder, is compared with the password-free limit. At
        // or below the limit the bill is paid with an empty password, otherwise the password
        // dialog is used.
        if (Float.parseFloat(et_paymoney.getText().toString()) <= money) {
            iOrderSalePresenter.AliAndSjbPay(mBill, 0, 5, "", false, null, 0);
        } else {
            needPwd(money);
        }
    }

    @Override
    public void showPayRecommendList(List<PayTypeList.DataBeanX.PayTypeListBean> data) {

    }

    @Override
    public void showPayNotRecommendList(List<PayTypeList.DataBeanX.PayTypeListBean> data) {

    }

    @Override
    public void showDeadine(String deadline) {

    }

    @Override
    public void PayListError(int code, String msg) {

    }

    @Override
    public void orderLoseEfficacy(String msg) {

    }

    @Override
    public void orderTiemOut(String msg) {

    }

    /**
     * Creates the keypad fragment on first use and wires its add, confirm and delete events to the
     * password input view. A confirm listener then closes the keypad dialog.
     */
    private void showKeyBoard() {
        if (pwdDialogFragment == null) {
            pwdDialogFragment = PwdDialogFragment.newInstance(this, null, 0);
            pwdDialogFragment.setOnAddListener(mTradePasswdDialog.getInputPwdView());
            pwdDialogFragment.setOnConfirmListener(mTradePasswdDialog.getInputPwdView());
            pwdDialogFragment.setOnDeleteListener(mTradePasswdDialog.getInputPwdView());
            pwdDialogFragment.setOnConfirmListener((p) -> {
                if (pwdDialogFragment != null && pwdDialogFragment.getDialog() != null && pwdDialogFragment.getDialog().isShowing()) {
                    pwdDialogFragment.getDialog().dismiss();
                }
            });
        }
        // Shows the keypad only when its dialog is absent or hidden, so repeated taps do not stack
        // it.
        if (pwdDialogFragment == null || pwdDialogFragment.getDialog() == null || !pwdDialogFragment.getDialog().isShowing()) {
            pwdDialogFragment.show(getSupportFragmentManager(), null);
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // The password dialog is not kept over another screen. needPwd shows it again when called.
        if (mTradePasswdDialog != null) {
            mTradePasswdDialog.dismiss();
        }
    }

    /**
     * Hides the three deduction detail rows; called whenever deductions are reset.
     */
    private void initICO() {
        mLGiftcard.setVisibility(View.GONE);
        mLRebate_info.setVisibility(View.GONE);
        mLIntegralInfo.setVisibility(View.GONE);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any result of RESULT_OK closes this screen, whatever the request code.
        switch (resultCode) {
            case RESULT_OK:
                finish();
                break;
        }
    }

    /**
     * Handles the coupon picker's answer by resetting all deductions and rebuilding mPayMoney for
     * the new selection.
     */
    IComponentCallback mIComponentCallback = new IComponentCallback() {
        @Override
        public void onResult(CC cc, CCResult result) {
            // The returned position indexes mUsableTicket as it was sent to the picker. The lists
            // are rebuilt only below when no coupon is chosen.
            mTicketSelectPosition = (Integer) result.getDataItem("position");
            et_gift.setText("");
            et_integral.setText("");
            et_rebate.setText("");
            et_money.setText("");
            mSwrebate.setChecked(false);
            mGiftCard.setChecked(false);
            mSWintegral.setChecked(false);
            initICO();
            // The base is the raw field amount, with blank treated as zero, before any coupon is
            // applied.
            mPayMoney = new BigDecimal(TextUtils.isEmpty(et_paymoney.getText().toString()) ? "0" : et_paymoney.getText().toString()).setScale(2, BigDecimal.ROUND_HALF_UP);
            mTicletMoney = new BigDecimal("0").setScale(2, BigDecimal.ROUND_HALF_UP);
            // With no coupon chosen, usable coupons are recomputed. findUerTicket may auto-set
            // mTicletMoney when only one coupon fits, so it is cleared again afterwards.
            if (mTicketSelectPosition == -1) {
                setIniteTicket(Float.parseFloat(mPayMoney.toString()));
                mTicletMoney = new BigDecimal("0").setScale(2, BigDecimal.ROUND_HALF_UP);
                if (mUsableTicket.size() == 0) {
                    tv_deduction_info.setText("去查看");
                } else {
                    tv_deduction_info.setText("去使用");
                }
            } else {
                // Example: an amount of 100 with a 20 coupon gives 80.00 to pay. A coupon larger
                // than the amount floors it at zero.
                mTicletMoney = new BigDecimal(mUsableTicket.get(mTicketSelectPosition).getAmount()).setScale(2, BigDecimal.ROUND_HALF_UP);
                mPayMoney = mPayMoney.setScale(2, BigDecimal.ROUND_HALF_UP).subtract(mTicletMoney);
                if (mPayMoney.compareTo(new BigDecimal("0")) == -1) {
                    mPayMoney = new BigDecimal("0");
                }
                tv_deduction_info.setText("已抵" + mTicletMoney.toString());
            }
            setmNeedToPay();
        }
    };

    /**
     * Re-partitions the coupons for an amount and refreshes the count label.
     */
    private void setIniteTicket(float money) {
        findUerTicket(money);
        // HTML label with the total coupon count and the usable count, the usable count in its own
        // colour.
        String textSource = "<font color='#333333'>(共" + (mUsableTicket.size() + mUselessTicket.size()) +
                "张," + "</font><font color='#cd4e40'>" + mUsableTicket.size() +
                "</font><font color='#333333'>张可用）</font>";
        tv_ticket.setText(Html.fromHtml(textSource));
    }

    /**
     * Splits mListTicket into usable and unusable coupons for an amount and returns the usable
     * count.
     */
    private int findUerTicket(float money) {
        mUsableTicket.clear();
        mUselessTicket.clear();
        for (int i = 0; i < mListTicket.size(); i++) {
            // A coupon is usable only when its quota is at most the amount and the server marks it
            // usable.
            if (Float.parseFloat(mListTicket.get(i).getQuota()) <= money && mListTicket.get(i).isIsCanUse()) {
                mUsableTicket.add(mListTicket.get(i));
            } else {
                mUselessTicket.add(mListTicket.get(i));
            }
        }
        // With exactly one usable coupon and a non-zero amount, its value is preset, capped at the
        // amount. Example: an amount of 15 with a 20 coupon gives 15.00; an amount of 100 gives
        // 20.00.
        if (mUsableTicket.size() == 1 && money != 0) {
            if (new BigDecimal("" + money).compareTo(new BigDecimal(mUsableTicket.get(0).getAmount())) == -1) {
                mTicletMoney = new BigDecimal("" + money).setScale(2, BigDecimal.ROUND_HALF_UP);
            } else {
                mTicletMoney = new BigDecimal(mUsableTicket.get(0).getAmount()).setScale(2, BigDecimal.ROUND_HALF_UP);
            }
        }
        return mUsableTicket.size();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Read on every resume, so a password set in SendMsgActivity is seen when returning here.
        HasPayPassword = PrefUtils.getBoolean("haspaypassword", false, this);
    }

    @Override
    public void showList(List<CouponListBean.DataBean.ListBean> list) {

        // Receives the coupon list, partitions it against the current amount and may auto-select
        // the single usable coupon.
        mListTicket.clear();
        mListTicket.addAll(list);
        int count = findUerTicket(Float.parseFloat(et_paymoney.getText().toString()));
        String textSource = "<font color='#333333'>(共" + (mUsableTicket.size() + mUselessTicket.size()) +
                "张," + "</font><font color='#cd4e40'>" + mUsableTicket.size() +
                "</font><font color='#333333'>张可用）</font>";
        // Position 0 is valid because mUsableTicket then holds exactly one coupon.
        if (count == 1 && mTicletMoney.compareTo(new BigDecimal("0")) == 1) {
            mTicketSelectPosition = 0;
            // findUerTicket capped the coupon at this same amount, so the difference is not
            // negative.
            mPayMoney = new BigDecimal(et_paymoney.getText().toString()).setScale(2, BigDecimal.ROUND_HALF_UP).subtract(mTicletMoney);
            tv_deduction_info.setText("已抵" + mTicletMoney.toString());
            setmNeedToPay();
        } else {
            if (mUsableTicket.size() == 0) {
                tv_deduction_info.setText("去查看");
            } else {
                tv_deduction_info.setText("去使用");
            }
        }
        // With no coupons at all, the deduction row is hidden and a placeholder text is shown.
        if (mListTicket.size() == 0) {
            ll_deduction_info.setVisibility(View.GONE);
            tv_ticket.setText("(暂无优惠券)");
        } else {
            ll_deduction_info.setVisibility(View.VISIBLE);
            tv_ticket.setText(Html.fromHtml(textSource));
        }
    }

    @Override
    public void showMoreList(List<CouponListBean.DataBean.ListBean> list) {

    }

    @Override
    public void notMore() {

    }

    @Override
    public void emptyList() {

    }

    @Override
    public void VoideoOrderSucceed(OrderVideoCreateBean.DataBean bean) {
        // Stores the new bill code in mBill and in the purchase preferences, after clearing any
        // earlier entry there.
        mBill = bean.getBillCode();
        PrefBuyUtils.clear(this);
        PrefBuyUtils.putString("billcode", mBill, this);
        // A zero remainder continues with the balance-only flow, in which needPwd and notPwd pay
        // mBill. Otherwise the pay-type component is opened.
        if (mNeedToPay.compareTo(new BigDecimal("0")) == 0) {
            iOrderSalePresenter.getMemberMoneyList();
        } else {
            // Passes the bill, the remaining amount, the full order amount at scale 2 and the
            // package name to the pay-type screen.
            CC.obtainBuilder("main_main")
                    .setActionName("paytypeactivity")
                    .addParam("bill", bean.getBillCode())
                    .addParam("money", mNeedToPay.toString())
                    .addParam("summony", new BigDecimal(et_paymoney.getText().toString()).setScale(2, BigDecimal.ROUND_HALF_UP).toString())
                    .addParam("sjname", this.bean.getName())
                    .addParam("payType", 1)
                    .addParam("showpaydialog", false)
                    .build()
                    .callAsyncCallbackOnMainThread((cc, result) -> {
                        // This screen closes only when the pay-type component reports success.
                        if (result.isSuccess()) {
                            finish();
                        }
                    });
        }
    }
}
