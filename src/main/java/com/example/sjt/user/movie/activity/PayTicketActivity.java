/*
 * Lets the member pay the fixed voucher total partly from up to three balances, then places the
 * order. initDate builds three Deduction records, wires each switch and field through bind, shows
 * the rows for accepted kinds and asks for the member's balances, which MemberInfo later fills in.
 * Every change runs through update, which caps the typed amount with maxFor and recomputes the
 * amount due in showResult. The pay button settles all three amounts once more and hands them to
 * the presenter. The amounts live in the shared Deduction records, so each cap depends on what the
 * other two currently take.
 */
package com.example.sjt.user.movie.activity;

import android.app.Dialog;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.example.baselibrary.widget.LoadingDialog;
import com.example.sjt.user.R;
import com.example.sjt.user.base.BaseActivity;
import com.example.sjt.user.db.GreenDaoManager;
import com.example.sjt.user.model.HomeMsg;
import com.example.sjt.user.model.PayOrMoneyInfo;
import com.example.sjt.user.model.RebateInfo;
import com.example.sjt.user.model.sql.Money;
import com.example.sjt.user.movie.bean.TicketCreate;
import com.example.sjt.user.movie.bean.VoucherDetail;
import com.example.sjt.user.movie.presenter.IPayTicketPresenter;
import com.example.sjt.user.movie.presenter.implPresenter.PayTicketPresenterImpl;
import com.example.sjt.user.movie.presenter.implView.IPayTicket;
import com.example.sjt.user.presenter.IMemberMoneyInfoPresenter;
import com.example.sjt.user.presenter.implPresenter.MemberMoneyInfoPresenterImpl;
import com.example.sjt.user.presenter.implView.IMemberMoneyInfo;
import com.example.sjt.user.rx.RxBus;
import com.example.sjt.user.utils.UiUtils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.jakewharton.rxbinding.widget.RxTextView;
import com.rm.rmswitch.RMSwitch;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import rx.android.schedulers.AndroidSchedulers;
import rx.subscriptions.CompositeSubscription;

/**
 * Pays for movie vouchers: the fixed total ("money" for "ticketcount" vouchers of "id"), less what
 * the member takes from the balances the voucher accepts ("ICO": rebate 2, gift card 3, points 4).
 * Pay creates the order through PayTicketPresenterImpl (POST api/order/OrderTicketCreate).
 */
public class PayTicketActivity extends BaseActivity implements IPayTicket, IMemberMoneyInfo {
    @BindView(R.id.linea_back)
    LinearLayout linea_back;
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.sw_rebate)
    RMSwitch mSwrebate;
    @BindView(R.id.ll_rebate_info)
    LinearLayout mLRebate_info;
    @BindView(R.id.rw_giftcard)
    RMSwitch mGiftCard;
    @BindView(R.id.ll_giftcard_info)
    LinearLayout mLGiftcard;
    @BindView(R.id.sw_integral)
    RMSwitch mSWintegral;
    @BindView(R.id.ll_integral_info)
    LinearLayout mLIntegralInfo;
    @BindView(R.id.tv_rebate_info)
    TextView tv_rebate_info;
    @BindView(R.id.tv_gift_info)
    TextView tv_gift_info;
    @BindView(R.id.tv_integral_info)
    TextView tv_integral_info;
    @BindView(R.id.tv_deduction_rebate)
    TextView tv_deduction_rebate;
    @BindView(R.id.tv_deduction_gift)
    TextView tv_deduction_gift;
    @BindView(R.id.tv_deduction_integral)
    TextView tv_deduction_integral;
    @BindView(R.id.tv_pay)
    TextView tv_pay;
    @BindView(R.id.tv_resultmoney)
    TextView tv_resultmoney;
    @BindView(R.id.et_rebate)
    EditText et_rebate;
    @BindView(R.id.et_integral)
    EditText et_integral;
    @BindView(R.id.et_gift)
    EditText et_gift;
    @BindView(R.id.et_paymoney)
    EditText et_paymoney;
    @BindView(R.id.et_money)
    EditText et_money;
    @BindView(R.id.ll_integral)
    LinearLayout ll_intergral;
    @BindView(R.id.ll_gift)
    LinearLayout ll_gift;
    @BindView(R.id.ll_rebate)
    LinearLayout ll_rebate;
    @BindView(R.id.tv_ticket)
    TextView tv_ticket;
    @BindView(R.id.tv_award)
    TextView tv_award;
    @BindView(R.id.cv_select_ticket)
    RelativeLayout mSelectTicet;
    @BindView(R.id.tv_deduction_info)
    TextView tv_deduction_info;

    /**
     * Scale two, so it prints as "0.00"; it is also the floor used by maxFor and showResult.
     */
    private static final BigDecimal ZERO = new BigDecimal("0.00");

    /** One balance the member may pay with: its switch, entry row, field and the amount taken. */
    private static class Deduction {
        final RMSwitch sw;
        final LinearLayout info;
        final EditText field;
        final TextView shown;
        /**
         * Stays zero until MemberInfo fills it, so before the reply arrives maxFor caps this
         * balance at zero.
         */
        BigDecimal balance = ZERO;
        /**
         * The last value accepted by update, at scale two; showResult and the order read this,
         * never the raw field text.
         */
        BigDecimal amount = ZERO;

        Deduction(RMSwitch sw, LinearLayout info, EditText field, TextView shown) {
            this.sw = sw;
            this.info = info;
            this.field = field;
            this.shown = shown;
        }
    }

    private Deduction mRebate;
    private Deduction mGift;
    private Deduction mIntegral;
    /**
     * Holds rebate, gift and points in that order. It is filled in initDate before bind runs,
     * because maxFor and showResult walk it as soon as a switch or field fires.
     */
    private final List<Deduction> mDeductions = new ArrayList<>();
    private BigDecimal mPayMoney = ZERO;
    private Dialog dialog;
    private IPayTicketPresenter iPayTicketPresenter;
    private IMemberMoneyInfoPresenter iMemberMoneyInfoPresenter;
    private final CompositeSubscription mSubscriptions = new CompositeSubscription();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_pay_ticket;
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {

    }

    @Override
    protected void initToolBar() {
        linea_back.setOnClickListener(v -> finish());
        String name = getIntent().getStringExtra("name");
        mTvTitle.setText(TextUtils.isEmpty(name) ? "购买" : name);
    }

    @Override
    protected void initDate() {
        // The total is fixed by the voucher screen (price × count), so it cannot be edited here.
        String money = getIntent().getStringExtra("money");
        et_paymoney.setText(money);
        et_paymoney.setEnabled(false);
        // A missing or malformed "money" becomes 0.00, which the pay button refuses. Half-up
        // rounding turns "19.999" into 20.00.
        mPayMoney = parse(money).setScale(2, BigDecimal.ROUND_HALF_UP);

        mRebate = new Deduction(mSwrebate, mLRebate_info, et_rebate, tv_deduction_rebate);
        mGift = new Deduction(mGiftCard, mLGiftcard, et_gift, tv_deduction_gift);
        mIntegral = new Deduction(mSWintegral, mLIntegralInfo, et_integral, tv_deduction_integral);
        mDeductions.add(mRebate);
        mDeductions.add(mGift);
        mDeductions.add(mIntegral);
        // Each field gets its decimal limit, switch observer and debounced subscription.
        for (Deduction deduction : mDeductions) {
            bind(deduction);
        }

        // Only the balances the voucher accepts get a row; local settings can hide one again.
        List<VoucherDetail.DataBean.CoinTypeListBean> coinTypes = new Gson().fromJson(getIntent().getStringExtra("ICO"),
                new TypeToken<List<VoucherDetail.DataBean.CoinTypeListBean>>() {
                }.getType());
        // Gson returns null for a missing "ICO" extra, and then no row is made visible.
        if (coinTypes != null) {
            for (VoucherDetail.DataBean.CoinTypeListBean coinType : coinTypes) {
                // Kinds without a row on this screen, such as 1, give null and are skipped.
                View row = rowOf(coinType.getId());
                if (row != null) {
                    row.setVisibility(View.VISIBLE);
                }
            }
        }
        // This runs after the ICO pass, so a stored entry whose visibility flag is false hides its
        // row even when the voucher accepts that kind. Entries without an id are ignored.
        for (Money m : GreenDaoManager.getInstance().getmDaoSession().getMoneyDao().loadAll()) {
            View row = m.getId() == null ? null : rowOf(m.getId().intValue());
            if (row != null && !m.getIsVisibility()) {
                row.setVisibility(View.GONE);
            }
        }
        // All amounts are still zero here, so the whole total is shown as due.
        showResult();

        iPayTicketPresenter = new PayTicketPresenterImpl(this);
        iMemberMoneyInfoPresenter = new MemberMoneyInfoPresenterImpl(this);
        // The reply comes back in MemberInfo; until then every balance is zero.
        iMemberMoneyInfoPresenter.getMemberInfo();

        tv_pay.setOnClickListener(v -> {
            // A total of zero or less stops here without any request. This includes an unreadable
            // "money".
            if (mPayMoney.compareTo(BigDecimal.ZERO) <= 0) {
                UiUtils.showToast(this, "订单金额信息不正确");
                return;
            }
            // Typing may still be inside the debounce window, so the amounts are settled now.
            for (Deduction deduction : mDeductions) {
                // Each amount is capped against the others' current amounts in list order, so the
                // final three never add up to more than the total.
                update(deduction);
            }
            // Amounts are sent as float. The id defaults to 0 and the count to 1 when those extras
            // are missing.
            iPayTicketPresenter.OrderTicketCreate(getIntent().getIntExtra("id", 0),
                    mPayMoney.floatValue(),
                    mRebate.amount.floatValue(),
                    mGift.amount.floatValue(),
                    mIntegral.amount.floatValue(),
                    getIntent().getIntExtra("ticketcount", 1),
                    0);
        });
    }

    /**
     * Maps a balance kind id to its row. Both initDate and MemberInfo use it to show or hide rows.
     */
    private View rowOf(int coinTypeId) {
        switch (coinTypeId) {
            case 2:
                return ll_rebate;
            case 3:
                return ll_gift;
            case 4:
                return ll_intergral;
            default:
                return null;
        }
    }

    private void bind(Deduction d) {
        // At most two decimals: a third one typed is removed again.
        d.field.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // For example, "12.345" has its dot at index 2 and three digits after it, so
                // everything from index 5 is deleted, leaving "12.34". The delete calls the
                // watcher again, which then finds two digits and stops. A leading "." gives dot 0
                // and is left as typed.
                int dot = s.toString().indexOf(".");
                if (dot > 0 && s.length() - dot - 1 > 2) {
                    s.delete(dot + 3, s.length());
                }
            }
        });
        // On: take as much as the balance and the rest of the total allow. Off: take nothing.
        d.sw.addSwitchObserver((switchView, isChecked) -> {
            if (isChecked) {
                // A cap of zero happens before the balances arrive or when the other two already
                // cover the total; the switch is then turned back off.
                BigDecimal max = maxFor(d);
                if (max.compareTo(BigDecimal.ZERO) <= 0) {
                    d.sw.setChecked(false);
                    return;
                }
                d.info.setVisibility(View.VISIBLE);
                // Filling in the cap means turning a balance on takes the most it can; the
                // debounced subscription later sees the same value.
                d.field.setText(max.toPlainString());
            } else {
                d.info.setVisibility(View.GONE);
                d.field.setText("");
            }
            // Updates at once, so the amount due changes without waiting for the debounce.
            update(d);
        });
        // Debounce folds fast typing into one update 300 ms after the last change. It emits off
        // the main thread, so observeOn is needed before any view is touched. The subscription
        // also emits the field's current text right away, so each field runs update once at start.
        mSubscriptions.add(RxTextView.textChanges(d.field)
                .debounce(300, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(value -> update(d)));
    }

    /** The most this balance can cover: its balance, and no more than the total less the others. */
    private BigDecimal maxFor(Deduction d) {
        // For example, with a total of 50.00, gift 20.00 and points 0.00, the rest for rebate is
        // 30.00. With a rebate balance of 40.00 the cap is 30.00.
        BigDecimal rest = mPayMoney;
        for (Deduction other : mDeductions) {
            if (other != d) {
                rest = rest.subtract(other.amount);
            }
        }
        // The cap is kept at zero or more.
        return rest.min(d.balance).max(ZERO);
    }

    /** Reads the field, caps it (writing the cap back) and refreshes the amount to pay. */
    private void update(Deduction d) {
        // Empty or unreadable text counts as 0.00.
        BigDecimal value = parse(d.field.getText().toString());
        BigDecimal max = maxFor(d);
        if (value.compareTo(max) > 0) {
            value = max;
            // Writing the cap back fires the text listeners again; the next update finds the value
            // within the cap and changes nothing. setText moves the cursor to the start, so it is
            // put back at the end.
            d.field.setText(max.toPlainString());
            d.field.setSelection(d.field.getText().length());
        }
        // The stored amount uses scale two; for example, 7.5 becomes 7.50.
        d.amount = value.setScale(2, BigDecimal.ROUND_HALF_UP);
        d.shown.setText(d.amount.toPlainString());
        showResult();
    }

    /**
     * The amount due is the total less all three amounts, and is never shown below zero. For
     * example, 50.00 with 20.00 and 12.50 taken shows 17.50.
     */
    private void showResult() {
        BigDecimal need = mPayMoney;
        for (Deduction deduction : mDeductions) {
            need = need.subtract(deduction.amount);
        }
        tv_resultmoney.setText("实付金额：" + need.max(ZERO).toPlainString());
    }

    /**
     * Surrounding spaces are trimmed first, so " 5" gives 5. The scale is whatever the text has,
     * which is why callers set it themselves.
     */
    private static BigDecimal parse(String text) {
        if (TextUtils.isEmpty(text)) {
            return ZERO;
        }
        try {
            return new BigDecimal(text.trim());
        } catch (NumberFormatException e) {
            return ZERO;
        }
    }

    /**
     * Balance ids 2, 3 and 4 are the rebate, gift card and points balances. A zero balance hides
     * its row.
     */
    @Override
    public void MemberInfo(PayOrMoneyInfo payOrMoneyInfo) {
        // When data or the list is missing, all balances stay at zero and no switch can be turned
        // on.
        if (payOrMoneyInfo.getData() == null || payOrMoneyInfo.getData().getMoneyList() == null) {
            return;
        }
        for (PayOrMoneyInfo.DataBean.MoneyListBean money : payOrMoneyInfo.getData().getMoneyList()) {
            // Only ids 2, 3 and 4 have a record; other ids are skipped.
            Deduction d = money.getId() == 2 ? mRebate : money.getId() == 3 ? mGift : money.getId() == 4 ? mIntegral : null;
            if (d == null) {
                continue;
            }
            d.balance = parse(money.getMoney()).setScale(2, BigDecimal.ROUND_HALF_UP);
            // compareTo ignores scale, so "0" and "0.00" both count as zero. The row is hidden
            // even if the ICO pass showed it.
            if (d.balance.compareTo(BigDecimal.ZERO) == 0) {
                rowOf(money.getId()).setVisibility(View.GONE);
            }
        }
        tv_rebate_info.setText("(共" + mRebate.balance + "，可抵" + mRebate.balance + ")");
        tv_gift_info.setText("(共" + mGift.balance + "，可抵" + mGift.balance + ")");
        tv_integral_info.setText("(共" + mIntegral.balance + "，可抵" + mIntegral.balance + ")");
    }

    /**
     * The order is placed and the balances used are taken: the voucher screen (112 with 1) and the
     * member's voucher list (2111) reload.
     */
    @Override
    public void TicketOrderSucceed(TicketCreate bean) {
        // An empty server message falls back to a fixed success text.
        UiUtils.showToast(this, TextUtils.isEmpty(bean.getMessage()) ? "购买成功" : bean.getMessage());
        RxBus.getDefault().post(112, 1);
        RxBus.getDefault().post(2111, 0);
        // RESULT_OK lets the screen that opened this one tell that the order went through.
        setResult(RESULT_OK);
        finish();
    }

    @Override
    public void showDialog(String msg) {
        // The dialog is kept so that dismessDialog can close this same instance.
        dialog = LoadingDialog.createLoadingDialog(this, msg);
    }

    @Override
    public void dismessDialog() {
        LoadingDialog.closeDialog(dialog);
    }

    @Override
    public void onFailed(String error) {
        // The loading dialog is closed first, so it does not stay over the error.
        dismessDialog();
        UiUtils.showToast(this, error);
    }

    @Override
    public void showMsg(HomeMsg homeMsg) {

    }

    @Override
    public void showMoreMsg(HomeMsg homeMsg) {

    }

    @Override
    public void rebateInfo(RebateInfo rebateInfo) {

    }

    @Override
    protected void onDestroy() {
        // This stops the debounced field updates so none runs after the views are gone. The
        // presenters then cancel their requests so no reply reaches this screen.
        mSubscriptions.unsubscribe();
        if (iPayTicketPresenter != null) {
            iPayTicketPresenter.unsubcrible();
        }
        if (iMemberMoneyInfoPresenter != null) {
            iMemberMoneyInfoPresenter.unsubcrible();
        }
        super.onDestroy();
    }
}
