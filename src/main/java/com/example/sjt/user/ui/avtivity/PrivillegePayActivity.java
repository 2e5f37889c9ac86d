/*
 * Runs the payment screen for buying or topping up a privilege card. It shows the price from the
 * launching intent, lets the user apply one coupon and up to three stored balances (money-list ids
 * 2, 3 and 4, held in the rebate, gift and integral fields), and then creates the order. All
 * figures live in shared BigDecimal fields: mPayMoney is the entered amount minus the coupon, each
 * balance edit records its applied value in an mTemp/sTemp pair, and setmNeedToPay derives the
 * amount still owed and the room left for more deductions after every change. Changing the amount,
 * et_money or the coupon resets all three deductions before recomputing. Pressing pay calls
 * CreatePay, and OrderCreateSuccess either takes the balance-only path, where needPwd and notPwd
 * submit AliAndSjbPay, or opens the external pay-type component.
 */
package com.example.sjt.user.ui.avtivity;

import android.app.Dialog;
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
import com.example.sjt.user.model.CouponListBean;
import com.example.sjt.user.model.HomeMsg;
import com.example.sjt.user.model.OrderSaleInfo;
import com.example.sjt.user.model.OrderSaleInfoWei;
import com.example.sjt.user.model.PayOrMoneyInfo;
import com.example.sjt.user.model.PayTypeList;
import com.example.sjt.user.model.Privillegeupgrade;
import com.example.sjt.user.model.RebateInfo;
import com.example.sjt.user.model.ShopByCode;
import com.example.sjt.user.presenter.ICouponListPresenter;
import com.example.sjt.user.presenter.IMemberMoneyInfoPresenter;
import com.example.sjt.user.presenter.INewPayPrivillegePresenter;
import com.example.sjt.user.presenter.IOrderSalePresenter;
import com.example.sjt.user.presenter.implPresenter.CouponListPresenterImpl;
import com.example.sjt.user.presenter.implPresenter.INewPayPrivillegePresenterImpl;
import com.example.sjt.user.presenter.implPresenter.MemberMoneyInfoPresenterImpl;
import com.example.sjt.user.presenter.implPresenter.OrderSalePresenterImpl;
import com.example.sjt.user.presenter.implView.ICouponListView;
import com.example.sjt.user.presenter.implView.IMemberMoneyInfo;
import com.example.sjt.user.presenter.implView.INewPay;
import com.example.sjt.user.presenter.implView.IOrderSale;
import com.example.sjt.user.rx.RxBus;
import com.example.sjt.user.utils.PrefBuyUtils;
import com.example.sjt.user.utils.PrefUtils;
import com.example.sjt.user.utils.UiUtils;
import com.example.sjt.user.utils.Utils;
import com.google.gson.Gson;
import com.jakewharton.rxbinding.widget.RxTextView;
import com.rm.rmswitch.RMSwitch;
import com.ta.utdid2.android.utils.StringUtils;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import rx.android.schedulers.AndroidSchedulers;

/**
 * 特权金付款界面
 */
public class PrivillegePayActivity extends BaseActivity implements IMemberMoneyInfo, INewPay ,IOrderSale,ICouponListView {

    /**
     * Result code handled in onActivityResult, where it is accepted without any action; only
     * RESULT_OK closes this screen.
     */
    public static final int RESULT_TICKET_DISCOUNT =2;

    @BindView(R.id.linea_back)
    LinearLayout linea_back;
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.tv_payname)
    TextView tv_payname;

    @BindView(R.id.tv_resultmoney)
    TextView tv_resultmoney;
    @BindView(R.id.cv_select_ticket)
    RelativeLayout mSelectTicet;

    @BindView(R.id.tv_ticket)
    TextView tv_ticket;

    @BindView(R.id.tv_deduction_rebate)
    TextView tv_deduction_rebate;
    @BindView(R.id.tv_rebate_info)
    TextView tv_rebate_info;
    @BindView(R.id.et_rebate)
    EditText et_rebate;
    @BindView(R.id.sw_rebate)
    RMSwitch mSwrebate;

    @BindView(R.id.tv_gift_info)
    TextView tv_gift_info;
    @BindView(R.id.et_gift)
    EditText et_gift;
    @BindView(R.id.tv_deduction_gift)
    TextView tv_deduction_gift;
    @BindView(R.id.rw_giftcard)
    RMSwitch mGiftCard;

    @BindView(R.id.tv_integral_info)
    TextView tv_integral_info;
    @BindView(R.id.et_integral)
    EditText et_integral;
    @BindView(R.id.tv_deduction_integral)
    TextView tv_deduction_integral;
    @BindView(R.id.sw_integral)
    RMSwitch mSWintegral;

    @BindView(R.id.et_paymoney)
    EditText et_paymoney;
    @BindView(R.id.tv_pay)
    TextView tv_pay;
    @BindView(R.id.et_money)
    EditText et_money;
    @BindView(R.id.tv_deduction_info)
    TextView tv_deduction_info;
    @BindView(R.id.ll_gift)
    LinearLayout ll_gift;
    @BindView(R.id.ll_rebate)
    LinearLayout ll_rebate;
    @BindView(R.id.ll_integral)
    LinearLayout ll_intergral;
    @BindView(R.id.ll_rebate_info)
    LinearLayout mLRebate_info;
    @BindView(R.id.ll_giftcard_info)
    LinearLayout mLGiftcard;
    @BindView(R.id.ll_integral_info)
    LinearLayout mLIntegralInfo;

    /**
     * Trade password dialog created in initViews. needPwd shows it, sjb and onPause dismiss it,
     * and sjberror clears its input.
     */
    private TradePasswdDialog mTradePasswdDialog;

    /**
     * Balance caps per deduction type, filled in MemberInfo from money-list ids 2, 3 and 4; each
     * text handler clamps its field to its cap. They stay at 0.00 until member info arrives, and
     * any id missing from that list keeps 0.00.
     */
    private BigDecimal mMaxREbate=new BigDecimal("0").setScale(2,BigDecimal.ROUND_HALF_UP);
    private BigDecimal mMaxGift=new BigDecimal("0").setScale(2,BigDecimal.ROUND_HALF_UP);
    private BigDecimal mMaxIntegral=new BigDecimal("0").setScale(2,BigDecimal.ROUND_HALF_UP);
    /**
     * Amount typed into et_money, clamped to mPayMoney. It is subtracted only from mResultMoney,
     * never from mNeedToPay, so it shrinks the room the balances may cover without lowering the
     * amount due.
     */
    private BigDecimal mUndiscount=new BigDecimal("0").setScale(2,BigDecimal.ROUND_HALF_UP);

    /**
     * Room left for balance deductions: mPayMoney minus the three applied deductions minus
     * mUndiscount, rebuilt by setmNeedToPay. Switches prefill their field with it and the text
     * handlers cap entries at it.
     */
    private BigDecimal mResultMoney=new BigDecimal("0").setScale(2,BigDecimal.ROUND_HALF_UP);


    /**
     * Amount still owed after the deductions. Zero means the balances cover the whole payment,
     * which sends the pay button and OrderCreateSuccess down the balance-only path.
     */
    private BigDecimal mNeedToPay=new BigDecimal("0").setScale(2,BigDecimal.ROUND_HALF_UP);

    /**
     * Entered amount minus the coupon deduction, at scale 2. Set by the et_paymoney handler, the
     * coupon picker callback and showList.
     */
    private BigDecimal mPayMoney =new BigDecimal("0.00").setScale(2,BigDecimal.ROUND_HALF_UP);
    /**
     * Deductions currently applied for each balance, read by setmNeedToPay. Each becomes zero when
     * its field is emptied.
     */
    private BigDecimal mTempRebate=new BigDecimal("0.00").setScale(2,BigDecimal.ROUND_HALF_UP);
    private BigDecimal mTempGift=new BigDecimal("0.00").setScale(2,BigDecimal.ROUND_HALF_UP);
    private BigDecimal mTempIntegral=new BigDecimal("0.00").setScale(2,BigDecimal.ROUND_HALF_UP);

    /**
     * Coupon deduction. Set from the chosen coupon's amount, or by findUerTicket when exactly one
     * coupon is usable; it is subtracted from the entered amount to form mPayMoney.
     */
    private BigDecimal mTicletMoney=new BigDecimal("0.00").setScale(2,BigDecimal.ROUND_HALF_UP);

    /**
     * String copies of the applied deductions. Each text handler adds its own previous value back
     * to mResultMoney before capping, so a field can be re-edited up to its full share rather than
     * only the space left beside its old value.
     */
    private String sTempRebate="0";
    private String sTempGift="0";
    private String sTempIntegral="0";


    /**
     * Presenters for order creation (CreatePay) and for the balance payment (AliAndSjbPay,
     * getMemberMoneyList). Both are created in initDate with this activity as their view.
     */
    private INewPayPrivillegePresenter iNewPayPresenter;
    private IOrderSalePresenter iOrderSalePresenter;

    /**
     * Loading dialog from showDialog, kept so dismessDialog can close the same instance.
     */
    private Dialog dialog;
    /**
     * Bill code from OrderCreateSuccess, used by the password dialog's AliAndSjbPay call and by
     * notPwd, and written to preferences again on success.
     */
    private String mBill;


    private int shopId;

    private PwdDialogFragment pwdDialogFragment;

    /**
     * All coupons from showList. findUerTicket splits them into the usable and unusable lists, and
     * both lists are sent as JSON to the coupon picker.
     */
    private List<CouponListBean.DataBean.ListBean>mListTicket=new ArrayList<>();
    private List<CouponListBean.DataBean.ListBean>mUselessTicket=new ArrayList<>();
    private List<CouponListBean.DataBean.ListBean>mUsableTicket=new ArrayList<>();
    /**
     * Index into mUsableTicket; -1 means no coupon, and CreatePay then receives coupon id 0.
     */
    private int mTicketSelectPosition=-1;//优惠券选择返回值

    /**
     * Whether a pay password exists. It comes from MemberInfo and is re-read from preferences in
     * onResume; it is checked only when the balances cover the full amount.
     */
    private boolean HasPayPassword=false;
    private String mName;

    /**
     * Privilege id from the intent, used for the coupon query and for CreatePay.
     */
    private int mPrivillegeId;

    /**
     * Back closes the screen. The amount label depends on firstPrivilege, which defaults to true,
     * so a missing extra shows the first-purchase label.
     */
    @Override
    protected void initToolBar() {
        linea_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        mTvTitle.setText("立即开通");
        if (getIntent().getBooleanExtra("firstPrivilege",true)) {
            tv_payname.setText("会员卡金额:");
        }else {
            tv_payname.setText("补差金额:");
        }
    }

    /**
     * Reads the intent extras, starts the coupon and member-info requests, then wires the
     * switches, text handlers, coupon picker and pay button. The money extra must be a JSON
     * Privillegeupgrade.DataBean: its price seeds et_paymoney and its paymoneyidList decides which
     * balance rows appear.
     */
    @Override
    protected void initDate() {
        shopId = getIntent().getIntExtra("cid", 0);
        mName = getIntent().getStringExtra("name");
        ICouponListPresenter iCouponListPresenter = new CouponListPresenterImpl(this);
        mPrivillegeId = getIntent().getIntExtra("privillege_id", 0);
        // This activity is passed as the coupon list view, so the loaded coupons are handled by
        // showList below.
        iCouponListPresenter.getCouponList(1, mPrivillegeId, 6, 0, 0);
        String money = getIntent().getStringExtra("money");
        Privillegeupgrade.DataBean oneyListBeen = new Gson().fromJson(money, Privillegeupgrade.DataBean.class);
        et_paymoney.setText(Utils.moneyFormat((float) oneyListBeen.getPrice()));
        List<Privillegeupgrade.DataBean.PaymoneyidListBean> paymoneyidList = oneyListBeen.getPaymoneyidList();
        // Rows for ids 2, 3 and 4 become visible when listed, and other ids are ignored.
        // MemberInfo later hides any row whose balance is zero.
        for (Privillegeupgrade.DataBean.PaymoneyidListBean bean : paymoneyidList) {
            switch (bean.getId()) {
                case 2:
                    ll_rebate.setVisibility(View.VISIBLE);
                    break;
                case 3:
                    ll_gift.setVisibility(View.VISIBLE);
                    break;
                case 4:
                    ll_intergral.setVisibility(View.VISIBLE);
                    break;
            }
        }
        // Member info is handled in MemberInfo, which sets the caps and the pay-password flag.
        IMemberMoneyInfoPresenter iMemberMoneyInfoPresenter = new MemberMoneyInfoPresenterImpl(this);
        iMemberMoneyInfoPresenter.getMemberInfo();
        iNewPayPresenter = new INewPayPrivillegePresenterImpl(this);
        iOrderSalePresenter=new OrderSalePresenterImpl(this);

        // All three switch observers follow one pattern. Turning a switch on copies mResultMoney
        // into the field, and the field's debounced handler then clamps it; turning it off zeroes
        // the field. This first guard uses 0 as the bound when there is no coupon, so a zero
        // amount keeps the switch off without touching the field.
        mSwrebate.addSwitchObserver((switchView, isChecked) -> {
            if (mPayMoney.compareTo(new BigDecimal("0").subtract(mTicletMoney))<=0){
                mSwrebate.setChecked(false);
                return;
            }
           // True when mResultMoney is zero (one branch or the other covers it, depending on
           // whether a coupon is set) or exactly equals the negated coupon amount. With nothing
           // left to deduct, the switch is forced off, the field is zeroed and the totals are
           // recomputed.
           if (mResultMoney.compareTo(new BigDecimal("0").subtract(mTicletMoney))==0||
                ((mResultMoney.compareTo(new BigDecimal("0").subtract(mTicletMoney))==1&&mResultMoney.compareTo(new BigDecimal("0"))==0))) {
               mSwrebate.setChecked(false);
                mLRebate_info.setVisibility(View.GONE);
               et_rebate.setText("0.00");
               setmNeedToPay();
                return;
            }
           if (isChecked) {
                // Only the field is set here; the debounced et_rebate handler clamps it and calls
                // setmNeedToPay. Example: amount 100.00, no other deductions and a cap of 30.00.
                // The field gets 100.00, the handler finds it above the cap and rewrites it to
                // 30.00, leaving 70.00 to pay.
                et_rebate.setText(mResultMoney.toString());
                mLRebate_info.setVisibility(View.VISIBLE);
            } else {
                mLRebate_info.setVisibility(View.GONE);
                et_rebate.setText("0.00");
               setmNeedToPay();
            }
        });

        // Same rules as the rebate switch, applied to the gift field and its info row.
        mGiftCard.addSwitchObserver((switchView, isChecked) -> {
            if (mPayMoney.compareTo(new BigDecimal("0").subtract(mTicletMoney))<=0){
                mGiftCard.setChecked(false);
                return;
            }
            if (mResultMoney.compareTo(new BigDecimal("0").subtract(mTicletMoney))==0||((mResultMoney.compareTo(new BigDecimal("0").subtract(mTicletMoney))==1)&&mResultMoney.compareTo(new BigDecimal("0"))==0)){
                mGiftCard.setChecked(false);
                mLGiftcard.setVisibility(View.GONE);
                et_gift.setText("0.00");
               setmNeedToPay();
                return;
            }
            if (isChecked) {
                et_gift.setText(mResultMoney.toString());
                mLGiftcard.setVisibility(View.VISIBLE);
            } else {
                mLGiftcard.setVisibility(View.GONE);
                et_gift.setText("0.00");
                setmNeedToPay();
            }
        });
        // Same rules again, applied to the integral field and its info row.
        mSWintegral.addSwitchObserver((switchView, isChecked ) -> {
            if (mPayMoney.compareTo(new BigDecimal("0").subtract(mTicletMoney))<=0){
                mSWintegral.setChecked(false);
                return;
            }
            if (mResultMoney.compareTo(new BigDecimal("0").subtract(mTicletMoney))==0||(mResultMoney.compareTo(new BigDecimal("0").subtract(mTicletMoney))==1&&mResultMoney.compareTo(new BigDecimal("0"))==0)) {
                mSWintegral.setChecked(false);
                mLIntegralInfo.setVisibility(View.GONE);
                et_integral.setText("0.00");
                setmNeedToPay();
               return;
            }
            if (isChecked) {
                et_integral.setText(mResultMoney.toString());
                mLIntegralInfo.setVisibility(View.VISIBLE);
            } else {
                mLIntegralInfo.setVisibility(View.GONE);
                et_integral.setText("0.00");
                setmNeedToPay();
            }
        });

        // One watcher shared by the four money fields, keeping at most two decimals in each.
        TextWatcher textWatcher= new TextWatcher(){
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                String temp = editable.toString();
                // 删除“.”后面超过2位后的数据
                int posDot = temp.indexOf(".");
                // No dot (-1) or a leading dot (0) leaves the text untouched.
                if (posDot <= 0) return;
                //保留两位小数，两位小数后面的文本删除掉
                if (temp.length() - posDot - 1 > 2) {
                    // Deletes the single character at posDot + 3, the third decimal. Example:
                    // typing 12.345 gives posDot 2 and three decimals, so delete(5, 6) drops the 5
                    // and leaves 12.34. The deletion fires this watcher again, which then finds
                    // two decimals and stops.
                    editable.delete(posDot + 2+1, posDot + 3+1);
                }
            }
        };

        et_integral.addTextChangedListener(textWatcher);
        et_gift.addTextChangedListener(textWatcher);
        et_rebate.addTextChangedListener(textWatcher);
        et_money.addTextChangedListener(textWatcher);

        // Debounced by 300 ms and moved back to the main thread because the handler updates views.
        // It runs on every change, including its own setText calls and the resets made by the
        // other handlers and the coupon callback.
        RxTextView.textChanges(et_rebate)
                .debounce(300, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(value -> {
                    if (!TextUtils.isEmpty(value.toString())){
                        try {
                            // Unparseable text such as a lone dot or minus sign is skipped without
                            // changing any state.
                            new BigDecimal(value.toString());
                        } catch (NumberFormatException e) {
                            return;
                        }
                        if (!TextUtils.isEmpty(sTempRebate)){
                            // Gives back this field's previous deduction, so the room below
                            // excludes this field. It only widens the room for this check, because
                            // setmNeedToPay rebuilds mResultMoney from scratch at the end.
                            mResultMoney=mResultMoney.add(new BigDecimal(sTempRebate));
                        }
                        // At or below the balance cap, the value is kept unless it exceeds the
                        // room, in which case the room is used. Above the cap, the smaller of cap
                        // and room is used. Example: cap 30.00, room 100.00 and input 100.00 go to
                        // the default branch and become 30.00. The rewritten text re-enters as
                        // 30.00, equal to the cap and within the room, and is kept.
                        switch (new BigDecimal(value.toString()).compareTo(mMaxREbate)) {
                            case -1:
                                if (new BigDecimal(value.toString()).compareTo(mResultMoney)==1){
                                    et_rebate.setText(mResultMoney.toString());
                                    mTempRebate=new BigDecimal(mResultMoney.toString()).setScale(2,BigDecimal.ROUND_HALF_UP);
                                    tv_deduction_rebate.setText(mResultMoney.toString());
                                    sTempRebate =mResultMoney.toString();
                                }else {
                                    tv_deduction_rebate.setText(value.toString());
                                    mTempRebate=new BigDecimal(value.toString()).setScale(2,BigDecimal.ROUND_HALF_UP);
                                    sTempRebate =value.toString();
                                }
                                break;
                            case 0:
                                if (new BigDecimal(value.toString()).compareTo(mResultMoney)==1){
                                    et_rebate.setText(mResultMoney.toString());
                                    mTempRebate=new BigDecimal(mResultMoney.toString()).setScale(2,BigDecimal.ROUND_HALF_UP);
                                    tv_deduction_rebate.setText(mResultMoney.toString());
                                    sTempRebate =mResultMoney.toString();
                                }else {
                                    tv_deduction_rebate.setText(value.toString());
                                    mTempRebate=new BigDecimal(value.toString()).setScale(2,BigDecimal.ROUND_HALF_UP);
                                    sTempRebate =value.toString();
                                }
                                break;
                            default:
                                // Above the cap: when the room is smaller than the cap the room
                                // wins, otherwise the cap does. Writing the clamped text back
                                // triggers this handler once more with that value.
                                if (mMaxREbate.compareTo(mResultMoney)==1){
                                    et_rebate.setText(mResultMoney.toString());
                                    mTempRebate=new BigDecimal(mResultMoney.toString()).setScale(2,BigDecimal.ROUND_HALF_UP);
                                    tv_deduction_rebate.setText(mResultMoney.toString());
                                    sTempRebate =mResultMoney.toString();
                                }else {
                                    tv_deduction_rebate.setText(mMaxREbate.toString());
                                    et_rebate.setText(mMaxREbate.toString());
                                    mTempRebate=new BigDecimal(mMaxREbate.toString()).setScale(2,BigDecimal.ROUND_HALF_UP);
                                    sTempRebate =mMaxREbate.toString();
                                }
                                break;
                        }
                    }else {
                        // An empty field counts as no deduction. No add-back is needed because
                        // setmNeedToPay rebuilds the room.
                        sTempRebate="0.00";
                        tv_deduction_rebate.setText("0.00");
                        mTempRebate=new BigDecimal("0").setScale(2,BigDecimal.ROUND_HALF_UP);
                    }
                    setmNeedToPay();
                });
        // Gift field handler. It follows the same steps as the rebate handler, using mMaxGift,
        // mTempGift and sTempGift.
        RxTextView.textChanges(et_gift)
                .debounce(300, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(value -> {
                    if (!TextUtils.isEmpty(value.toString())){
                        try {
                            new BigDecimal(value.toString());
                        } catch (NumberFormatException e) {
                            return;
                        }
                        if (!TextUtils.isEmpty(sTempGift)){
                            mResultMoney=mResultMoney.add(new BigDecimal(sTempGift));
                        }
                        switch (new BigDecimal(value.toString()).compareTo(mMaxGift)) {
                            case -1:
                                if (new BigDecimal(value.toString()).compareTo(mResultMoney)==1){
                                    et_gift.setText(mResultMoney.toString());
                                    mTempGift=new BigDecimal(mResultMoney.toString()).setScale(2,BigDecimal.ROUND_HALF_UP);
                                    tv_deduction_gift.setText(mResultMoney.toString());
                                    sTempGift =mResultMoney.toString();
                                }else {
                                    tv_deduction_gift.setText(value.toString());
                                    mTempGift=new BigDecimal(value.toString()).setScale(2,BigDecimal.ROUND_HALF_UP);
                                    sTempGift =value.toString();
                                }
                                break;
                            case 0:
                                if (new BigDecimal(value.toString()).compareTo(mResultMoney)==1){
                                    et_gift.setText(mResultMoney.toString());
                                    mTempGift=new BigDecimal(mResultMoney.toString()).setScale(2,BigDecimal.ROUND_HALF_UP);
                                    tv_deduction_gift.setText(mResultMoney.toString());
                                    sTempGift =mResultMoney.toString();
                                }else {
                                    tv_deduction_gift.setText(value.toString());
                                    mTempGift=new BigDecimal(value.toString()).setScale(2,BigDecimal.ROUND_HALF_UP);
                                    sTempGift =value.toString();
                                }
                                break;
                            default:
                                if (mMaxGift.compareTo(mResultMoney)==1){
                                    et_gift.setText(mResultMoney.toString());
                                    mTempGift=new BigDecimal(mResultMoney.toString()).setScale(2,BigDecimal.ROUND_HALF_UP);
                                    tv_deduction_gift.setText(mResultMoney.toString());
                                    sTempGift =mResultMoney.toString();
                                }else {
                                    tv_deduction_gift.setText(mMaxGift.toString());
                                    et_gift.setText(mMaxGift.toString());
                                    mTempGift=new BigDecimal(mMaxGift.toString()).setScale(2,BigDecimal.ROUND_HALF_UP);
                                    sTempGift =mMaxGift.toString();
                                }
                                break;
                        }
                    }else {
                        sTempGift="0.00";
                        tv_deduction_gift.setText("0.00");
                        mTempGift=new BigDecimal("0").setScale(2,BigDecimal.ROUND_HALF_UP);
                    }
                    setmNeedToPay();
                });
        // Integral field handler. It follows the same steps, using mMaxIntegral, mTempIntegral and
        // sTempIntegral.
        RxTextView.textChanges(et_integral)
                .debounce(300, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(value -> {
                    if (!TextUtils.isEmpty(value.toString())){
                        try {
                            new BigDecimal(value.toString());
                        } catch (NumberFormatException e) {
                            return;
                        }
                        if (!TextUtils.isEmpty(sTempIntegral)){
                            mResultMoney=mResultMoney.add(new BigDecimal(sTempIntegral));
                        }
                        switch (new BigDecimal(value.toString()).compareTo(mMaxIntegral)) {
                            case -1:
                                if (new BigDecimal(value.toString()).compareTo(mResultMoney)==1){
                                    et_integral.setText(mResultMoney.toString());
                                    mTempIntegral=new BigDecimal(mResultMoney.toString()).setScale(2,BigDecimal.ROUND_HALF_UP);
                                    tv_deduction_integral.setText(mResultMoney.toString());
                                    sTempIntegral=mResultMoney.toString();
                                }else {
                                    tv_deduction_integral.setText(value.toString());
                                    mTempIntegral=new BigDecimal(value.toString()).setScale(2,BigDecimal.ROUND_HALF_UP);
                                    sTempIntegral=value.toString();
                                }
                                break;
                            case 0:
                                if (new BigDecimal(value.toString()).compareTo(mResultMoney)==1){
                                    et_integral.setText(mResultMoney.toString());
                                    mTempIntegral=new BigDecimal(mResultMoney.toString()).setScale(2,BigDecimal.ROUND_HALF_UP);
                                    tv_deduction_integral.setText(mResultMoney.toString());
                                    sTempIntegral=mResultMoney.toString();
                                }else {
                                    tv_deduction_integral.setText(value.toString());
                                    mTempIntegral=new BigDecimal(value.toString()).setScale(2,BigDecimal.ROUND_HALF_UP);
                                    sTempIntegral=value.toString();
                                }
                                break;
                            default:
                                if (mMaxIntegral.compareTo(mResultMoney)==1){
                                    et_integral.setText(mResultMoney.toString());
                                    mTempIntegral=new BigDecimal(mResultMoney.toString()).setScale(2,BigDecimal.ROUND_HALF_UP);
                                    tv_deduction_integral.setText(mResultMoney.toString());
                                    sTempIntegral=mResultMoney.toString();
                                }else {
                                    tv_deduction_integral.setText(mMaxIntegral.toString());
                                    et_integral.setText(mMaxIntegral.toString());
                                    mTempIntegral=new BigDecimal(mMaxIntegral.toString()).setScale(2,BigDecimal.ROUND_HALF_UP);
                                    sTempIntegral=mMaxIntegral.toString();
                                }
                                break;
                        }
                    }else {
                        sTempIntegral="0.00";
                        tv_deduction_integral.setText("0.00");
                        mTempIntegral=new BigDecimal("0").setScale(2,BigDecimal.ROUND_HALF_UP);
                    }
                    setmNeedToPay();
                });
        // Changing et_money clears all three deductions, unchecks the switches and hides their
        // info rows before recomputing, because the room for deductions depends on mUndiscount.
        RxTextView.textChanges(et_money)
                .debounce(300, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(s -> {
                            et_gift.setText("");
                            et_integral.setText("");
                            et_rebate.setText("");
                            mSwrebate.setChecked(false);
                            mGiftCard.setChecked(false);
                            mSWintegral.setChecked(false);
                            initICO();
                            if (!TextUtils.isEmpty(s.toString())) {
                                // Values up to mPayMoney are taken as typed, and larger ones are
                                // clamped to mPayMoney and written back. Example: amount 100.00
                                // and input 40 give mUndiscount 40, so after setmNeedToPay the
                                // room is 60.00 while 100.00 is still due.
                                switch (new BigDecimal(s.toString()).compareTo(mPayMoney)) {
                                    case -1:
                                        mUndiscount=new BigDecimal(s.toString());
                                        break;
                                    case 0:
                                        mUndiscount=new BigDecimal(s.toString());
                                        break;
                                    default:
                                        mUndiscount=new BigDecimal(mPayMoney.toString());
                                        et_money.setText(mPayMoney.toString());
                                        break;
                                }
                            }else {
                                mUndiscount=new BigDecimal("0");
                            }
                            setmNeedToPay();
                        }
                );
        // Changing the amount resets et_money, all deductions and the switches, then recomputes
        // mPayMoney as the entered amount minus the current coupon. textChanges emits the current
        // text on subscription, so this also runs once for the price set earlier in initDate. An
        // empty field leaves mPayMoney unchanged.
        RxTextView.textChanges(et_paymoney)
                .debounce(300, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(s -> {
                            et_gift.setText("");
                            et_integral.setText("");
                            et_rebate.setText("");
                            et_money.setText("");
                            mSwrebate.setChecked(false);
                            mGiftCard.setChecked(false);
                            mSWintegral.setChecked(false);
                            initICO();
                            if (!TextUtils.isEmpty(s.toString())){
                                mPayMoney=new BigDecimal(s.toString()).setScale(2,BigDecimal.ROUND_HALF_UP).subtract(mTicletMoney);
                            }
                            setmNeedToPay();
                        }
                );

        //点击跳转优惠券列表
        mSelectTicet.setOnClickListener(view -> {
            // Opens the coupon picker through the CC component call with both ticket lists, the
            // entered amount (0 when blank) and the current selection. The choice returns in
            // mIComponentCallback on the main thread.
            CC.obtainBuilder("main_main")
                    .setActionName("UseTicketDiscountActivity")
                    .addParam("uselessticket", new Gson().toJson(mUselessTicket))
                    .addParam("usableticket", new Gson().toJson(mUsableTicket))
                    .addParam("amount", et_paymoney.getText().toString()!=null&&!et_paymoney.getText().toString().trim().equals("")?et_paymoney.getText().toString():"0")
                    .addParam("position", mTicketSelectPosition)
                    .build()
                    .callAsyncCallbackOnMainThread(mIComponentCallback);
        });

        // A blank amount is refused. When the balances cover everything (mNeedToPay is zero), the
        // order is created only if a pay password exists, and otherwise the user is offered the
        // setup screen. Any remaining amount goes straight to CreatePay.
        tv_pay.setOnClickListener(view -> {
          if(StringUtils.isEmpty(et_paymoney.getText().toString())){
              UiUtils.showToast(this,"付款金额不可以为空");
              return;
          }
                if (mNeedToPay.compareTo(new BigDecimal("0"))==0){
                    if (HasPayPassword){
                        // CreatePay arguments, in order: the entered amount, the shop id, 0, the
                        // three balance fields (0 when blank), the paytype extra, the privilege
                        // id, the selected coupon id (0 when none), cardType (default 1) and
                        // ChildId (default 0). OrderCreateSuccess handles the created bill.
                        iNewPayPresenter.CreatePay(Float.parseFloat(et_paymoney.getText().toString()),shopId, 0.0f,
                              StringUtils.isEmpty(et_rebate.getText().toString())?0.0f:Float.parseFloat(et_rebate.getText().toString()),
                              StringUtils.isEmpty(et_gift.getText().toString())?0.0f:Float.parseFloat(et_gift.getText().toString()),
                              StringUtils.isEmpty(et_integral.getText().toString())?0.0f:Float.parseFloat(et_integral.getText().toString()),
                              getIntent().getIntExtra("paytype",0),mPrivillegeId, mTicketSelectPosition==-1?0:mUsableTicket.get(mTicketSelectPosition).getID(),getIntent().getIntExtra("cardType",1),getIntent().getIntExtra("ChildId",0));
                    }else {
                        AlertDialog.Builder builder=new AlertDialog.Builder(this);
                        builder.setTitle("提示");
                        builder.setMessage("尚未设置支付密码");
                        builder.setNegativeButton("取消", (dialogInterface, i) -> builder.create());
                        builder.setPositiveButton("立即设置", (dialogInterface, i) -> {
                            // Opens the pay-password setup screen; onResume re-reads the stored
                            // flag when the user comes back.
                            startActivity(new Intent(this, SendMsgActivity.class).putExtra("type",1));
                            builder.create();
                        });
                        builder.show();
                    }
                } else {
                    iNewPayPresenter.CreatePay(Float.parseFloat(et_paymoney.getText().toString()),shopId, 0.0f,
                            StringUtils.isEmpty(et_rebate.getText().toString())?0.0f:Float.parseFloat(et_rebate.getText().toString()),
                            StringUtils.isEmpty(et_gift.getText().toString())?0.0f:Float.parseFloat(et_gift.getText().toString()),
                            StringUtils.isEmpty(et_integral.getText().toString())?0.0f:Float.parseFloat(et_integral.getText().toString()),
                            getIntent().getIntExtra("paytype",0),mPrivillegeId, mTicketSelectPosition==-1?0:mUsableTicket.get(mTicketSelectPosition).getID(),getIntent().getIntExtra("cardType",1),getIntent().getIntExtra("ChildId",0));
                }

            });

    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        // Created once; needPwd, sjb, sjberror and onPause all use this instance.
        mTradePasswdDialog = new TradePasswdDialog(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_pay_privillege;
    }

    //计算实付金额
    private void setmNeedToPay() {
        // Recomputes both derived totals from the current inputs; every change path calls this as
        // its last step. Example: mPayMoney 100.00, rebate 30.00, gift 20.00, integral 0 and
        // mUndiscount 40.00 give mNeedToPay 50.00 and mResultMoney 10.00.
        mNeedToPay = mPayMoney.subtract(mTempRebate).subtract(mTempIntegral).subtract(mTempGift);
        tv_resultmoney.setText("实付金额：" + mNeedToPay.toString());
        mResultMoney=mPayMoney.subtract(mTempRebate).subtract(mTempIntegral).subtract(mTempGift).subtract(mUndiscount);
    }


    /**
     * Handles the coupon picker result. The returned position replaces the selection, all
     * deductions and switches are reset, and mPayMoney is rebuilt from the entered amount, with 0
     * used when it is blank.
     */
    IComponentCallback mIComponentCallback=new IComponentCallback() {
        @Override
        public void onResult(CC cc, CCResult result) {
            // The result must carry an integer position item, where -1 means no coupon.
            mTicketSelectPosition= (int) result.getDataItem("position");
            et_gift.setText("");
            et_integral.setText("");
            et_rebate.setText("");
            et_money.setText("");
            mSwrebate.setChecked(false);
            mGiftCard.setChecked(false);
            mSWintegral.setChecked(false);
            initICO();
            mPayMoney=new BigDecimal(TextUtils.isEmpty(et_paymoney.getText().toString())?"0":et_paymoney.getText().toString()).setScale(2,BigDecimal.ROUND_HALF_UP);
            mTicletMoney=new BigDecimal("0").setScale(2,BigDecimal.ROUND_HALF_UP);
            if (mTicketSelectPosition!=-1){
                mTicletMoney=new BigDecimal(mUsableTicket.get(mTicketSelectPosition).getAmount()).setScale(2,BigDecimal.ROUND_HALF_UP);
                // With a coupon, mPayMoney becomes the amount minus the coupon's value, floored at
                // 0. Example: an amount of 50.00 with an 80.00 coupon gives 0, so nothing is due
                // and the switch guards keep every balance off.
                mPayMoney=mPayMoney.setScale(2,BigDecimal.ROUND_HALF_UP).subtract(mTicletMoney);
                if (mPayMoney.compareTo(new BigDecimal("0"))==-1){
                    mPayMoney=new BigDecimal("0");
                }
                tv_deduction_info.setText("已抵"+mTicletMoney.toString());
            }else {
                // Without a coupon, the lists and the count label are refreshed. findUerTicket may
                // set mTicletMoney, so it is reset to zero right after.
                setIniteTicket(Float.parseFloat(mPayMoney.toString()));
                mTicletMoney=new BigDecimal("0").setScale(2,BigDecimal.ROUND_HALF_UP);
                if (mUsableTicket.size()==0){
                    tv_deduction_info.setText("去查看");
                }else {
                    tv_deduction_info.setText("去使用");
                }
            }
            setmNeedToPay();
        }
    };

    @Override
    public void onFailed(String msg) {
        // Presenter error messages are shown as a toast.
        UiUtils.showToast(this,msg);
    }

    @Override
    public void showDialog(String msg) {
        dialog = LoadingDialog.createLoadingDialog(this, msg);
    }

    @Override
    public void dismessDialog() {
        LoadingDialog.closeDialog(dialog);
    }

    /**
     * Sets the pay-password flag and the three balance caps from the member's money list. A zero
     * balance hides its row even if initDate showed it. Each label shows the balance as both the
     * total and the deductible amount.
     */
    @Override
    public void MemberInfo(PayOrMoneyInfo data) {
        HasPayPassword = data.getData().isHasPayPassword();
        List<PayOrMoneyInfo.DataBean.MoneyListBean> moneyList = data.getData().getMoneyList();
        for (PayOrMoneyInfo.DataBean.MoneyListBean money : moneyList) {
            switch (money.getId()) {
                case 2:
                    mMaxREbate = new BigDecimal("" + money.getMoney()).setScale(2, BigDecimal.ROUND_HALF_UP);
                    if (mMaxREbate.compareTo(new BigDecimal("0"))==0){
                        ll_rebate.setVisibility(View.GONE);
                    }
                    break;
                case 3:
                    mMaxGift = new BigDecimal("" + money.getMoney()).setScale(2, BigDecimal.ROUND_HALF_UP);
                    if (mMaxGift.compareTo(new BigDecimal("0"))==0){
                        ll_gift.setVisibility(View.GONE);
                    }
                    break;
                case 4:
                    mMaxIntegral = new BigDecimal("" + money.getMoney()).setScale(2, BigDecimal.ROUND_HALF_UP);
                    if (mMaxIntegral.compareTo(new BigDecimal("0"))==0){
                        ll_intergral.setVisibility(View.GONE);
                    }
                    break;
            }
        }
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
    public void OrderCreateSuccess(String bill) {
        // Clears the stored purchase data before saving the new bill code, and keeps the code in
        // mBill for the balance payment.
        PrefBuyUtils.clear(this);
        PrefBuyUtils.putString("billcode",bill,this);
        mBill = bill;
        // When the balances cover everything, the order-sale presenter takes over with
        // getMemberMoneyList instead of the external pay screen.
        if (mNeedToPay.compareTo(new BigDecimal("0"))==0){
            iOrderSalePresenter.getMemberMoneyList();
        }else {
            // 判断是第一次购买还是补差购买
            if (getIntent().getBooleanExtra("firstPrivilege",true)) {
                // payType 1 marks a first purchase and 2 a top-up. money is what is still due and
                // summony is the full entered amount at scale 2.
                CC.obtainBuilder("main_main")
                        .setActionName("paytypeactivity")
                        .addParam("bill", bill)
                        .addParam("money", mNeedToPay.toString())
                        .addParam("summony", new BigDecimal(et_paymoney.getText().toString()).setScale(2, BigDecimal.ROUND_HALF_UP).toString())
                        .addParam("sjname",mName)
                        .addParam("payType", 1)
                        .addParam("showpaydialog", false)
                        .build()
                        .callAsyncCallbackOnMainThread((iComponentName, iccResult) -> {
                            if (iccResult.isSuccess()){
                                // This screen closes only when the pay-type component reports
                                // success; otherwise the user stays here.
                                finish();
                            }
                        });
            }else {
                CC.obtainBuilder("main_main")
                        .setActionName("paytypeactivity")
                        .addParam("bill", bill)
                        .addParam("money", mNeedToPay.toString())
                        .addParam("summony", new BigDecimal(et_paymoney.getText().toString()).setScale(2, BigDecimal.ROUND_HALF_UP).toString())
                        .addParam("sjname",mName)
                        .addParam("payType", 2)
                        .addParam("showpaydialog", false)
                        .build()
                        .callAsyncCallbackOnMainThread((iComponentName, iccResult) -> {
                            if (iccResult.isSuccess()){
                                finish();
                            }
                        });
            }
        }
    }

    @Override
    public void ShopByCode(ShopByCode.DataBean shopByCode,boolean isGatherPay) {

    }

    @Override
    public void sjb() {
        UiUtils.showToast(this, "支付成功");
        if (mTradePasswdDialog!=null){
            mTradePasswdDialog.dismiss();
        }
        PrefBuyUtils.putString("billcode", mBill, this);
        Intent intent=new Intent("com.buy");
        intent.putExtra("privilege",true);
        RxBus.getDefault().post(113, 0);
        sendBroadcast(intent);
        finish();
    }

    @Override
    public void sjberror(String msg) {
        // Shows the error and clears the typed password so it can be entered again; the dialog
        // stays open.
        UiUtils.showToast(this,msg);
        if (mTradePasswdDialog!=null&&mTradePasswdDialog.getInputPwdView()!=null){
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





    /**
     * Shows the trade password dialog with mNeedToPay as the displayed amount. Closing it also
     * closes the keypad, and tapping the input reopens the keypad. A completed password calls
     * AliAndSjbPay with the saved bill, the fixed arguments shown and that password.
     */
    @Override
    public void needPwd(float money) {
        mTradePasswdDialog.setOnDismissListener(dialog1 -> {
            if (pwdDialogFragment!=null){
                pwdDialogFragment.dismiss();
            }
        });
        mTradePasswdDialog.setmMoney(mNeedToPay.toString());
        mTradePasswdDialog.show();
        mTradePasswdDialog.getInputPwdView().setOnClickListener(v -> showKeyBoard());
        mTradePasswdDialog.getInputPwdView().setOnPasswdSetOverListener(
                password -> iOrderSalePresenter.AliAndSjbPay(mBill,0.0f, 5, password,false,null,0));
        showKeyBoard();
    }

    @Override
    public void notPwd(float money) {
        if (Float.parseFloat(et_paymoney.getText().toString())<=money){
            iOrderSalePresenter.AliAndSjbPay(mBill,0.0f, 5, "",false,null,0);
        }else {
            needPwd(money);
        }
    }

    @Override
    public void showPayRecommendList(List<PayTypeList.DataBeanX.PayTypeListBean> payTypeList) {

    }

    @Override
    public void showPayNotRecommendList(List<PayTypeList.DataBeanX.PayTypeListBean> payTypeList) {

    }

    @Override
    public void showDeadine(String deadlineTip) {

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
     * Creates the keypad fragment once and routes its add, delete and confirm events to the
     * password input; the confirm lambda closes the keypad dialog when it is showing.
     */
    private void showKeyBoard() {
        if (pwdDialogFragment ==null){
            pwdDialogFragment= PwdDialogFragment.newInstance(this, null,0);
            pwdDialogFragment.setOnAddListener(mTradePasswdDialog.getInputPwdView());
            pwdDialogFragment.setOnConfirmListener(mTradePasswdDialog.getInputPwdView());
            pwdDialogFragment.setOnDeleteListener(mTradePasswdDialog.getInputPwdView());
            pwdDialogFragment.setOnConfirmListener(view -> {
                if (pwdDialogFragment!=null){
                    if (pwdDialogFragment.getDialog()!=null){
                        if (pwdDialogFragment.getDialog().isShowing()){
                            pwdDialogFragment.getDialog().dismiss();
                        }
                    }
                }
            });
        }
        // Shows the keypad only when it is not already on screen, so repeated taps don't show the
        // same fragment twice.
        if (pwdDialogFragment==null||pwdDialogFragment.getDialog()==null||!pwdDialogFragment.getDialog().isShowing()){
            pwdDialogFragment.show(getSupportFragmentManager(),null);
        }


    }
    @Override
    protected void onResume() {
        // Re-reads the pay-password flag on every return, so a value saved under haspaypassword
        // while another screen was in front is picked up.
        super.onResume();
        HasPayPassword = PrefUtils.getBoolean("haspaypassword", false, this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Closes the password dialog whenever the screen leaves the foreground.
        if (mTradePasswdDialog!=null){
            mTradePasswdDialog.dismiss();
        }
    }


    /**
     * Hides the three balance info rows; called every time the deductions are reset.
     */
    private void initICO(){
        mLGiftcard.setVisibility(View.GONE);
        mLRebate_info.setVisibility(View.GONE);
        mLIntegralInfo.setVisibility(View.GONE);
    }

    /**
     * Splits mListTicket for the given amount: a coupon is usable when its quota is at most the
     * amount and it is flagged usable. With exactly one usable coupon and a non-zero amount,
     * mTicletMoney becomes the smaller of the amount and the coupon's value; otherwise
     * mTicletMoney is left unchanged. Example: an amount of 50 and one usable coupon worth 80 give
     * 50.00. Returns the usable count.
     */
    private int findUerTicket(float money){
        mUsableTicket.clear();
        mUselessTicket.clear();
        for (int i = 0; i < mListTicket.size(); i++) {
            if (Float.parseFloat(mListTicket.get(i).getQuota())<=money&&mListTicket.get(i).isIsCanUse()){
                mUsableTicket.add(mListTicket.get(i));
            }else {
                mUselessTicket.add(mListTicket.get(i));
            }
        }
        if (mUsableTicket.size()==1){
            if (money!=0){
                if (new BigDecimal(""+money).compareTo(new BigDecimal(mUsableTicket.get(0).getAmount()))==-1){
                    mTicletMoney=new BigDecimal(""+money).setScale(2, BigDecimal.ROUND_HALF_UP);
                }else {
                    mTicletMoney=new BigDecimal(mUsableTicket.get(0).getAmount()).setScale(2, BigDecimal.ROUND_HALF_UP);
                }
            }

        }
        return mUsableTicket.size();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // RESULT_OK from a started screen closes this one too, while RESULT_TICKET_DISCOUNT is
        // accepted without action.
        super.onActivityResult(requestCode, resultCode, data);

        switch (resultCode){
            case RESULT_OK:
                finish();
                break;
            case RESULT_TICKET_DISCOUNT:
                break;
        }
    }

    /**
     * Refreshes the coupon split for the amount and the label showing the total and usable counts,
     * with the usable count in a highlight colour.
     */
    private void setIniteTicket(float money){
        findUerTicket(money);
        String s ="<font color='#333333'>(共"+(mUsableTicket.size()+mUselessTicket.size())+"张,</font>" +
                "<font color='#cd4e40'>"+mUsableTicket.size()+"</font><font color='#333333'>张可用）</font>";
        tv_ticket.setText(Html.fromHtml(s));
    }

    /**
     * Replaces the coupon list and splits it by the entered amount. When exactly one coupon is
     * usable and gives a positive deduction, it is selected automatically and mPayMoney drops by
     * its value; otherwise the hint reads 去查看 when none is usable, or 去使用 when some are.
     */
    @Override
    public void showList(List<CouponListBean.DataBean.ListBean> list) {
        mListTicket.clear();
        mListTicket.addAll(list);
        int count=findUerTicket(Float.parseFloat(et_paymoney.getText().toString()));
        String s ="<font color='#333333'>(共"+(mUsableTicket.size()+mUselessTicket.size())+"张,</font>" +
                "<font color='#cd4e40'>"+mUsableTicket.size()+"</font><font color='#333333'>张可用）</font>";
        // Example: an amount of 100 and one usable coupon worth 20 select index 0, set mPayMoney
        // to 80.00 and show 已抵20.00.
        if (count==1&&mTicletMoney.compareTo(new BigDecimal("0"))==1){
         mTicketSelectPosition=0;
            mPayMoney=new BigDecimal(et_paymoney.getText().toString()).setScale(2, BigDecimal.ROUND_HALF_UP).subtract(mTicletMoney);
            tv_deduction_info.setText("已抵"+mTicletMoney.toString());
            setmNeedToPay();
        }else {
            if (mUsableTicket.size()==0){
                tv_deduction_info.setText("去查看");
            }else {
                tv_deduction_info.setText("去使用");
            }
        }
        // An empty list shows the no-coupon label instead of the counts.
        if (mListTicket.size()==0){
            tv_ticket.setText("(暂无优惠券)");
        }else {
            tv_ticket.setText(Html.fromHtml(s));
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
}
