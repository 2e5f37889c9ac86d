/*
 * Shows the checkout for a movie-ticket order and works out how much is left to pay after a coupon
 * and up to three account balances, keyed "hb", "yl" and "tb", are applied. The order arrives as a
 * JSON navigation parameter, and the presenter supplies balances, coupons, the phone number and
 * the results of the pay calls. Every deduction is kept in mDeductionDecimalMap, with the coupon
 * under "yh". The switches, the coupon chooser and the text watchers all rewrite mActualPrice from
 * these entries. Paying first checks for an older unpaid order, then creates the order and hands
 * it to the payment component, or to a trade-password dialog for zero-amount orders.
 */
package com.example.movietickets.ui.activity;

import android.content.Intent;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.SwitchCompat;
import android.text.Html;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import com.billy.cc.core.component.CC;
import com.billy.cc.core.component.CCResult;
import com.billy.cc.core.component.CCUtil;
import com.example.baselibrary.model.bean.baseinfo.CouponListByShopAndType;
import com.example.baselibrary.model.bean.baseinfo.PayOrMoneyInfo;
import com.example.baselibrary.model.bean.movietticket.CreateTicketsOrder;
import com.example.baselibrary.model.bean.movietticket.GetNotPaidOrderCinemaTicket;
import com.example.baselibrary.model.bean.movietticket.OrderCreateCinemaNew;
import com.example.baselibrary.widget.PwdDialogFragment;
import com.example.baselibrary.widget.TradePasswdDialog;
import com.example.baselibrary.widget.view.HintDialog;
import com.example.movietickets.R;
import com.example.movietickets.R2;
import com.example.movietickets.base.BaseActivity;
import com.example.movietickets.base.contract.PayTicketContract;
import com.example.movietickets.presenter.PayTicketPresenter;
import com.example.movietickets.ui.view.DialogView;
import com.example.movietickets.utils.InputFilterMinMax;
import com.google.gson.Gson;
import com.jakewharton.rxbinding2.widget.RxTextView;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class PayTicketsActivity extends BaseActivity<PayTicketPresenter> implements PayTicketContract.View {


    /**
     * Order amount, replaced in initEventAndData by the amount from the parsed order; scale 2 with
     * rounding mode 4 (HALF_UP) only applies to this initial zero.
     */
    BigDecimal mTotalPrice = new BigDecimal("0").setScale(2, 4);
    /**
     * Amount still to pay after all deductions; each watcher and coupon handler overwrites it, and
     * it is sent as the pay amount when the order is created.
     */
    BigDecimal mActualPrice = new BigDecimal("0").setScale(2, 4);
    /**
     * Available balance per key ("hb", "yl", "tb"), filled by showPayWaysAndDeCoins and used as
     * the cap when a switch is turned on.
     */
    Map<String, BigDecimal> mAccountDecimalMap = new HashMap<>();
    /**
     * Amount applied per key, including "yh" for the coupon; missing keys read as 0.00 through
     * getDeductionDecimalMap, so sums never see null.
     */
    Map<String, BigDecimal> mDeductionDecimalMap = new HashMap<>();
    /**
     * Set from the pay-info response and by setPayPwdResutl; decides whether a zero-amount order
     * can be created or the user is first asked to set a password.
     */
    boolean mHasPayPassword = false;

    @BindView(R2.id.sc_hb)
    SwitchCompat sc_hb;
    @BindView(R2.id.sc_tb)
    SwitchCompat sc_tb;
    @BindView(R2.id.sc_yl)
    SwitchCompat sc_yl;

    @BindView(R2.id.ll_hb)
    LinearLayout ll_hb;
    @BindView(R2.id.ll_tb)
    LinearLayout ll_tb;
    @BindView(R2.id.ll_yl)
    LinearLayout ll_yl;


    @BindView(R2.id.et_actual_hb)
    EditText et_actual_hb;
    @BindView(R2.id.et_actual_tb)
    EditText et_actual_tb;
    @BindView(R2.id.et_actual_yl)
    EditText et_actual_yl;


    @BindView(R2.id.tv_deduction_hb)
    TextView tv_deduction_hb;
    @BindView(R2.id.tv_deduction_tb)
    TextView tv_deduction_tb;
    @BindView(R2.id.tv_deduction_yl)
    TextView tv_deduction_yl;


    @BindView(R2.id.tv_describe_hb)
    TextView tv_describe_hb;
    @BindView(R2.id.tv_describe_tb)
    TextView tv_describe_tb;
    @BindView(R2.id.tv_describe_yl)
    TextView tv_describe_yl;

    @BindView(R2.id.bt_pay)
    Button bt_pay;
    @BindView(R2.id.tv_tickets_money)
    TextView tv_tickets_money;
    @BindView(R2.id.tv_ticket_money)
    TextView tv_ticket_money;
    @BindView(R2.id.tv_info)
    TextView tv_info;
    @BindView(R2.id.tv_unit_price)
    TextView tv_unit_price;
    @BindView(R2.id.tv_count_ticket)
    TextView tv_count_ticket;
    @BindView(R2.id.et_phone)
    EditText et_phone;

    @BindView(R2.id.ll_root_hb)
    LinearLayout mLlRootHb;
    @BindView(R2.id.ll_root_tb)
    LinearLayout mLlRootTb;
    @BindView(R2.id.ll_root_yl)
    LinearLayout mLlRootYl;
    @BindView(R2.id.tv_deduction_hb_bottom)
    TextView tv_deduction_hb_bottom;
    @BindView(R2.id.tv_deduction_yl_bottom)
    TextView tv_deduction_yl_bottom;
    @BindView(R2.id.tv_deduction_tb_bottom)
    TextView tv_deduction_tb_bottom;


    @BindView(R2.id.tv_root_yh)
    LinearLayout mLlRootYh;

    @BindView(R2.id.ll_yl_root)
    LinearLayout ll_yl_root;
    @BindView(R2.id.ll_hb_root)
    LinearLayout ll_hb_root;
    @BindView(R2.id.ll_tb_root)
    LinearLayout ll_tb_root;

    @BindView(R2.id.tv_deduction_yh_bottom)
    TextView tv_deduction_yh_bottom;
    //全部待使用
    List<CouponListByShopAndType.ListBean> mUsableTicket = new ArrayList<>();
    //全部不可用
    List<CouponListByShopAndType.ListBean> mUselessTicket = new ArrayList<>();

    @BindView(R2.id.ll_ticket)
    LinearLayout ll_ticket;

    @BindView(R2.id.tv_ticket_info)
    TextView tv_ticket_info;

    /**
     * Password-entry dialog shared by both NeedPwd overloads; created in initEventAndData, before
     * any pay callback can use it.
     */
    private TradePasswdDialog mTradePasswdDialog;
    /**
     * On-screen keypad bound to the password view; created lazily by showKeyBoard and closed
     * whenever the password dialog is dismissed.
     */
    private PwdDialogFragment pwdDialogFragment;

    @Override
    protected void initInject() {
        // Dependency injection must run here so that mPresenter exists before initEventAndData
        // calls it.
        getActivityComponent().inject(this);
        setBar("订单");
    }

    @Override
    protected int getLayout() {
        return R.layout.movietickets_activity_pay_tickets;
    }


    /**
     * Index into mUsableTicket of the chosen coupon, or -1 when none is chosen; passed to and
     * returned from the coupon chooser and turned into a coupon ID when the order is built.
     */
    private int mTicketSelectPosition = -1;
    /**
     * Parsed from the "value" navigation parameter; later filled with phone, deductions, coupon ID
     * and pay amount before it is submitted.
     */
    private CreateTicketsOrder mCreateTicketsOrder;


    @Override
    protected void initEventAndData() {
        super.initEventAndData();

        // Must exist before NeedPwd or showKeyBoard run, because both use it without a null check.
        mTradePasswdDialog = new TradePasswdDialog(this);
        mPresenter.getMemberMoney();
        mPresenter.getCouponList(0);
        // The default "{}" parses to an order with no fields set, so the amount read on the next
        // lines comes only from what the caller passed.
        String value = CCUtil.getNavigateParam(this, "value", "{}");
        mCreateTicketsOrder = new Gson().fromJson(value, CreateTicketsOrder.class);
        // No setScale here, so the total keeps the scale of the amount string, and the sums below
        // inherit it.
        mTotalPrice = new BigDecimal(mCreateTicketsOrder.getAmount());
        tv_info.setText(mCreateTicketsOrder.getInfo());
        tv_unit_price.setText("￥" + mCreateTicketsOrder.getUnit_price());
        tv_count_ticket.setText("X" + mCreateTicketsOrder.getSeatInfoList().size());
        // Each switch routes to setScActual with its own field, map key and detail row, so one
        // handler serves all three balances.
        sc_hb.setOnCheckedChangeListener((compoundButton, b) -> setScActual(sc_hb, b, et_actual_hb, "hb", ll_hb));
        sc_tb.setOnCheckedChangeListener((compoundButton, b) -> setScActual(sc_tb, b, et_actual_tb, "tb", ll_tb));
        sc_yl.setOnCheckedChangeListener((compoundButton, b) -> setScActual(sc_yl, b, et_actual_yl, "yl", ll_yl));
        // RxTextView.textChanges emits the current text on subscribe and again on every edit. Each
        // of the three pipelines therefore records its field's deduction right away and recomputes
        // the remainder whenever any code calls setText.
        addDisposable(
                RxTextView.textChanges(et_actual_hb).map(charSequence -> {
                    // Records the typed value first so the sum on the next line includes it; text
                    // that is not a decimal makes new BigDecimal throw.
                    setDeductionDecimalMap("hb", charSequence.toString());
                    BigDecimal subtract = mTotalPrice.subtract(getDeductionDecimalMap("hb")).subtract(getDeductionDecimalMap("yl")).subtract(getDeductionDecimalMap("tb")).subtract(getDeductionDecimalMap("yh"));
                    return subtract;
                }).subscribe(bigDecimal -> {
                    // A negative remainder means the entry exceeds what is left. The field is
                    // rewritten to the most it may take, which fires this pipeline again with the
                    // capped value. Example: total 50, "yl" 10, "yh" 5, typed 40 gives -5, so the
                    // field becomes 35 and the rerun yields 0.
                    if (bigDecimal.compareTo(new BigDecimal("0")) == -1) {
                        BigDecimal remaining = mTotalPrice.subtract(getDeductionDecimalMap("yl")).subtract(getDeductionDecimalMap("tb")).subtract(getDeductionDecimalMap("yh"));
                        et_actual_hb.setText(remaining.toString());
                    } else {
                        // Subtracting the value from itself and adding the remainder replaces the
                        // value while keeping at least its current scale.
                        mActualPrice = mActualPrice.subtract(mActualPrice).add(bigDecimal);
                        tv_tickets_money.setText("￥" + mActualPrice.toString());
                        tv_deduction_hb.setText(getDeductionDecimalMap("hb").toString());
                        // The summary row for this deduction is shown only while the amount is
                        // non-zero.
                        if (getDeductionDecimalMap("hb").compareTo(new BigDecimal("0")) == 0) {
                            mLlRootHb.setVisibility(View.GONE);
                        } else {
                            mLlRootHb.setVisibility(View.VISIBLE);
                            tv_deduction_hb_bottom.setText("-" + getDeductionDecimalMap("hb").toString());
                        }
                    }
                })
        );
        // Same flow as the "hb" pipeline, with the "yl" field as the one being capped.
        addDisposable(
                RxTextView.textChanges(et_actual_yl).map(charSequence -> {
                    setDeductionDecimalMap("yl", charSequence.toString());
                    BigDecimal subtract1 = mTotalPrice.subtract(getDeductionDecimalMap("hb")).subtract(getDeductionDecimalMap("yl")).subtract(getDeductionDecimalMap("tb")).subtract(getDeductionDecimalMap("yh"));
                    return subtract1;
                }).subscribe(bigDecimal -> {
                    if (bigDecimal.compareTo(new BigDecimal("0")) == -1) {
                        BigDecimal remaining = mTotalPrice.subtract(getDeductionDecimalMap("hb")).subtract(getDeductionDecimalMap("tb")).subtract(getDeductionDecimalMap("yh"));
                        et_actual_yl.setText(remaining.toString());
                    } else {
                        mActualPrice = mActualPrice.subtract(mActualPrice).add(bigDecimal);
                        tv_tickets_money.setText("￥" + mActualPrice.toString());
                        tv_deduction_yl.setText(getDeductionDecimalMap("yl").toString());
                        if (getDeductionDecimalMap("yl").compareTo(new BigDecimal("0")) == 0) {
                            mLlRootYl.setVisibility(View.GONE);
                        } else {
                            mLlRootYl.setVisibility(View.VISIBLE);
                            tv_deduction_yl_bottom.setText("-" + getDeductionDecimalMap("yl").toString());
                        }
                    }
                }));
        // Same flow as the "hb" pipeline, with the "tb" field as the one being capped.
        addDisposable(
                RxTextView.textChanges(et_actual_tb).map(charSequence -> {
                    setDeductionDecimalMap("tb", charSequence.toString());
                    BigDecimal subtract2 = mTotalPrice.subtract(getDeductionDecimalMap("hb")).subtract(getDeductionDecimalMap("yl")).subtract(getDeductionDecimalMap("tb")).subtract(getDeductionDecimalMap("yh"));
                    return subtract2;
                }).subscribe(bigDecimal -> {
                    if (bigDecimal.compareTo(new BigDecimal("0")) == -1) {
                        BigDecimal remaining = mTotalPrice.subtract(getDeductionDecimalMap("hb")).subtract(getDeductionDecimalMap("yl")).subtract(getDeductionDecimalMap("yh"));
                        et_actual_tb.setText(remaining.toString());
                    } else {
                        mActualPrice = mActualPrice.subtract(mActualPrice).add(bigDecimal);
                        tv_tickets_money.setText("￥" + mActualPrice.toString());
                        tv_deduction_tb.setText(getDeductionDecimalMap("tb").toString());
                        if (getDeductionDecimalMap("tb").compareTo(new BigDecimal("0")) == 0) {
                            mLlRootTb.setVisibility(View.GONE);
                        } else {
                            mLlRootTb.setVisibility(View.VISIBLE);
                            tv_deduction_tb_bottom.setText("-" + getDeductionDecimalMap("tb").toString());
                        }
                    }
                }));
        // Attaches an InputFilterMinMax to each of the three amount fields.
        setETFilters();
        // Opens the coupon chooser through CC with both coupon lists as JSON, the order total and
        // the current selection; the reply is handled on the main thread.
        ll_ticket.setOnClickListener(v -> {
            CC.obtainBuilder("main_main")
                    .setActionName("UseTicketDiscountActivity")
                    .addParam("uselessticket", new Gson().toJson(mUselessTicket))
                    .addParam("usableticket", new Gson().toJson(mUsableTicket))
                    .addParam("amount", mTotalPrice.toString())
                    .addParam("position", mTicketSelectPosition)
                    .build().callAsyncCallbackOnMainThread((cc, result) -> {
                if (result.isSuccess()) {
                    // Rebuilds the coloured summary: the total coupon count and, highlighted, the
                    // usable count.
                    String info = "<font color='#333333'>(共" + (mUsableTicket.size() + mUselessTicket.size()
                    ) + "张,</font><font color='#cd4e40'>" + mUsableTicket.size() + "</font><font color='#333333'>张可用）</font>";
                    tv_ticket_info.setText(Html.fromHtml(info));
                    // Nothing is recalculated when the chooser returns the same position, so
                    // balance entries survive an unchanged selection.
                    if (mTicketSelectPosition != result.getDataItem("position", -1)) {
                        mTicketSelectPosition = result.getDataItem("position");
                        if (mTicketSelectPosition == -1) {
                            tv_deduction_yh_bottom.setText("");
                            mLlRootYh.setVisibility(View.GONE);
                            setDeductionDecimalMap("yh", "0");
                            if (mUsableTicket.size() != 0) {
                                tv_ticket_money.setText("去使用");
                            }
                            // With no coupon, the remainder returns to the full total before the
                            // switches below are cleared.
                            mActualPrice = mActualPrice.subtract(mActualPrice).add(mTotalPrice).subtract(getDeductionDecimalMap("yh"));
                            tv_tickets_money.setText("￥" + mActualPrice.toString());
                        } else {
                            mLlRootYh.setVisibility(View.VISIBLE);
                            // The coupon deduction is capped at the order total. Example: total 60
                            // with a coupon of 80 stores 60, leaving 0 to pay.
                            setDeductionDecimalMap("yh", new BigDecimal(mUsableTicket.get(mTicketSelectPosition).getAmount()).compareTo(mTotalPrice) == 1 ? mTotalPrice.toString() : mUsableTicket.get(mTicketSelectPosition).getAmount());
                            mActualPrice = mActualPrice.subtract(mActualPrice).add(mTotalPrice).subtract(getDeductionDecimalMap("yh"));
                            tv_deduction_yh_bottom.setText("-" + getDeductionDecimalMap("yh").toString());
                            tv_tickets_money.setText("￥" + mActualPrice.toString());
                            tv_ticket_money.setText("已抵  :  " + getDeductionDecimalMap("yh").toString());
                        }
                        // Turning the switches off sets each balance field to "0.00" through
                        // setScActual, so the watchers recompute against the new coupon. The user
                        // must apply balances again after changing coupons. A switch that is
                        // already off does not fire its listener.
                        sc_hb.setChecked(false);
                        sc_tb.setChecked(false);
                        sc_yl.setChecked(false);
                    }
                }
            });
        });

        bt_pay.setOnClickListener(v -> {
            // Only a length of exactly 11 characters is checked. The unpaid-order query answers in
            // showNotPaidOrderCinemaTicket, which creates or resumes the order.
            if (et_phone.getText().length() == 11) {
                mPresenter.getNotPaidOrderCinemaTicket();
            } else {
                Toast.makeText(this, "手机号码错误", Toast.LENGTH_SHORT).show();
            }


        });
    }

    private void setETFilters() {
        et_actual_hb.setFilters(new InputFilter[]{new InputFilterMinMax()});
        et_actual_yl.setFilters(new InputFilter[]{new InputFilterMinMax()});
        et_actual_tb.setFilters(new InputFilter[]{new InputFilterMinMax()});
    }

    /**
     * Handles one balance switch. Turning it off zeroes the field. Turning it on fills the field
     * with the smaller of the balance and the amount left. Example: 30 left with a balance of 20
     * writes 20, and the watcher then leaves 10 to pay. The field change reaches the remainder
     * only through that field's text watcher.
     */
    private void setScActual(SwitchCompat sc, boolean b, EditText et, String key, LinearLayout ll) {
        if (!b) {
            et.setText("0.00");
        } else {
            // With nothing left to pay, the switch is turned back off, which re-enters this method
            // with b false and writes "0.00".
            if (mActualPrice.compareTo(new BigDecimal("0")) == 1) {
                if (mActualPrice.compareTo(getAccountDecimalMap(key)) == 1) {
                    et.setText(getAccountDecimalMap(key).toString());
                } else {
                    et.setText(mActualPrice.toString());
                }
            } else {
                sc.setChecked(false);
            }
        }
        // Reads the switch state, not b, because the branch above may have unchecked it.
        ll.setVisibility(sc.isChecked() ? View.VISIBLE : View.GONE);
    }

    @Override
    public void showCouponList(List<CouponListByShopAndType.ListBean> list) {
        // findUerTicket refills both coupon lists and, when exactly one coupon is usable, stores
        // its "yh" deduction; it returns how many coupons are usable.
        int uerTicket = findUerTicket(Float.parseFloat(mTotalPrice.toString()), list);
        // With exactly one usable coupon it is selected at index 0, and the remainder subtracts it
        // and any balance deductions already entered.
        if (uerTicket == 1) {
            String info = "<font color='#333333'>(共" + (mUsableTicket.size() + mUselessTicket.size()
            ) + "张,</font><font color='#cd4e40'>" + mUsableTicket.size() + "</font><font color='#333333'>张可用）</font>";
            tv_ticket_info.setText(Html.fromHtml(info));
            mTicketSelectPosition = 0;
            tv_ticket_money.setText("已抵:  " + getDeductionDecimalMap("yh").toString());
            tv_deduction_yh_bottom.setText("-" + getDeductionDecimalMap("yh").toString());
            mActualPrice =
                    mActualPrice.subtract(mActualPrice).add(mTotalPrice).subtract(getDeductionDecimalMap("yh")).subtract(getDeductionDecimalMap("hb"))
                            .subtract(getDeductionDecimalMap("yl"))
                            .subtract(getDeductionDecimalMap("tb"));
            tv_tickets_money.setText("￥" + mActualPrice.toString());
            mLlRootYh.setVisibility(View.VISIBLE);
        } else {
            mLlRootYh.setVisibility(View.GONE);
            // With no usable coupon the chooser row gets a click listener that does nothing, even
            // if unusable coupons exist.
            if (uerTicket == 0) {
                tv_ticket_info.setText("(暂无优惠券)");
                ll_ticket.setOnClickListener(v -> {
                });
                tv_ticket_money.setText("");
            } else {
                // Two or more usable coupons leave the choice to the user; the label changes when
                // none is usable.
                if (mUsableTicket.size() == 0) {
                    tv_ticket_money.setText("去查看");
                } else {
                    tv_ticket_money.setText("去使用");

                }
                String info = "<font color='#333333'>(共" + (mUsableTicket.size() + mUselessTicket.size()
                ) + "张,</font><font color='#cd4e40'>" + mUsableTicket.size() + "</font><font color='#333333'>张可用）</font>";
                tv_ticket_info.setText(Html.fromHtml(info));
            }
        }
    }

    @Override
    public void showPayWaysAndDeCoins(List<Integer> list, PayOrMoneyInfo payOrMoneyInfo) {
        // Stores the password flag and passes it on to the presenter.
        mHasPayPassword = payOrMoneyInfo.isHasPayPassword();
        mPresenter.setIsSetPayPwd(mHasPayPassword);
        // Each money entry's id selects a key: 2 is "hb", 3 is "yl", 4 is "tb"; other ids are
        // ignored. A zero balance hides its section. A non-zero balance shows it only if the id is
        // in list; otherwise the section keeps whatever visibility it already has.
        for (PayOrMoneyInfo.MoneyListBean moneyListBean : payOrMoneyInfo.getMoneyList()) {
            switch (moneyListBean.getId()) {
                case 2:
                    setAccountDecimalMap("hb", moneyListBean.getMoney());
                    if (getAccountDecimalMap("hb").compareTo(new BigDecimal("0")) == 0) {
                        ll_hb_root.setVisibility(View.GONE);
                    } else {
                        for (int id : list) {
                            if (id == 2) {
                                ll_hb_root.setVisibility(View.VISIBLE);
                                break;
                            }
                        }
                    }
                    break;
                case 3:
                    setAccountDecimalMap("yl", moneyListBean.getMoney());
                    if (getAccountDecimalMap("yl").compareTo(new BigDecimal("0")) == 0) {
                        ll_yl_root.setVisibility(View.GONE);
                    } else {
                        for (int id : list) {
                            if (id == 3) {
                                ll_yl_root.setVisibility(View.VISIBLE);
                                break;
                            }
                        }
                    }
                    break;
                case 4:
                    setAccountDecimalMap("tb", moneyListBean.getMoney());
                    if (getAccountDecimalMap("tb").compareTo(new BigDecimal("0")) == 0) {
                        ll_tb_root.setVisibility(View.GONE);
                    } else {
                        for (int id : list) {
                            if (id == 4) {
                                ll_tb_root.setVisibility(View.VISIBLE);
                                break;
                            }
                        }
                    }
                    break;

            }
        }

        // Both numbers in each description are the full stored balance for that key.
        tv_describe_hb.setText("(共" + getAccountDecimalMap("hb").toString() + "，可抵" + getAccountDecimalMap("hb").toString() + ")");
        tv_describe_tb.setText("(共" + getAccountDecimalMap("tb").toString() + "，可抵" + getAccountDecimalMap("tb").toString() + ")");
        tv_describe_yl.setText("(共" + getAccountDecimalMap("yl").toString() + "，可抵" + getAccountDecimalMap("yl").toString() + ")");

    }

    @Override
    public void OrderCreateCinemaNewSuccess(OrderCreateCinemaNew orderCreateCinemaNew) {
        // Passes the new bill code, the amount left to pay and the order total to the payment
        // component.
        CC.obtainBuilder("main_main")
                .setActionName("paytypeactivity")
                .addParam("bill", orderCreateCinemaNew.getBillcode())
                .addParam("money", mActualPrice.toString())
                .addParam("summony", mTotalPrice.toString())
                .addParam("sjname", "电影票")
                .addParam("payType", 0)
                .addParam("showpaydialog", false)
                .build().callAsyncCallbackOnMainThread((cc, result) -> {
                    // If the component reports a payment, success is returned to whoever opened
                    // this screen. Otherwise the new order is cancelled using the bill id the
                    // presenter holds. An unsuccessful call result is ignored.
                    if (result.isSuccess()) {
                        boolean ispay = result.getDataItem("ispay", false);
                        if (ispay) {
                            CCResult re = CCResult.success();
                            CC.sendCCResult(CCUtil.getNavigateCallId(this), re);
                            finish();
                        } else {
                            mPresenter.getCancelOrderCinemaTicket(mPresenter.getBilID());
                        }
                    }
                });
    }

    @Override
    public void onBackPressedSupport() {
        super.onBackPressedSupport();
    }

    @Override
    public void PaySuccess(String billcode) {
        // Reports success through showErrorMsg, then closes the password dialog if one was
        // created.
        showErrorMsg("支付成功");
        if (mTradePasswdDialog != null) {
            mTradePasswdDialog.dismiss();
        }
        // The "com.buy" broadcast carries the bill code and flags for any receiver registered for
        // that action.
        Intent buyIntent = new Intent("com.buy");
        buyIntent.putExtra("ismovieorder", true);
        buyIntent.putExtra("refreshrxbug", true);
        buyIntent.putExtra("billcode", billcode);
        sendBroadcast(buyIntent);
        CCResult result = CCResult.success();
        // Returns success to the CC call that opened this screen before closing it.
        CC.sendCCResult(CCUtil.getNavigateCallId(this), result);
        finish();
    }

    /**
     * Sets up password entry for the order being paid. Dismissing the dialog also closes the
     * keypad. Cancelling asks for confirmation: one button keeps the dialog, the other cancels the
     * order using the presenter's bill id. A complete password goes to OrderSalePay.
     */
    @Override
    public void NeedPwd(String money) {
        mTradePasswdDialog.setOnDismissListener(dialog -> {
            if (pwdDialogFragment != null) {
                pwdDialogFragment.dismiss();
            }

        });
        mTradePasswdDialog.setmMoney(money);
        mTradePasswdDialog.setOnCancelOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                HintDialog hintDialog = new HintDialog(PayTicketsActivity.this, R.style.Dialog);
                hintDialog.show();
                hintDialog.getmConfirm().setText("继续支付");
                hintDialog.getmCancel().setText("确认离开");
                hintDialog.getmConfirm().setTextColor(getResources().getColor(R.color.basecolorPrimary));
                hintDialog.getmSubTitle().setText("确认放弃付款");
                hintDialog.getmTitle().setText("返回后，您当前选中的座位将不再保留");
                hintDialog.getmConfirm().setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        hintDialog.dismiss();
                    }
                });
                hintDialog.getmCancel().setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        mPresenter.getCancelOrderCinemaTicket(mPresenter.getBilID());
                    }
                });
            }
        });
        mTradePasswdDialog.show();
        mTradePasswdDialog.getInputPwdView().setOnClickListener(v -> {
            showKeyBoard();
        });
        // Fires once the password view reports entry finished; the presenter then submits the sale
        // with it.
        mTradePasswdDialog.getInputPwdView().setOnPasswdSetOverListener(possword -> {
            mPresenter.OrderSalePay(possword);
        });
        showKeyBoard();
    }

    /**
     * Same flow as NeedPwd(String) but for an existing unpaid order: cancel offers to drop that
     * order, and the password is submitted together with its bill code.
     */
    public void NeedPwd(String money, String billcode) {
        mTradePasswdDialog.setOnDismissListener(dialog -> {
            if (pwdDialogFragment != null) {
                pwdDialogFragment.dismiss();
            }

        });
        mTradePasswdDialog.setOnCancelOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                new DialogView(mContext, "未完成订单", "继续支付,", "取消上一单", "您之前锁定的电影票还未付款", new DialogView.OkListener() {
                    @Override
                    public void accept() {
                        dismessDialog();
                    }

                    @Override
                    public void cancel() {
                        mPresenter.getCancelOrderCinemaTicket(mPresenter.getBilID());
                    }
                }).show();
            }
        });
        mTradePasswdDialog.setmMoney(money);
        mTradePasswdDialog.show();
        mTradePasswdDialog.getInputPwdView().setOnClickListener(v -> {
            showKeyBoard();
        });
        mTradePasswdDialog.getInputPwdView().setOnPasswdSetOverListener(possword -> {
            mPresenter.OrderSalePay(possword, billcode);
        });
        showKeyBoard();
    }

    @Override
    public void PayError(String error) {
        if (mTradePasswdDialog != null) {
            if (mTradePasswdDialog.getInputPwdView() != null) {
                mTradePasswdDialog.getInputPwdView().clear();

            }
        }
    }

    @Override
    public void setPayPwdResutl(boolean b) {
        mHasPayPassword = b;
    }

    @Override
    public void showPhone(String telNo) {
        et_phone.setText(telNo);
        // Puts the cursor after the phone number that was filled in.
        et_phone.setSelection(telNo.length());
    }

    @Override
    public void showNotPaidOrderCinemaTicket(GetNotPaidOrderCinemaTicket getNotPaidOrderCinemaTicket) {
        // An older unpaid order blocks a new one. The user can continue paying it or drop it;
        // dropping uses that order's own bill id.
        if (getNotPaidOrderCinemaTicket.isHasNotPaidOrder()) {
            HintDialog hintDialog = new HintDialog(PayTicketsActivity.this, R.style.Dialog);
            hintDialog.show();
            hintDialog.getmConfirm().setText("继续支付");
            hintDialog.getmCancel().setText("确认离开");
            hintDialog.getmConfirm().setTextColor(getResources().getColor(R.color.basecolorPrimary));
            hintDialog.getmSubTitle().setText("确认放弃付款");
            hintDialog.getmTitle().setText("返回后，您当前选中的座位将不再保留");
            hintDialog.getmConfirm().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // A zero pay amount skips the payment component and asks only for the trade
                    // password, paid against the old bill code.
                    if (new BigDecimal(getNotPaidOrderCinemaTicket.getPayamount()).compareTo(new BigDecimal("0")) == 0) {
                        NeedPwd("0.00", getNotPaidOrderCinemaTicket.getBillcode());
                        return;
                    }
                    // Pays the older order through the payment component, with its pay amount as
                    // both the amount to pay and the total.
                    CC.obtainBuilder("main_main")
                            .setActionName("paytypeactivity")
                            .addParam("bill", getNotPaidOrderCinemaTicket.getBillcode())
                            .addParam("money", getNotPaidOrderCinemaTicket.getPayamount())
                            .addParam("summony", getNotPaidOrderCinemaTicket.getPayamount())
                            .addParam("sjname", "电影票")
                            .addParam("payType", 0)
                            .addParam("showpaydialog", false)
                            .build().callAsyncCallbackOnMainThread((cc, result) -> {
                                if (result.isSuccess()) {
                                    boolean ispay = result.getDataItem("ispay", false);
                                    if (ispay) {
                                        CCResult re = CCResult.success();
                                        CC.sendCCResult(CCUtil.getNavigateCallId(PayTicketsActivity.this), re);
                                        finish();
                                    } else {
                                        mPresenter.getCancelOrderCinemaTicket(mPresenter.getBilID());
                                    }
                                }
                            });
                }
            });
            hintDialog.getmCancel().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    mPresenter.getCancelOrderCinemaTicket(getNotPaidOrderCinemaTicket.getBillid());
                }
            });
        } else {
            // With no unpaid order, the current screen state is copied into the order: phone, the
            // three field texts as entered, the chosen coupon's ID or 0, and the amount left to
            // pay.
            mCreateTicketsOrder.setMobilephone(et_phone.getText().toString());
            mCreateTicketsOrder.setMoneyb(et_actual_hb.getText().toString());
            mCreateTicketsOrder.setMoneyc(et_actual_yl.getText().toString());
            mCreateTicketsOrder.setMoneyd(et_actual_tb.getText().toString());
            mCreateTicketsOrder.setCouponid(mTicketSelectPosition != -1 ? mUsableTicket.get(mTicketSelectPosition).getID() : 0);
            mCreateTicketsOrder.setPayamount(mActualPrice.toString());
            // A zero amount needs a pay password before the order is created. Without one, the
            // user is offered a jump to the component action "SendMsgActivity" with type 1
            // instead.
            if (mActualPrice.compareTo(new BigDecimal("0")) == 0) {
                if (mHasPayPassword) {
                    mPresenter.OrderCreateCinemaNew(mCreateTicketsOrder);
                } else {
                    AlertDialog.Builder builder = new AlertDialog.Builder(this);
                    builder.setTitle("提示");
                    builder.setMessage("尚未设置支付密码");
                    builder.setNegativeButton("取消", (dialog, which) -> {
                        builder.create();
                    });
                    builder.setPositiveButton("立即设置", (dialog, which) -> {
                        CC.obtainBuilder("main_main").setActionName("SendMsgActivity").addParam("type", 1).build().call();
                        builder.create();
                    });
                    builder.show();
                }
            } else {
                // Any non-zero remainder creates the order directly; the payment component then
                // opens from OrderCreateCinemaNewSuccess.
                mPresenter.OrderCreateCinemaNew(mCreateTicketsOrder);
            }
        }
    }

    @Override
    public void showCancelOrderCinemaTicket() {
        finish();
    }

    /**
     * Empty text counts as "0". The first write rounds to 2 decimals with HALF_UP. Later writes
     * use x - x + new, which keeps scale 2 but does not round: 5.00 then "3" gives 3.00, while
     * "1.005" stays 1.005.
     */
    private void setAccountDecimalMap(String key, String value) {
        if (TextUtils.isEmpty(value)) {
            value = "0";
        }
        if (mAccountDecimalMap.get(key) == null) {
            mAccountDecimalMap.put(key, new BigDecimal(TextUtils.isEmpty(value) ? "0" : value).setScale(2, 4));
        } else {
            mAccountDecimalMap.put(key, mAccountDecimalMap.get(key).subtract(mAccountDecimalMap.get(key)).add(new BigDecimal(value)));
        }
    }


    /**
     * Same storage rules as setAccountDecimalMap, used for the field amounts and the "yh" coupon
     * deduction.
     */
    private void setDeductionDecimalMap(String key, String value) {
        if (TextUtils.isEmpty(value)) {
            value = "0";
        }
        if (mDeductionDecimalMap.get(key) == null) {
            mDeductionDecimalMap.put(key, new BigDecimal(value).setScale(2, 4));
        } else {
            mDeductionDecimalMap.put(key, mDeductionDecimalMap.get(key).subtract(mDeductionDecimalMap.get(key)).add(new BigDecimal(value)));
        }

    }


    private BigDecimal getDeductionDecimalMap(String key) {
        return mDeductionDecimalMap.get(key) == null ? new BigDecimal("0").setScale(2, 4) : mDeductionDecimalMap.get(key);
    }

    private BigDecimal getAccountDecimalMap(String key) {
        return mAccountDecimalMap.get(key) == null ? new BigDecimal("0").setScale(2, 4) : mAccountDecimalMap.get(key);
    }

    /**
     * @param price 总价
     * @param list  全部优惠券
     */


    private int findUerTicket(float price, List<CouponListByShopAndType.ListBean> list) {
        // Both lists are rebuilt from scratch on each call, so repeated responses do not duplicate
        // coupons.
        mUsableTicket.clear();
        mUselessTicket.clear();
        for (int i = 0; i < list.size(); i++) {
            // A coupon is usable when its quota is at most the price and the server marks it
            // usable; quota must parse as a float.
            if (Float.parseFloat(list.get(i).getQuota()) <= price && list.get(i).isIsCanUse()) {
                mUsableTicket.add(list.get(i));
            } else {
                mUselessTicket.add(list.get(i));
            }
        }
        // Only a single usable coupon is applied automatically, at the smaller of price and coupon
        // amount. Example: price 45.5 with a 50 coupon stores 45.5. A zero price applies nothing.
        if (mUsableTicket.size() == 1 && price != 0) {
            if (new BigDecimal(price + "").compareTo(new BigDecimal(mUsableTicket.get(0).getAmount())) == -1) {
                setDeductionDecimalMap("yh", price + "");
            } else {
                setDeductionDecimalMap("yh", mUsableTicket.get(0).getAmount() + "");
            }
        }
        return mUsableTicket.size();
    }


    /**
     * Creates the keypad once, wires its key listeners to the password view, and adds a confirm
     * listener that closes the keypad dialog when it is showing.
     */
    private void showKeyBoard() {
        if (pwdDialogFragment == null) {
            pwdDialogFragment = PwdDialogFragment.newInstance(PayTicketsActivity.this, null, 0);
            pwdDialogFragment.setOnAddListener(mTradePasswdDialog.getInputPwdView());
            pwdDialogFragment.setOnConfirmListener(mTradePasswdDialog.getInputPwdView());
            pwdDialogFragment.setOnDeleteListener(mTradePasswdDialog.getInputPwdView());
            pwdDialogFragment.setOnConfirmListener((view) -> {
                if (pwdDialogFragment != null && pwdDialogFragment.getDialog() != null && pwdDialogFragment.getDialog().isShowing()) {
                    pwdDialogFragment.getDialog().dismiss();
                }
            });
        }
        // Shows the keypad only when its dialog is not already on screen.
        if (pwdDialogFragment == null || pwdDialogFragment.getDialog() == null || !pwdDialogFragment.getDialog().isShowing()) {
            pwdDialogFragment.show(getSupportFragmentManager(), null);
        }
    }

}
