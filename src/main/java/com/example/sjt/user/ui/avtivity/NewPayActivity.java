/*
 * Lets a member pay a shop bill: the entered amount, less a chosen coupon, can be partly covered
 * by three stored balances, and anything left goes to the cashier screen. initDate reads the
 * extras, picks which balance rows to show, starts the member, coupon and gather-info requests,
 * and wires every input to recompute. recompute is the one place that turns field text into
 * mPayMoney, mDeductions and mNeedToPay. Presenter callbacks such as MemberInfo and showList feed
 * balances and coupons back in and recompute again. pay creates the order, and OrderCreateSuccess
 * then either hands mNeedToPay to the cashier or, when nothing is left, goes on to the password or
 * password-free payment that ends in sjb.
 */
package com.example.sjt.user.ui.avtivity;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.CardView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.Html;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.billy.cc.core.component.CC;
import com.billy.cc.core.component.CCResult;
import com.billy.cc.core.component.IComponentCallback;
import com.bumptech.glide.Glide;
import com.example.baselibrary.widget.LoadingDialog;
import com.example.baselibrary.widget.PwdDialogFragment;
import com.example.baselibrary.widget.TradePasswdDialog;
import com.example.sjt.user.R;
import com.example.sjt.user.adapter.GatherPayItemAdapter;
import com.example.sjt.user.base.BaseActivity;
import com.example.sjt.user.model.ClientDetail;
import com.example.sjt.user.model.CouponListBean;
import com.example.sjt.user.model.DiscountBean;
import com.example.sjt.user.model.GetMemberMoneyListNew;
import com.example.sjt.user.model.HomeMsg;
import com.example.sjt.user.model.OrderSaleInfo;
import com.example.sjt.user.model.OrderSaleInfoWei;
import com.example.sjt.user.model.PayOrMoneyInfo;
import com.example.sjt.user.model.PayTypeList;
import com.example.sjt.user.model.RebateInfo;
import com.example.sjt.user.model.RegateQrcode;
import com.example.sjt.user.model.ShopByCode;
import com.example.sjt.user.presenter.ICouponListPresenter;
import com.example.sjt.user.presenter.IMemberMoneyInfoPresenter;
import com.example.sjt.user.presenter.INewPayGatherPresenter;
import com.example.sjt.user.presenter.INewPayPresenter;
import com.example.sjt.user.presenter.IOrderSalePresenter;
import com.example.sjt.user.presenter.implPresenter.CouponListPresenterImpl;
import com.example.sjt.user.presenter.implPresenter.INewPayPresenterImpl;
import com.example.sjt.user.presenter.implPresenter.MemberMoneyInfoPresenterImpl;
import com.example.sjt.user.presenter.implPresenter.NewPayGatherPresenterlmpl;
import com.example.sjt.user.presenter.implPresenter.OrderSalePresenterImpl;
import com.example.sjt.user.presenter.implView.ICouponListView;
import com.example.sjt.user.presenter.implView.IMemberMoneyInfo;
import com.example.sjt.user.presenter.implView.INewPay;
import com.example.sjt.user.presenter.implView.INewPayGather;
import com.example.sjt.user.presenter.implView.IOrderSale;
import com.example.sjt.user.utils.PrefBuyUtils;
import com.example.sjt.user.utils.PrefUtils;
import com.example.sjt.user.utils.UiUtils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.rm.rmswitch.RMSwitch;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

/**
 * 门店买单：输入金额，可用优惠券、银两/红包/铜板抵扣，余额付清时输入支付密码，否则转收银台。
 * extras：cid、name、money（门店货币列表JSON，或ismoney为true时的固定金额）、discount（DiscountBean JSON）、
 * opentickets；扫码：isScan、code、shopname、isGatherPay、ClientShopAggPayAvailableFund。
 */
public class NewPayActivity extends BaseActivity implements IMemberMoneyInfo, INewPay, IOrderSale,
        ICouponListView, INewPayGather {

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
    @BindView(R.id.ll_deduction_info)
    LinearLayout ll_deduction_info;
    @BindView(R.id.ll_gift)
    LinearLayout ll_gift;
    @BindView(R.id.ll_discount)
    LinearLayout ll_discount;
    @BindView(R.id.ll_discount_two)
    LinearLayout ll_discount_two;
    @BindView(R.id.tv_title_discount_two)
    TextView tv_title_discount_two;
    @BindView(R.id.ll_rebate)
    LinearLayout ll_rebate;
    @BindView(R.id.tv_ticket)
    TextView tv_ticket;
    @BindView(R.id.tv_discount_money)
    TextView tv_discount_money;
    @BindView(R.id.tv_deduction_info)
    TextView tv_deduction_info;
    @BindView(R.id.ll_checkbox)
    LinearLayout ll_checkbox;
    @BindView(R.id.ll_checkbox_sports)
    LinearLayout ll_checkbox_sports;
    @BindView(R.id.cv_notdiscount)
    CardView cv_notdiscount;
    @BindView(R.id.checkBox)
    CheckBox checkBox;
    @BindView(R.id.cv_select_ticket)
    RelativeLayout mSelectTicet;
    @BindView(R.id.tv_award)
    TextView tv_award;
    @BindView(R.id.iv_discount1)
    ImageView iv_discount1;
    @BindView(R.id.iv_discount2)
    ImageView iv_discount2;
    @BindView(R.id.tv_count)
    TextView mCount;
    @BindView(R.id.tv_add)
    TextView mAdd;
    @BindView(R.id.tv_sub)
    TextView mSub;
    @BindView(R.id.tv_title_discount)
    TextView tv_title_discount;
    @BindView(R.id.cv_sports)
    CardView mCvSports;
    @BindView(R.id.checkBox_sports)
    CheckBox mChekBoxSports;
    @BindView(R.id.rv_gatherpay)
    RecyclerView rv_gatherpay;
    @BindView(R.id.tv_gatherpay_info)
    TextView tv_gatherpay_info;
    @BindView(R.id.tv_gatherpay_info_subtitle)
    TextView tv_gatherpay_info_subtitle;
    @BindView(R.id.ll_root_gatherpay)
    LinearLayout ll_root_gatherpay;

    /**
     * Scale 2 keeps printed amounts in the 0.00 form, and parse, toMoney and readGatherFund all
     * round to this same scale.
     */
    private static final BigDecimal ZERO = new BigDecimal("0.00");

    /**
     * Deduction slots in the order money id 2 (红包, the "rebate" views), 3 (银两, the "gift" views)
     * and 4 (铜板, the "integral" views); the amounts are sent as Moneyb, Moneyc and Moneyd.
     */
    private static final int[] MONEY_IDS = {2, 3, 4};
    /**
     * The seven view arrays below line up with MONEY_IDS, so index 0 always holds the rebate
     * views, 1 the gift views and 2 the integral views. initViews fills them after binding, so
     * nothing may use them before that.
     */
    private EditText[] mFields;
    private TextView[] mDeductionTexts;
    private LinearLayout[] mInfoRows;
    private LinearLayout[] mRows;
    private RMSwitch[] mSwitches;
    private TextView[] mTotalTexts;
    private TextView[] mNameTexts;
    /** Balance of each money kind (from getMemberMoneyList), capped by the shop's fund in gather pay. */
    private BigDecimal[] mMax = {ZERO, ZERO, ZERO};
    /** Fund the shop accepts per money kind in gather pay; null when not limited. */
    private BigDecimal[] mFund;
    /**
     * Holds each slot's clamped amount from the last recompute. pay sends these values, not the
     * raw field text, and the switch observer reads them to see whether a slot can still pay
     * anything.
     */
    private BigDecimal[] mDeductions = {ZERO, ZERO, ZERO};
    /**
     * Set while recompute runs. The setText calls inside it fire the shared TextWatcher again, and
     * this flag makes those nested calls return at once instead of recursing.
     */
    private boolean mUpdating;

    /** Entered amount minus the coupon. */
    private BigDecimal mPayMoney = ZERO;
    /**
     * Value of the chosen coupon, capped at the entered amount by applyTicket; it is zero when no
     * coupon is chosen.
     */
    private BigDecimal mTicketMoney = ZERO;
    /** What is left after the deductions; zero means the balances pay everything. */
    private BigDecimal mNeedToPay = ZERO;

    /**
     * Holds every coupon from the last showList. refreshTickets splits them into the usable and
     * not-usable lists on every amount change.
     */
    private List<CouponListBean.DataBean.ListBean> mListTicket = new ArrayList<>();
    private List<CouponListBean.DataBean.ListBean> mUselessTicket = new ArrayList<>();
    private List<CouponListBean.DataBean.ListBean> mUsableTicket = new ArrayList<>();
    /**
     * Index into mUsableTicket, or -1 for no coupon. It has to be mapped again whenever
     * mUsableTicket is rebuilt, and refreshTickets does that by looking up the old chosen bean
     * with indexOf.
     */
    private int mTicketSelectPosition = -1;

    /**
     * Taken from cid, or from code for aggregate codes. It is sent with the order and used for the
     * coupon and gather queries.
     */
    private int shopId;
    private String mName;
    private boolean isGatherPay;
    private boolean isOpenTickets;
    /**
     * Sub-ticket count for the sports card; the minus button never lets it fall below 1.
     */
    private int mTicketCount = 1;
    /**
     * Read in MemberInfo and read again in onResume. pay checks it only when the balances cover
     * the whole bill.
     */
    private boolean HasPayPassword;
    /**
     * Bill code from OrderCreateSuccess. The password payment, the success broadcast and
     * PaySuccessActivity all read it.
     */
    private String mBill;

    private INewPayPresenter iNewPayPresenter;
    private IOrderSalePresenter iOrderSalePresenter;
    private TradePasswdDialog mTradePasswdDialog;
    private PwdDialogFragment pwdDialogFragment;
    private Dialog dialog;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_new_pay;
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        mTradePasswdDialog = new TradePasswdDialog(this);
        // The order of each array must match MONEY_IDS: rebate, then gift, then integral.
        mFields = new EditText[]{et_rebate, et_gift, et_integral};
        mDeductionTexts = new TextView[]{tv_deduction_rebate, tv_deduction_gift, tv_deduction_integral};
        mInfoRows = new LinearLayout[]{mLRebate_info, mLGiftcard, mLIntegralInfo};
        mRows = new LinearLayout[]{ll_rebate, ll_gift, ll_intergral};
        mSwitches = new RMSwitch[]{mSwrebate, mGiftCard, mSWintegral};
        mTotalTexts = new TextView[]{tv_rebate_info, tv_gift_info, tv_integral_info};
        // The name labels are not bound fields, so they are looked up directly. MemberInfo writes
        // the server's names into them.
        mNameTexts = new TextView[]{findViewById(R.id.tv_rebate_name), findViewById(R.id.tv_gift_name),
                findViewById(R.id.tv_integral_name)};
    }

    @Override
    protected void initToolBar() {
        linea_back.setOnClickListener(v -> finish());
        // Shop pages pass "name" and the scanner passes "shopname". The title falls back to 买单
        // when both are empty, and mName also goes to the cashier as sjname.
        mName = getIntent().getStringExtra("name");
        if (TextUtils.isEmpty(mName)) {
            mName = getIntent().getStringExtra("shopname");
        }
        mTvTitle.setText(TextUtils.isEmpty(mName) ? "买单" : mName);
    }

    @Override
    protected void initDate() {
        // An activity started without extras gets an empty Bundle, so every lookup below falls
        // back to its default.
        Bundle extras = getIntent().getExtras() == null ? new Bundle() : getIntent().getExtras();
        // "cid" is an int from the shop page and the scanner, a String from a push; the aggregate
        // code path sends only "code".
        shopId = toInt(extras.containsKey("cid") ? extras.get("cid") : extras.get("code"));
        isGatherPay = extras.getBoolean("isGatherPay", false);
        isOpenTickets = extras.getBoolean("opentickets", false);

        // Marks which of the three balance slots the shop accepts; each flag decides whether its
        // row is shown.
        boolean[] accepted = {false, false, false};
        Object money = extras.get("money");
        // With ismoney set, all three balances are offered, and the money extra is the amount
        // itself rather than a list.
        if (extras.getBoolean("ismoney", false)) {
            // A fixed amount (float from the scanner, String from a push) that cannot be changed.
            et_paymoney.setText(toMoney(money).toString());
            et_paymoney.setEnabled(false);
            accepted = new boolean[]{true, true, true};
        } else if (money instanceof String) {
            List<ClientDetail.DataBean.MoneyListBean> list = new Gson().fromJson((String) money,
                    new TypeToken<List<ClientDetail.DataBean.MoneyListBean>>() {
                    }.getType());
            if (list != null) {
                for (ClientDetail.DataBean.MoneyListBean bean : list) {
                    int slot = slotOf(bean.getId());
                    if (slot >= 0) {
                        accepted[slot] = true;
                    }
                }
            }
        }
        // For an aggregate code, the shop's fund list replaces whatever the money extra decided.
        // readGatherFund also fills mFund before getMemberInfo is requested below, so MemberInfo
        // can cap each balance by that fund.
        if (isGatherPay) {
            accepted = readGatherFund(extras.getString("ClientShopAggPayAvailableFund"));
            ll_root_gatherpay.setVisibility(View.VISIBLE);
            rv_gatherpay.setLayoutManager(new LinearLayoutManager(this));
            INewPayGatherPresenter gatherPresenter = new NewPayGatherPresenterlmpl(this);
            gatherPresenter.getGatherInfo(String.valueOf(shopId));
        } else {
            ll_root_gatherpay.setVisibility(View.GONE);
        }
        // Rows hidden here stay hidden. MemberInfo can only hide more of them, when a cap turns
        // out to be zero.
        for (int i = 0; i < 3; i++) {
            mRows[i].setVisibility(accepted[i] ? View.VISIBLE : View.GONE);
        }

        initDiscount(extras.getString("discount"));
        initSports();

        // Balances arrive later through MemberInfo and coupons through showList. Both end in
        // recompute, so the screen comes out the same whichever answer arrives first.
        IMemberMoneyInfoPresenter iMemberMoneyInfoPresenter = new MemberMoneyInfoPresenterImpl(this);
        iMemberMoneyInfoPresenter.getMemberInfo();
        ICouponListPresenter iCouponListPresenter = new CouponListPresenterImpl(this);
        iCouponListPresenter.getCouponList(1, shopId, 1, 0, 0);
        iNewPayPresenter = new INewPayPresenterImpl(this);
        iOrderSalePresenter = new OrderSalePresenterImpl(this);

        // One watcher serves the amount, the non-joining amount and all three deduction fields, so
        // any edit to them runs recompute again.
        TextWatcher watcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // At most two decimals: "1.234" becomes "1.23".
                String text = editable.toString();
                int dot = text.indexOf(".");
                // A leading dot at index 0 is left alone. Example: "1.234" has its dot at 1 and
                // three digits after it, so everything from index 4 on is deleted, leaving "1.23".
                if (dot > 0 && text.length() - dot - 1 > 2) {
                    editable.delete(dot + 3, text.length());
                    // The delete fires this watcher again on the shorter text, and that nested
                    // call does the recompute.
                    return;
                }
                recompute();
            }
        };
        // This listener is added before the shared watcher. On each amount change the coupons are
        // split again and the chosen one is re-capped before the shared recompute runs.
        et_paymoney.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                refreshTickets();
            }
        });
        et_paymoney.addTextChangedListener(watcher);
        et_money.addTextChangedListener(watcher);
        for (int i = 0; i < 3; i++) {
            final int slot = i;
            mFields[i].addTextChangedListener(watcher);
            // Switching on puts the whole balance into the field. That text change runs recompute
            // at once, which clamps the value and sets mDeductions[slot].
            mSwitches[i].addSwitchObserver((switchView, isChecked) -> {
                mInfoRows[slot].setVisibility(isChecked ? View.VISIBLE : View.GONE);
                // On: offer the whole balance; recompute clamps it to what is left to pay.
                mFields[slot].setText(isChecked ? mMax[slot].toString() : "");
                // This check comes right after setText, so it sees the clamped value. With 0.00
                // left to pay, the switch turns itself back off.
                if (isChecked && mDeductions[slot].signum() == 0) {
                    // Nothing left for this balance to pay.
                    mSwitches[slot].setChecked(false);
                }
            });
        }
        // Unchecking also clears et_money. That text change runs recompute again, so the whole
        // amount is open to the deductions once more.
        checkBox.setOnCheckedChangeListener((buttonView, isChecked) -> {
            ll_checkbox.setVisibility(isChecked ? View.VISIBLE : View.GONE);
            if (!isChecked) {
                et_money.setText("");
            }
        });

        // Opens the coupon chooser through the CC component call. It passes both lists as JSON,
        // the entered amount ("0" when blank) and the current position. The answer comes back on
        // the main thread in mTicketCallback.
        mSelectTicet.setOnClickListener(view -> CC.obtainBuilder("main_main")
                .setActionName("UseTicketDiscountActivity")
                .addParam("uselessticket", new Gson().toJson(mUselessTicket))
                .addParam("usableticket", new Gson().toJson(mUsableTicket))
                .addParam("amount", TextUtils.isEmpty(et_paymoney.getText().toString().trim()) ? "0" : et_paymoney.getText().toString())
                .addParam("position", mTicketSelectPosition)
                .build()
                .callAsyncCallbackOnMainThread(mTicketCallback));

        tv_pay.setOnClickListener(view -> pay());
        // Runs once with empty fields, so the payable text shows 0.00 before any input or server
        // answer.
        recompute();
    }

    private void initDiscount(String json) {
        // A missing or empty discount extra counts as no activity.
        DiscountBean discount = TextUtils.isEmpty(json) ? null : new Gson().fromJson(json, DiscountBean.class);
        ll_discount_two.setVisibility(View.GONE);
        if (discount != null && discount.isIsdiscount()) {
            ll_discount.setVisibility(View.VISIBLE);
            tv_title_discount.setText(discount.getName());
            tv_discount_money.setText(discount.getDiscount() + "%");
            if (!TextUtils.isEmpty(discount.getmIcon())) {
                Glide.with(this).load(discount.getmIcon()).into(iv_discount1);
            }
            // Only with an activity is there a part of the amount that does not join it.
            cv_notdiscount.setVisibility(View.VISIBLE);
        } else {
            ll_discount.setVisibility(View.GONE);
            cv_notdiscount.setVisibility(View.GONE);
        }
        // The non-joining amount stays hidden until checkBox is ticked.
        ll_checkbox.setVisibility(View.GONE);
    }

    /** 再次购票: a counter of sub-tickets bought with this bill. */
    private void initSports() {
        // The sports card shows only when the opentickets extra is set, and only then does pay
        // send the ticket count.
        mCvSports.setVisibility(isOpenTickets ? View.VISIBLE : View.GONE);
        ll_checkbox_sports.setVisibility(View.GONE);
        mCount.setText(String.valueOf(mTicketCount));
        mChekBoxSports.setOnCheckedChangeListener((buttonView, isChecked) ->
                ll_checkbox_sports.setVisibility(isChecked ? View.VISIBLE : View.GONE));
        mAdd.setOnClickListener(v -> {
            mTicketCount++;
            mCount.setText(String.valueOf(mTicketCount));
        });
        mSub.setOnClickListener(v -> {
            if (mTicketCount > 1) {
                mTicketCount--;
                mCount.setText(String.valueOf(mTicketCount));
            }
        });
    }

    /** Reads the money kinds an aggregate-code shop accepts and how much of each. */
    private boolean[] readGatherFund(String json) {
        // Every slot starts at zero, so kinds missing from the fund list keep a zero cap and
        // MemberInfo hides their rows. An empty json leaves all three slots at zero.
        boolean[] accepted = {false, false, false};
        mFund = new BigDecimal[]{ZERO, ZERO, ZERO};
        if (TextUtils.isEmpty(json)) {
            return accepted;
        }
        RegateQrcode.DataBean.ClientShopAggPayAvailableFundBean fund = new Gson().fromJson(json,
                RegateQrcode.DataBean.ClientShopAggPayAvailableFundBean.class);
        if (fund != null && fund.getMoneyInfoList() != null) {
            for (RegateQrcode.DataBean.ClientShopAggPayAvailableFundBean.MoneyInfoListBean info : fund.getMoneyInfoList()) {
                int slot = slotOf(info.getId());
                if (slot >= 0) {
                    // Rounding starts from the printed decimal text, so an amount printed as 1.005
                    // becomes 1.01.
                    mFund[slot] = new BigDecimal(String.valueOf(info.getAmount())).setScale(2, BigDecimal.ROUND_HALF_UP);
                    // A kind listed with 0 is not offered.
                    accepted[slot] = mFund[slot].signum() > 0;
                }
            }
        }
        return accepted;
    }

    /**
     * Works out the amounts from the fields: the coupon comes off the entered amount, the part that
     * does not join (et_money) is kept out of the deductions, and each deduction is capped by its
     * balance and by what is still left. A field over its cap is written back.
     */
    private void recompute() {
        if (mUpdating) {
            return;
        }
        mUpdating = true;
        // The coupon comes off first: 100.00 entered with a 10.00 coupon gives 90.00. A coupon
        // larger than the amount floors the result at 0.00.
        mPayMoney = parse(et_paymoney).subtract(mTicketMoney);
        if (mPayMoney.signum() < 0) {
            mPayMoney = ZERO;
        }
        BigDecimal undiscount = parse(et_money);
        // The non-joining part can never be more than what is payable. A larger entry is written
        // back, so 120 against 90.00 becomes 90.00.
        if (undiscount.compareTo(mPayMoney) > 0) {
            undiscount = mPayMoney;
            et_money.setText(undiscount.toString());
        }
        // Only this remainder can be covered by the balances.
        BigDecimal left = mPayMoney.subtract(undiscount);
        BigDecimal sum = ZERO;
        for (int i = 0; i < 3; i++) {
            BigDecimal typed = parse(mFields[i]);
            // Each slot takes the smallest of what was typed, its cap and what is still left.
            // Slots fill in the order rebate, gift, integral, so earlier ones win. Example: with
            // 60.00 left, rebate typed 50 with cap 40 gives 40.00; gift typed 30 with cap 100 gets
            // the remaining 20.00; integral gets 0.00.
            BigDecimal value = typed.min(mMax[i]).min(left);
            if (value.compareTo(typed) != 0) {
                // Only a changed value is written back, and zero shows as an empty field rather
                // than 0.00, so a cleared field stays cleared.
                mFields[i].setText(value.signum() == 0 ? "" : value.toString());
            }
            mDeductions[i] = value;
            mDeductionTexts[i].setText(value.toString());
            left = left.subtract(value);
            sum = sum.add(value);
        }
        // Continuing the example, 90.00 minus 60.00 of deductions leaves 30.00, and this includes
        // the non-joining part.
        mNeedToPay = mPayMoney.subtract(sum);
        tv_resultmoney.setText("实付金额：" + mNeedToPay.toString());
        mUpdating = false;
    }

    private void pay() {
        // Blank, unparsable or zero amounts are refused before any order is created.
        if (TextUtils.isEmpty(et_paymoney.getText().toString().trim()) || parse(et_paymoney).signum() == 0) {
            UiUtils.showToast(this, "付款金额不可以为空");
            return;
        }
        // Rebuilds mDeductions and mNeedToPay from the current text, so the values sent match the
        // screen.
        recompute();
        // A payment password must exist only when the balances cover everything. Otherwise the
        // order is created either way.
        if (mNeedToPay.signum() == 0 && !HasPayPassword) {
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setTitle("提示");
            builder.setMessage("尚未设置支付密码");
            builder.setNegativeButton("取消", null);
            // After a password is set in SendMsgActivity, onResume reads the new flag, so the next
            // tap can go on.
            builder.setPositiveButton("立即设置", (dialogInterface, i) ->
                    startActivity(new Intent(this, SendMsgActivity.class).putExtra("type", 1)));
            builder.show();
            return;
        }
        // The presenter takes floats, so the BigDecimal values are turned into floats only at this
        // point.
        float amount = parse(et_paymoney).floatValue();
        float amountNotJoin = parse(et_money).floatValue();
        // The coupon id is 0 when none is chosen.
        int couponId = mTicketSelectPosition == -1 ? 0 : mUsableTicket.get(mTicketSelectPosition).getID();
        // The sports variant also sends the ticket count, or 0 when its checkbox is unticked.
        if (isOpenTickets) {
            iNewPayPresenter.CreatePay(amount, amountNotJoin, shopId, 0.0f, mDeductions[0].floatValue(),
                    mDeductions[1].floatValue(), mDeductions[2].floatValue(), couponId,
                    mChekBoxSports.isChecked() ? mTicketCount : 0);
        } else {
            iNewPayPresenter.CreatePay(amount, amountNotJoin, shopId, 0.0f, mDeductions[0].floatValue(),
                    mDeductions[1].floatValue(), mDeductions[2].floatValue(), couponId);
        }
    }

    /** The coupon chooser answers with the chosen position, -1 for none. */
    private IComponentCallback mTicketCallback = new IComponentCallback() {
        @Override
        public void onResult(CC cc, CCResult result) {
            Object position = result.getDataItem("position");
            // Any answer that is not an Integer, including none at all, clears the choice.
            mTicketSelectPosition = position instanceof Integer ? (Integer) position : -1;
            applyTicket();
        }
    };

    private void applyTicket() {
        mTicketMoney = ZERO;
        // A position that no longer exists in the rebuilt list fails this bound check and is reset
        // to -1 below.
        if (mTicketSelectPosition != -1 && mTicketSelectPosition < mUsableTicket.size()) {
            BigDecimal amount = parse(et_paymoney);
            // The coupon never takes off more than the entered amount: a 15.00 coupon on 10.00
            // counts as 10.00.
            mTicketMoney = new BigDecimal(mUsableTicket.get(mTicketSelectPosition).getAmount())
                    .setScale(2, BigDecimal.ROUND_HALF_UP).min(amount);
            tv_deduction_info.setText("已抵" + mTicketMoney.toString());
        } else {
            mTicketSelectPosition = -1;
            // The prompt depends on whether any coupon is usable at all.
            tv_deduction_info.setText(mUsableTicket.size() == 0 ? "去查看" : "去使用");
        }
        // Always ends in recompute, so mPayMoney reflects the new coupon.
        recompute();
    }

    /**
     * Splits the coupons into usable (quota within the amount and usable) and not usable; a chosen
     * coupon that no longer fits is dropped.
     */
    private void refreshTickets() {
        // The chosen bean is kept before the lists are cleared, so it can be found again
        // afterwards.
        CouponListBean.DataBean.ListBean selected = mTicketSelectPosition == -1 ? null : mUsableTicket.get(mTicketSelectPosition);
        float money = parse(et_paymoney).floatValue();
        mUsableTicket.clear();
        mUselessTicket.clear();
        for (CouponListBean.DataBean.ListBean ticket : mListTicket) {
            // A coupon is usable when its quota is at most the entered amount and the server marks
            // it usable. For example, quota 50 with 49.99 entered goes to the not-usable list.
            if (Float.parseFloat(ticket.getQuota()) <= money && ticket.isIsCanUse()) {
                mUsableTicket.add(ticket);
            } else {
                mUselessTicket.add(ticket);
            }
        }
        // indexOf gives -1 when the chosen coupon is no longer usable, which drops the choice.
        mTicketSelectPosition = selected == null ? -1 : mUsableTicket.indexOf(selected);
        if (mListTicket.size() == 0) {
            tv_ticket.setText("(暂无优惠券)");
        } else {
            tv_ticket.setText(Html.fromHtml("<font color='#333333'>(共" + mListTicket.size() + "张,</font>"
                    + "<font color='#cd4e40'>" + mUsableTicket.size() + "</font><font color='#333333'>张可用）</font>"));
        }
        // applyTicket re-caps the coupon against the new amount and recomputes.
        applyTicket();
    }

    @Override
    public void showList(List<CouponListBean.DataBean.ListBean> list) {
        // The list is replaced, not appended to, so a repeated answer does not duplicate coupons.
        mListTicket.clear();
        mListTicket.addAll(list);
        refreshTickets();
        // A single usable coupon is applied at once.
        if (mUsableTicket.size() == 1 && mTicketSelectPosition == -1) {
            mTicketSelectPosition = 0;
            applyTicket();
        }
    }

    @Override
    public void showMoreList(List<CouponListBean.DataBean.ListBean> list) {
    }

    @Override
    public void emptyList() {
        tv_ticket.setText("(暂无优惠券)");
    }

    @Override
    public void notMore() {
    }

    @Override
    public void MemberInfo(PayOrMoneyInfo data) {
        // Kept for the check in pay; onResume may later overwrite it from preferences.
        HasPayPassword = data.getData().isHasPayPassword();
        for (PayOrMoneyInfo.DataBean.MoneyListBean money : data.getData().getMoneyList()) {
            // Kinds other than ids 2, 3 and 4 are skipped.
            int slot = slotOf(money.getId());
            if (slot < 0) {
                continue;
            }
            BigDecimal balance = toMoney(money.getMoney());
            if (!TextUtils.isEmpty(money.getName())) {
                mNameTexts[slot].setText(money.getName());
            }
            // Without gather pay, the cap is the balance; with it, the cap is the smaller of
            // balance and shop fund. Example: balance 50.00 and fund 30.00 show (共50.00，可抵30.00)
            // and cap the field at 30.00.
            mMax[slot] = mFund == null ? balance : balance.min(mFund[slot]);
            mTotalTexts[slot].setText("(共" + balance.toString() + "，可抵" + mMax[slot].toString() + ")");
            // A zero cap hides the row even when the shop accepts that kind.
            if (mMax[slot].signum() == 0) {
                mRows[slot].setVisibility(View.GONE);
            }
        }
        // Clamps again any amounts typed before the balances were known.
        recompute();
    }

    @Override
    public void showMsg(HomeMsg data) {
    }

    @Override
    public void showMoreMsg(HomeMsg data) {
    }

    @Override
    public void rebateInfo(RebateInfo data) {
    }

    @Override
    public void showGatherPayInfo(GetMemberMoneyListNew.DataBean data) {
        // Without limit info the list stays empty.
        if (data.getLimitInfo() != null) {
            rv_gatherpay.setAdapter(new GatherPayItemAdapter(data.getLimitInfo().getDetailList()));
        }
    }

    @Override
    public void ShopByCode(ShopByCode.DataBean data, boolean isFQM) {
    }

    /**
     * The order exists. Balances paying everything go on to the password (or password-free)
     * payment; otherwise the cashier takes the rest.
     */
    @Override
    public void OrderCreateSuccess(String bill) {
        mBill = bill;
        // Clears the stored purchase data and then stores this bill code, so only the new code
        // remains.
        PrefBuyUtils.clear(this);
        PrefBuyUtils.putString("billcode", bill, this);
        // mNeedToPay still holds the value from the recompute in pay, so it picks the route for
        // this bill.
        if (mNeedToPay.signum() == 0) {
            // With nothing left to pay, the order presenter is asked for the member's money list
            // next.
            iOrderSalePresenter.getMemberMoneyList();
        } else {
            // With something left, the cashier gets the remainder as money and the full entered
            // amount as summony. This screen closes only when the cashier reports success.
            CC.obtainBuilder("main_main")
                    .setActionName("paytypeactivity")
                    .addParam("bill", bill)
                    .addParam("money", mNeedToPay.toString())
                    .addParam("summony", parse(et_paymoney).toString())
                    .addParam("sjname", mName)
                    .addParam("payType", 0)
                    .addParam("showpaydialog", false)
                    .build()
                    .callAsyncCallbackOnMainThread((cc, result) -> {
                        if (result.isSuccess()) {
                            finish();
                        }
                    });
        }
    }

    @Override
    public void needPwd(float everyLimitMoney) {
        // Closing the password dialog also closes the keypad fragment.
        mTradePasswdDialog.setOnDismissListener(d -> {
            if (pwdDialogFragment != null) {
                pwdDialogFragment.dismiss();
            }
        });
        // The dialog shows the amount after the coupon.
        mTradePasswdDialog.setmMoney(mPayMoney.toString());
        mTradePasswdDialog.show();
        mTradePasswdDialog.getInputPwdView().setOnClickListener(v -> showKeyBoard());
        // Once the full password is entered, the bill is paid with it. A failure arrives in
        // sjberror, which clears the input for another try.
        mTradePasswdDialog.getInputPwdView().setOnPasswdSetOverListener(
                password -> iOrderSalePresenter.AliAndSjbPay(mBill, 0.0f, 5, password, false, null, 0));
        // The keypad opens at once, and again on every tap of the input.
        showKeyBoard();
    }

    @Override
    public void notPwd(float everyLimitMoney) {
        // Password-free only up to the member's limit.
        if (mPayMoney.floatValue() <= everyLimitMoney) {
            // Example: with a limit of 200, a payable 150.00 is paid here with an empty password,
            // while 250.00 goes to needPwd instead.
            iOrderSalePresenter.AliAndSjbPay(mBill, 0.0f, 5, "", false, null, 0);
        } else {
            needPwd(everyLimitMoney);
        }
    }

    @Override
    public void sjb() {
        UiUtils.showToast(this, "支付成功");
        if (mTradePasswdDialog != null) {
            mTradePasswdDialog.dismiss();
        }
        // The bill code is stored again and sent in a com.buy broadcast before PaySuccessActivity
        // opens and this screen finishes.
        PrefBuyUtils.putString("billcode", mBill, this);
        Intent intent = new Intent("com.buy");
        intent.putExtra("billcode", mBill);
        sendBroadcast(intent);
        startActivity(new Intent(this, PaySuccessActivity.class).putExtra("billcode", mBill));
        finish();
    }

    @Override
    public void sjberror(String message) {
        UiUtils.showToast(this, message);
        if (mTradePasswdDialog != null && mTradePasswdDialog.getInputPwdView() != null) {
            // Clearing the entered digits lets the user try again in the same dialog.
            mTradePasswdDialog.getInputPwdView().clear();
        }
    }

    @Override
    public void orderTiemOut(String message) {
    }

    @Override
    public void orderLoseEfficacy(String message) {
    }

    @Override
    public void showPayRecommendList(List<PayTypeList.DataBeanX.PayTypeListBean> list) {
    }

    @Override
    public void showPayNotRecommendList(List<PayTypeList.DataBeanX.PayTypeListBean> list) {
    }

    @Override
    public void showDeadine(String startTime) {
    }

    @Override
    public void PayListError(int code, String message) {
    }

    @Override
    public void alipay(OrderSaleInfo data) {
    }

    @Override
    public void CCBPay(OrderSaleInfo data) {
    }

    @Override
    public void weichat(OrderSaleInfoWei data) {
    }

    @Override
    public void JdPay(OrderSaleInfoWei data) {
    }

    @Override
    public void onFailed(String message) {
        UiUtils.showToast(this, message);
    }

    @Override
    public void showDialog(String message) {
        // The dialog is kept so dismessDialog can close it.
        dialog = LoadingDialog.createLoadingDialog(this, message);
    }

    @Override
    public void dismessDialog() {
        LoadingDialog.closeDialog(dialog);
    }

    private void showKeyBoard() {
        // The keypad fragment is built once and reused. Its add and delete keys write straight
        // into the password dialog's input view.
        if (pwdDialogFragment == null) {
            pwdDialogFragment = PwdDialogFragment.newInstance(this, null, 0);
            pwdDialogFragment.setOnAddListener(mTradePasswdDialog.getInputPwdView());
            pwdDialogFragment.setOnDeleteListener(mTradePasswdDialog.getInputPwdView());
            // Confirm only hides the keypad; the payment itself starts from the input's set-over
            // listener.
            pwdDialogFragment.setOnConfirmListener(view -> {
                if (pwdDialogFragment.getDialog() != null && pwdDialogFragment.getDialog().isShowing()) {
                    pwdDialogFragment.getDialog().dismiss();
                }
            });
        }
        // The fragment is shown only when not already visible, so repeated taps do not add it
        // twice.
        if (pwdDialogFragment.getDialog() == null || !pwdDialogFragment.getDialog().isShowing()) {
            pwdDialogFragment.show(getSupportFragmentManager(), null);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // A password set meanwhile (SendMsgActivity) is seen on return.
        HasPayPassword = PrefUtils.getBoolean("haspaypassword", HasPayPassword, this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Once needPwd has set its dismiss listener, this also closes the keypad.
        if (mTradePasswdDialog != null) {
            mTradePasswdDialog.dismiss();
        }
    }

    /**
     * Maps a money id to its slot: 2 gives 0, 3 gives 1, 4 gives 2, and any other id gives -1.
     */
    private static int slotOf(int moneyId) {
        for (int i = 0; i < MONEY_IDS.length; i++) {
            if (MONEY_IDS[i] == moneyId) {
                return i;
            }
        }
        return -1;
    }

    /**
     * Reads a field as an amount rounded half-up to cents. Blank text, a lone dot or text that is
     * not a number all give 0.00, and "1.235" gives 1.24.
     */
    private static BigDecimal parse(EditText field) {
        String text = field.getText().toString().trim();
        if (TextUtils.isEmpty(text) || ".".equals(text)) {
            return ZERO;
        }
        try {
            return new BigDecimal(text).setScale(2, BigDecimal.ROUND_HALF_UP);
        } catch (NumberFormatException e) {
            return ZERO;
        }
    }

    /**
     * Takes a Number or a non-empty String and rounds it to cents; null, empty or unparsable input
     * gives 0.00. A float 12.5 becomes 12.50.
     */
    private static BigDecimal toMoney(Object value) {
        try {
            if (value instanceof Number) {
                return new BigDecimal(value.toString()).setScale(2, BigDecimal.ROUND_HALF_UP);
            }
            if (value instanceof String && !TextUtils.isEmpty((String) value)) {
                return new BigDecimal((String) value).setScale(2, BigDecimal.ROUND_HALF_UP);
            }
        } catch (NumberFormatException e) {
            return ZERO;
        }
        return ZERO;
    }

    /**
     * Takes a Number or a numeric String, with spaces around it allowed. Anything else, including
     * null, gives 0, so a missing shop id becomes 0.
     */
    private static int toInt(Object value) {
        if (value instanceof Number) {
            return ((Number) value).intValue();
        }
        if (value instanceof String) {
            try {
                return Integer.parseInt(((String) value).trim());
            } catch (NumberFormatException e) {
                return 0;
            }
        }
        return 0;
    }
}
