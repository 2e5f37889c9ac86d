/*
 * Drives an order-confirmation screen: it builds the order from a cart list or a single product
 * passed as JSON extras, shows the delivery address and freight, and lets the user offset the
 * total with four balances (rebate, gift, integral and points deduction). It then submits the
 * order and either pays by password here or opens a payment-type screen. Presenters fetch data and
 * answer through the view callbacks below, which fill the caps, visibility flags, address and
 * freight. Shared BigDecimal fields hold the running amounts: mPayMoney is the total with freight,
 * each mTemp field is one accepted deduction, and setmNeedToPay derives mNeedToPay and
 * mResultMoney from them after every change. Inputs are debounced by 300 ms, so clamping a field
 * by writing its text back makes its listener run once more with the clamped value.
 */
package com.example.sjt.user.shop.activity;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.CardView;
import android.text.Editable;
import android.text.Html;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.billy.cc.core.component.CC;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.example.baselibrary.widget.LoadingDialog;
import com.example.baselibrary.widget.PwdDialogFragment;
import com.example.baselibrary.widget.TradePasswdDialog;
import com.example.sjt.user.R;
import com.example.sjt.user.base.BaseActivity;
import com.example.sjt.user.db.GreenDaoManager;
import com.example.sjt.user.model.CouponListBean;
import com.example.sjt.user.model.DiscountBean;
import com.example.sjt.user.model.HomeMsg;
import com.example.sjt.user.model.OrderSaleInfo;
import com.example.sjt.user.model.OrderSaleInfoWei;
import com.example.sjt.user.model.PayOrMoneyInfo;
import com.example.sjt.user.model.PayTypeList;
import com.example.sjt.user.model.RebateInfo;
import com.example.sjt.user.model.sql.Money;
import com.example.sjt.user.presenter.IMemberMoneyInfoPresenter;
import com.example.sjt.user.presenter.IOrderSalePresenter;
import com.example.sjt.user.presenter.implPresenter.MemberMoneyInfoPresenterImpl;
import com.example.sjt.user.presenter.implPresenter.OrderSalePresenterImpl;
import com.example.sjt.user.presenter.implView.ICouponListView;
import com.example.sjt.user.presenter.implView.IMemberMoneyInfo;
import com.example.sjt.user.presenter.implView.IOrderSale;
import com.example.sjt.user.rx.RxBus;
import com.example.sjt.user.shop.bean.CardShopBean;
import com.example.sjt.user.shop.bean.DefaultAddressBean;
import com.example.sjt.user.shop.bean.ICOInfoBean;
import com.example.sjt.user.shop.bean.ShopAddrListBean;
import com.example.sjt.user.shop.bean.ShopBean;
import com.example.sjt.user.shop.bean.ShopSaleCreate;
import com.example.sjt.user.shop.bean.SignLogDataBean;
import com.example.sjt.user.shop.persenter.IAddressListViewPresenter;
import com.example.sjt.user.shop.persenter.IFreightPresenter;
import com.example.sjt.user.shop.persenter.IPlaceAnOrderPresenter;
import com.example.sjt.user.shop.persenter.implPresenter.AddressListViewPresenterImpl;
import com.example.sjt.user.shop.persenter.implPresenter.FreightPresenterImpl;
import com.example.sjt.user.shop.persenter.implPresenter.PlaceAnOrderPresenterImpl;
import com.example.sjt.user.shop.persenter.implView.IAddressListView;
import com.example.sjt.user.shop.persenter.implView.IFreightView;
import com.example.sjt.user.shop.persenter.implView.IPlaceAnOrderView;
import com.example.sjt.user.ui.avtivity.SendMsgActivity;
import com.example.sjt.user.utils.PrefBuyUtils;
import com.example.sjt.user.utils.PrefUtils;
import com.example.sjt.user.utils.UiUtils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.jakewharton.rxbinding.widget.RxTextView;
import com.rm.rmswitch.RMSwitch;
import com.ta.utdid2.android.utils.StringUtils;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;

/**
 * Acts as the view for the presenter interfaces it implements; callbacks this screen has no use
 * for are left with empty bodies.
 */
public class OrderCommodityPayNewActivity extends BaseActivity implements IMemberMoneyInfo, IOrderSale, ICouponListView, IAddressListView, IPlaceAnOrderView,IFreightView {

    /**
     * Codes shared with the address screens: 5 is the request code for AddAddressActivity, 3 and 4
     * are result codes handled for request 1 (an address chosen, an address deleted), and 2 resets
     * the deductions. onActivityResult switches on the same numbers written as literals, so
     * changing a constant alone does not change that handling.
     */
    public static final int ADDADDRESSS = 5;
    public static final int ADDRESSS = 3;
    public static final int NOTADDRESSS = 4;
    public static final int RESULT_TICKET_DISCOUNT = 2;

    @BindView(R.id.tv_name)
    TextView mAddrName;
    @BindView(R.id.tv_address)
    TextView mAddress;

    @BindView(R.id.linea_back)
    LinearLayout linea_back;
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.tv_phone)
    TextView mPhone;
    @BindView(R.id.tv_type)
    TextView mType;
    @BindView(R.id.tv_freight)
    TextView mFreight;
    @BindView(R.id.rs_integral)
    RMSwitch mRsIntegral;
    @BindView(R.id.ll__deduction_sw)
    LinearLayout ll__deduction_sw;
    @BindView(R.id.ll_integral_deduction)
    LinearLayout ll_integral_deduction;
    @BindView(R.id.rl_integral_deduction)
    RelativeLayout rl_integral_deduction;
    @BindView(R.id.et_integral_deduction)
    EditText et_integral_deduction;
    @BindView(R.id.tv_integral_deduction)
    TextView tv_integral_deduction;
    @BindView(R.id.tv_bottom_integral_deduction)
    TextView tv_bottom_integral_deduction;
    @BindView(R.id.tv_deduction_rebate)
    TextView tv_deduction_rebate;
    @BindView(R.id.tv_deduction_integral)
    TextView tv_deduction_integral;
    @BindView(R.id.tv_deduction_gift)
    TextView tv_deduction_gift;


    @BindView(R.id.sw_rebate)
    RMSwitch mSwrebate;
    @BindView(R.id.rw_giftcard)
    RMSwitch mGiftCard;
    @BindView(R.id.ll_rebate)
    LinearLayout ll_rebate;
    @BindView(R.id.ll_gift)
    LinearLayout ll_gift;
    @BindView(R.id.ll_integral)
    LinearLayout ll_intergral;
    @BindView(R.id.sw_integral)
    RMSwitch mSWintegral;
    @BindView(R.id.cv_address)
    CardView mCvAddress;
    @BindView(R.id.ll_address)
    LinearLayout mLAddress;
    @BindView(R.id.ll_empty)
    LinearLayout mLEmpty;

    @BindView(R.id.ll_giftcard_info)
    LinearLayout mLGiftcard;
    @BindView(R.id.ll_integral_info)
    LinearLayout mLIntegralInfo;
    @BindView(R.id.ll_rebate_info)
    LinearLayout mLRebate_info;
    @BindView(R.id.tv_rebate_info)
    TextView tv_rebate_info;
    @BindView(R.id.et_rebate)
    EditText et_rebate;
    @BindView(R.id.et_paymoney)
    EditText et_paymoney;
    @BindView(R.id.et_gift)
    EditText et_gift;
    @BindView(R.id.et_integral)
    EditText et_integral;
    @BindView(R.id.tv_gift_info)
    TextView tv_gift_info;
    @BindView(R.id.tv_integral_info)
    TextView tv_integral_info;
    @BindView(R.id.tv_pay)
    TextView tv_pay;
    @BindView(R.id.tv_resultmoney)
    TextView tv_resultmoney;
    @BindView(R.id.tv_bottom_money)
    TextView tv_bottom_money;
    @BindView(R.id.tv_bottom_rebeta)
    TextView tv_bottom_rebeta;
    @BindView(R.id.tv_bottom_gift)
    TextView tv_bottom_gift;
    @BindView(R.id.tv_bottom_integral)
    TextView tv_bottom_integral;
    @BindView(R.id.tv_integral)
    TextView tv_integral;
    @BindView(R.id.tv_award)
    TextView tv_award;

    @BindView(R.id.rl_bottom_rebeta)
    RelativeLayout rl_bottom_rebeta;
    @BindView(R.id.rl_bottom_gift)
    RelativeLayout rl_bottom_gift;
    @BindView(R.id.rl_bottom_integral)
    RelativeLayout rl_bottom_integral;

    @BindView(R.id.rl_ticke_money)
    RelativeLayout mRlTickeMoney;
    @BindView(R.id.tv_ticke_money)
    TextView mTvTickeMoney;


    @BindView(R.id.ll_shoplist)
    LinearLayout mShopList;
    /**
     * Cart lines (cart id and quantity) sent with both the order request and the freight request
     * on the cart path; it stays empty for a single product.
     */
    private List<ShopSaleCreate.CarsBean> mListCardBean;
    /**
     * Single product parsed from the commodity extra; it stays null on the cart path, which is why
     * the address checks treat a null shopBean as an order that needs delivery.
     */
    private ShopBean shopBean;
    private BigDecimal sumCard;

    private IMemberMoneyInfoPresenter iMemberMoneyInfoPresenter;
    private IOrderSalePresenter iOrderSalePresenter;
    private IAddressListViewPresenter iAddressListViewPresenter;
    private IFreightPresenter iFreightPresenter;

    /**
     * Caps for each deduction, filled by MemberInfo from the member's balances; a zero cap hides
     * that option. mMaxIntegralDeduction is already converted from points to money.
     */
    private BigDecimal mMaxREbate = new BigDecimal("0").setScale(2, BigDecimal.ROUND_HALF_UP);
    private BigDecimal mMaxIntegralDeduction = new BigDecimal("0").setScale(2, BigDecimal.ROUND_HALF_UP);

    private BigDecimal mMaxGift = new BigDecimal("0").setScale(2, BigDecimal.ROUND_HALF_UP);
    private BigDecimal mMaxIntegral = new BigDecimal("0").setScale(2, BigDecimal.ROUND_HALF_UP);
    /**
     * Room left for deductions. setmNeedToPay sets it to the same value as mNeedToPay; each
     * deduction listener then adds its own previous amount back, so a new entry is compared with
     * the room that entry alone may fill.
     */
    private BigDecimal mResultMoney = new BigDecimal("0").setScale(2, BigDecimal.ROUND_HALF_UP);
    /**
     * Amount still payable after all deductions. When it is exactly zero the pay button demands a
     * payment password and BillOrder skips the payment-type screen.
     */
    private BigDecimal mNeedToPay = new BigDecimal("0").setScale(2, BigDecimal.ROUND_HALF_UP);
    /**
     * Order total including freight, parsed from et_paymoney; resultFreight swaps the freight part
     * of it in and out.
     */
    private BigDecimal mPayMoney = new BigDecimal("0.00").setScale(2, BigDecimal.ROUND_HALF_UP);
    /**
     * Deduction amounts currently applied, all in money; setmNeedToPay subtracts all four from
     * mPayMoney.
     */
    private BigDecimal mTempIntegralDeduction = new BigDecimal("0.00").setScale(2, BigDecimal.ROUND_HALF_UP);
    private BigDecimal mTempRebate = new BigDecimal("0.00").setScale(2, BigDecimal.ROUND_HALF_UP);
    private BigDecimal mTempGift = new BigDecimal("0.00").setScale(2, BigDecimal.ROUND_HALF_UP);
    private BigDecimal mTempIntegral = new BigDecimal("0.00").setScale(2, BigDecimal.ROUND_HALF_UP);
    /**
     * Factor turning points into money (points × mProportion). It stays 0.00 until showSignLogData
     * sets it, and it is also a divisor when money is turned back into points, so those paths need
     * it set first.
     */
    private BigDecimal mProportion = new BigDecimal("0.00").setScale(2, BigDecimal.ROUND_HALF_UP);
    /**
     * Divisor turning the points typed in et_integral_deduction into money; it comes from the
     * sign-log reply and is zero until that arrives.
     */
    private BigDecimal mBaseBonusUse = new BigDecimal("0.00").setScale(2, BigDecimal.ROUND_HALF_UP);
    /**
     * Freight currently included in mPayMoney, kept so a new freight quote can replace the old one
     * rather than add to it.
     */
    private BigDecimal mFreightMoney = new BigDecimal("0.00").setScale(2, BigDecimal.ROUND_HALF_UP);

    /**
     * Text of the last accepted amount for each deduction field, added back to mResultMoney before
     * a new entry is checked; clearing a field sets it to 0.00.
     */
    private String sTempRebate = "0";
    private String sIntegralDeduction = "0";
    private String sTempGift = "0";
    private String sTempIntegral = "0";
    /**
     * Reward settings read from the discount extra, or a default bean built from zero and empty
     * values when the extra is missing, so the field is set before any reward text is drawn.
     */
    private DiscountBean mDiscountBean;

    /**
     * Whether the member has a payment password; written by MemberInfo and by onResume from
     * preferences, and read only when nothing is left to pay.
     */
    private boolean HasPayPassword = false;


    private Dialog dialog;
    /**
     * Goods total as a string. It starts as the amount extra, but initDate overwrites it with the
     * computed cart or product total on both paths.
     */
    private String mPayAmount;
    private String mName;
    /**
     * Bill code delivered to BillOrder; both password payment calls and the success broadcast use
     * it.
     */
    private String mBill;
    private PwdDialogFragment pwdDialogFragment;
    private TradePasswdDialog mTradePasswdDialog;
    /**
     * Number of saved addresses from the last address list; zero together with no selection sends
     * the user to the add-address screen.
     */
    private int mAddressCount;
    private Subscription subscription;

    @Override
    protected void initToolBar() {
        linea_back.setOnClickListener(v -> {
            finish();
        });
        mTvTitle.setText("填写订单");
        // Pay stays disabled until MemberInfo has loaded the balances and caps.
        tv_pay.setEnabled(false);

    }

    @Override
    protected void initDate() {

        // Listens for address edits posted under key 1111. The labels refresh only when the edited
        // address is the selected one, but freight is requested for every event. The lambda reads
        // iFreightPresenter when an event arrives, so that field must be assigned before any event
        // is delivered.
        subscription = RxBus.getDefault().toObservable(1111, ShopAddrListBean.DataBean.ContentBeanX.ContentBean.class).subscribe(changeAddressBean -> {
            if (mAddressId == changeAddressBean.getId()) {
                mAddrName.setText(changeAddressBean.getName());
                mPhone.setText(changeAddressBean.getMobile());
                mAddress.setText("地址:" + changeAddressBean.getAddr());
                // Flag 0 hides the tag, 1, 2 and 3 each show one label, and any other value leaves
                // the tag as it was; the same mapping repeats wherever an address is shown.
                switch (changeAddressBean.getFlag()) {
                    case 0:
                        mType.setVisibility(View.GONE);
                        break;
                    case 1:
                        mType.setVisibility(View.VISIBLE);
                        mType.setText("  家  ");
                        break;
                    case 2:
                        mType.setVisibility(View.VISIBLE);
                        mType.setText("学校");
                        break;
                    case 3:
                        mType.setVisibility(View.VISIBLE);
                        mType.setText("公司");
                        break;
                    default:
                        break;
                }
            }
            iFreightPresenter.getFreight(getShopSaleInfo());
        });

        /**
         * 运费获取
         */
        iFreightPresenter = new FreightPresenterImpl(this);

        /**
         * 前页面传递过来的支付金额与商品名
         */
        mPayAmount = getIntent().getStringExtra("amount");
        mName = getIntent().getStringExtra("name");
        String jsonStringExtra = getIntent().getStringExtra("discount");
        // Without a discount extra the default bean is used, so isIsdiscount and the reward label
        // can be read later without a null check.
        if (!TextUtils.isEmpty(jsonStringExtra)) {
            DiscountBean discountBean = new Gson().fromJson(jsonStringExtra, DiscountBean.class);
            mDiscountBean = discountBean;
        } else {
            mDiscountBean = new DiscountBean("", "0", false, 0, false, 0, "");
        }


        /**
         * 地址获取
         */
        iAddressListViewPresenter = new AddressListViewPresenterImpl(this);
        // The full list is fetched only to learn mAddressCount, which the pay button and address
        // card use to choose between adding and choosing an address.
        iAddressListViewPresenter.getAddressList(100, 1);

        if (mDiscountBean.isIsdiscount()) {
            tv_award.setVisibility(View.VISIBLE);
        } else {
            tv_award.setVisibility(View.GONE);
        }


        String commodityJson = getIntent().getStringExtra("commodity");

        ShopSaleCreate shopSaleCreate = new ShopSaleCreate();


        sumCard = new BigDecimal("0");
        mListCardBean = new ArrayList<>();
        mListCardBean.clear();
        // Cart path: each cart line gets a row, adds to sumCard and becomes a CarsBean. Cart
        // orders always need an address, so the default address is fetched.
        if (getIntent().getBooleanExtra("isCardPay", false)) {
            iAddressListViewPresenter.getDefaultAddress();
            // The commodity extra must hold a JSON list of CardShopBean here and a single ShopBean
            // on the other path; a missing extra makes Gson return null.
            List<CardShopBean> cardShopBeanList = new Gson().fromJson(commodityJson, new TypeToken<List<CardShopBean>>() {
            }.getType());

            mShopList.removeAllViews();
            for (int i = 0; i < cardShopBeanList.size(); i++) {
                View inflate = LayoutInflater.from(this).inflate(R.layout.item_myshop_order_commodity_message, null);
                RequestOptions options = new RequestOptions();
                options.diskCacheStrategy(DiskCacheStrategy.ALL).error(R.mipmap.icon_pic_list_one);  //加载失败的图片
                Glide.with(this).load(cardShopBeanList.get(i).getThumbnail()).apply(options).into((ImageView) inflate.findViewById(R.id.iv_pic));


                ((TextView) inflate.findViewById(R.id.tv_name)).setText(cardShopBeanList.get(i).getName());
                ((TextView) inflate.findViewById(R.id.tv_money)).setText(cardShopBeanList.get(i).getRealPrice());
                ((TextView) inflate.findViewById(R.id.tv_count)).setText("数量:" + cardShopBeanList.get(i).getNumber());
                mShopList.addView(inflate, i);
                // Each line adds price × quantity to the running total with BigDecimal, so no
                // float rounding creeps into the sum.
                sumCard = sumCard.add(new BigDecimal(cardShopBeanList.get(i).getRealPrice()).multiply(new BigDecimal(cardShopBeanList.get(i).getNumber())));

                ShopSaleCreate.CarsBean carsBean = new ShopSaleCreate.CarsBean();
                carsBean.setCarId(cardShopBeanList.get(i).getCartId());
                carsBean.setNum(cardShopBeanList.get(i).getNumber());
                mListCardBean.add(carsBean);
            }
            // The computed sum replaces the amount extra, so the total always matches the listed
            // lines.
            mPayAmount = sumCard.toString();
        } else {
            shopBean = new Gson().fromJson(commodityJson, ShopBean.class);
            // A virtual product (isVirtual 1) hides the address card and never loads the default
            // address; the pay button and card click skip their address checks for it as well.
            if (shopBean.getIsVirtual() == 1) {
                mCvAddress.setVisibility(View.GONE);
            } else {
                mCvAddress.setVisibility(View.VISIBLE);
                iAddressListViewPresenter.getDefaultAddress();
            }


            mShopList.removeAllViews();

            View inflate = LayoutInflater.from(this).inflate(R.layout.item_myshop_order_commodity_message, null);
            RequestOptions options = new RequestOptions();
            options.diskCacheStrategy(DiskCacheStrategy.ALL).error(R.mipmap.icon_pic_list_one);  //加载失败的图片
            Glide.with(this).load(shopBean.getThumbnail()).apply(options).into((ImageView) inflate.findViewById(R.id.iv_pic));


            ((TextView) inflate.findViewById(R.id.tv_name)).setText(shopBean.getName());
            ((TextView) inflate.findViewById(R.id.tv_money)).setText(shopBean.getRealPrice());
            ((TextView) inflate.findViewById(R.id.tv_type)).setText("规格:" + shopBean.getPropertiesName());
            ((TextView) inflate.findViewById(R.id.tv_count)).setText("数量:" + shopBean.getNumber());
            mShopList.addView(inflate);
            // Total = price × quantity, e.g. 19.90 × 3 = 59.70.
            mPayAmount = new BigDecimal(shopBean.getRealPrice()).multiply(new BigDecimal(shopBean.getNumber() + "")).toString();

        }


        if (!TextUtils.isEmpty(mName)) {
            mTvTitle.setText(mName);
        }


        IPlaceAnOrderPresenter iPlaceAnOrderPresenter = new PlaceAnOrderPresenterImpl(this);
        iOrderSalePresenter = new OrderSalePresenterImpl(this);
        // The sign-log reply supplies mProportion and mBaseBonusUse, which the points features
        // divide by.
        iPlaceAnOrderPresenter.getSignLogData();


        /**
         * 监听实付金额的输入，输入了联动输入框
         */
        RxTextView.textChanges(et_paymoney)
                .debounce(300, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(value -> {
                    // Any change to the total discards all deductions: the three money fields are
                    // cleared and the switches reset, and each cleared field's own listener fires
                    // 300 ms later to zero its mTemp value and recompute. et_integral_deduction is
                    // not cleared here; resultFreight does that.
                    mNeedToPay = new BigDecimal("0").setScale(2, BigDecimal.ROUND_HALF_UP);
                    et_gift.setText("");
                    et_integral.setText("");
                    et_rebate.setText("");
                    mSwrebate.setChecked(false);
                    mGiftCard.setChecked(false);
                    mSWintegral.setChecked(false);
                    mTvTickeMoney.setText("0");
                    mRlTickeMoney.setVisibility(View.GONE);

                    initICO();
                    if (!TextUtils.isEmpty(value.toString())) {
                        // A lone "." is not a number for BigDecimal, so zero is shown instead of
                        // parsing; in this case and when the field is empty, mPayMoney keeps its
                        // previous value.
                        if (value.toString().equals(".")) {
                            mRlTickeMoney.setVisibility(View.GONE);
                            tv_bottom_money.setText("0.00");
                            mTvTickeMoney.setText("0");
                        } else {
                            mPayMoney = new BigDecimal(value.toString()).setScale(2, BigDecimal.ROUND_HALF_UP);
                            // The bottom line shows goods only: with 108 typed and 8.00 freight it
                            // shows 100.00.
                            tv_bottom_money.setText(mPayMoney.subtract(mFreightMoney).toString());
                        }
                    } else {
                        mRlTickeMoney.setVisibility(View.GONE);
                        mTvTickeMoney.setText("0");
                        tv_bottom_money.setText("0.00");
                    }
                    setmNeedToPay();
                });
        // Setting the text fires the watcher above after its debounce, and that is what first
        // loads mPayMoney and the payable amount.
        et_paymoney.setText(mPayAmount);


        // Local Money rows 2, 3 and 4 seed the visibility of the rebate, gift and integral rows
        // (flag indices 0, 1 and 2); showICOInfo overwrites every flag when it runs.
        moneys = GreenDaoManager.getInstance().getmDaoSession().getMoneyDao().loadAll();
        for (Money money : moneys) {

            if (money.getId().equals(2L)) {
                if (money.getIsVisibility() == false) {
                    isVisibilityICO[0] = false;
                } else {
                    isVisibilityICO[0] = true;
                }
                continue;
            }
            if (money.getId().equals(3L)) {
                if (money.getIsVisibility() == false) {
                    isVisibilityICO[1] = false;
                } else {
                    isVisibilityICO[1] = true;
                }
                continue;
            }
            if (money.getId().equals(4L)) {
                if (money.getIsVisibility() == false) {
                    isVisibilityICO[2] = false;
                } else {
                    isVisibilityICO[2] = true;
                }
                continue;
            }
        }

        new PlaceAnOrderPresenterImpl(this);
        // The config reply goes to showICOInfo, which sets the four flags and only then requests
        // the member balances that MemberInfo applies.
        iPlaceAnOrderPresenter.getICOInfo();




        iMemberMoneyInfoPresenter = new MemberMoneyInfoPresenterImpl(this);
        // Points deduction cannot switch on while the total is zero or negative; with no room left
        // it is forced off and the field reset to 0. Turning it off hides its rows and recomputes.
        // Turning it on prefills the field with the room in points, e.g. room 12.34 / 0.0001 =
        // 123400, and the field's listener then applies and clamps the amount.
        mRsIntegral.addSwitchObserver((switchView, isChecked) -> {
            if (mPayMoney.compareTo(new BigDecimal("0")) <= 0) {
                mRsIntegral.setChecked(false);
            } else if (mResultMoney.compareTo(new BigDecimal("0")) == 0 || (mResultMoney.compareTo(new BigDecimal("0")) == 1 && mResultMoney.compareTo(new BigDecimal("0")) == 0)) {
                mRsIntegral.setChecked(false);
                ll_integral_deduction.setVisibility(View.GONE);
                rl_integral_deduction.setVisibility(View.GONE);
                et_integral_deduction.setText("0");
                setmNeedToPay();
            } else {
                if (isChecked) {

                    // Switching points on pre-fills the field with the room left / mProportion,
                    // rounded to whole points.
                    et_integral_deduction.setText(mResultMoney.divide(mProportion, 2, BigDecimal.ROUND_HALF_DOWN).setScale(0, BigDecimal.ROUND_HALF_UP).toString());
                    ll_integral_deduction.setVisibility(View.VISIBLE);
                    rl_integral_deduction.setVisibility(View.VISIBLE);
                } else {
                    ll_integral_deduction.setVisibility(View.GONE);
                    rl_integral_deduction.setVisibility(View.GONE);
                    et_integral_deduction.setText("0");
                    setmNeedToPay();
                }
            }


        });

        /**
         * 判断是否抵扣红包
         */
        mSwrebate.addSwitchObserver((switchView, isChecked) -> {
            // Same checks as the points switch. Turning it on prefills et_rebate with the whole
            // room left, and the rebate listener then cuts that down to mMaxREbate if needed.
            if (mPayMoney.compareTo(new BigDecimal("0")) <= 0) {
                mSwrebate.setChecked(false);
            } else if (mResultMoney.compareTo(new BigDecimal("0")) == 0 || (mResultMoney.compareTo(new BigDecimal("0")) == 1 && mResultMoney.compareTo(new BigDecimal("0")) == 0)) {
                mSwrebate.setChecked(false);
                mLRebate_info.setVisibility(View.GONE);
                rl_bottom_rebeta.setVisibility(View.GONE);
                et_rebate.setText("0.00");
                setmNeedToPay();
            } else {
                if (isChecked) {
                    et_rebate.setText(mResultMoney.toString());
                    mLRebate_info.setVisibility(View.VISIBLE);
                    rl_bottom_rebeta.setVisibility(View.VISIBLE);
                } else {
                    mLRebate_info.setVisibility(View.GONE);
                    rl_bottom_rebeta.setVisibility(View.GONE);
                    et_rebate.setText("0.00");
                    setmNeedToPay();
                }
            }


        });

        /**
         * 判断是否抵扣活动却
         */
        mGiftCard.addSwitchObserver((switchView, isChecked) -> {
            // Same pattern for the gift option: the prefilled room is later clamped to mMaxGift by
            // the gift listener.
            if (mPayMoney.compareTo(new BigDecimal("0")) <= 0) {
                mGiftCard.setChecked(false);
            } else if (mResultMoney.compareTo(new BigDecimal("0")) == 0 || (mResultMoney.compareTo(new BigDecimal("0")) == 1 && mResultMoney.compareTo(new BigDecimal("0")) == 0)) {
                mGiftCard.setChecked(false);
                mLGiftcard.setVisibility(View.GONE);
                rl_bottom_gift.setVisibility(View.GONE);
                et_gift.setText("0.00");
                setmNeedToPay();
            } else {
                if (isChecked) {
                    et_gift.setText(mResultMoney.toString());
                    mLGiftcard.setVisibility(View.VISIBLE);
                    rl_bottom_gift.setVisibility(View.VISIBLE);
                } else {
                    mLGiftcard.setVisibility(View.GONE);
                    rl_bottom_gift.setVisibility(View.GONE);
                    et_gift.setText("0.00");
                    setmNeedToPay();
                }
            }

        });
        /**
         * 判断是否抵扣积分
         */
        mSWintegral.addSwitchObserver((switchView, isChecked) -> {

            // Same pattern for the integral option, clamped to mMaxIntegral by its listener; the
            // early return here ends the observer just as the other branches do.
            if (mPayMoney.compareTo(new BigDecimal("0")) <= 0) {
                mSWintegral.setChecked(false);
                return;
            } else if (mResultMoney.compareTo(new BigDecimal("0")) == 0 || (mResultMoney.compareTo(new BigDecimal("0")) == 1 && mResultMoney.compareTo(new BigDecimal("0")) == 0)) {
                mSWintegral.setChecked(false);
                mLIntegralInfo.setVisibility(View.GONE);
                rl_bottom_integral.setVisibility(View.GONE);
                et_integral.setText("0.00");
                setmNeedToPay();
            } else {
                if (isChecked) {
                    et_integral.setText(mResultMoney.toString());
                    mLIntegralInfo.setVisibility(View.VISIBLE);
                    rl_bottom_integral.setVisibility(View.VISIBLE);
                } else {
                    mLIntegralInfo.setVisibility(View.GONE);
                    rl_bottom_integral.setVisibility(View.GONE);
                    et_integral.setText("0.00");
                    setmNeedToPay();
                }
            }

        });

        TextWatcher textWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before,
                                      int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {


                // Keeps at most two decimals: "1.234" has the dot at 1 and three decimals, so the
                // character at 4 is deleted, leaving "1.23". The deletion re-enters this method,
                // so a pasted "1.2345" is trimmed one digit per pass. A leading dot (posDot 0) is
                // not trimmed.
                String temp = s.toString();
                // 保留两位小数
                int posDot = temp.indexOf(".");
                if (posDot > 0 && temp.length() - posDot - 1 > 2) {
                    s.delete(posDot + 3, posDot + 4);//只允许输入两位小数如果输入三位就删除第三位
                }

            }

        };
        // Shared by the three money fields; the points field and the total field are not limited
        // this way.
        et_integral.addTextChangedListener(textWatcher);
        et_gift.addTextChangedListener(textWatcher);
        et_rebate.addTextChangedListener(textWatcher);

        /**
         * 红包监听
         */
        RxTextView.textChanges(et_rebate).debounce(300, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(value -> {


                    // Each pass restores this field's previous amount to mResultMoney, then clamps
                    // the entry to both the cap and that room. E.g. total 100, cap 30: typing 50
                    // is over the cap, and 30 is under the room, so the field becomes 30.00,
                    // mTempRebate 30 and the payable 70. Rewriting the text fires this listener
                    // again, which adds 30 back, finds 30 equal to the cap and keeps it.
                    if (!TextUtils.isEmpty(value.toString())) {
                        if (value.toString().equals(".")) {
                            // BigDecimal cannot parse a lone ".", so the field is cleared, and the
                            // empty-text pass then zeroes the rebate.
                            et_rebate.setText("");
                            return;
                        }
                        //用户设定的红包金额

                        BigDecimal rebate = new BigDecimal(value.toString()).setScale(2, BigDecimal.ROUND_HALF_UP);

                        //如果保存过，则进行还原
                        if (!TextUtils.isEmpty(sTempRebate)) {
                            // mResultMoney still has the old rebate subtracted; adding it back
                            // lets the new entry replace it rather than stack on it. setmNeedToPay
                            // below rebuilds mResultMoney from scratch, so this change only
                            // affects the checks in this pass.
                            mResultMoney = mResultMoney.add(new BigDecimal(sTempRebate));
                        }


                        // BigDecimal.compareTo returns only -1, 0 or 1, so default is the over-cap
                        // case.
                        switch (rebate.compareTo(mMaxREbate)) {
                            /**
                             * 小于最大红包
                             */
                            case -1:
                                //红包获取后判断是否大于实付金额
                                if (rebate.compareTo(mResultMoney) == 1) {
                                    // Writing the clamped text back triggers this listener again
                                    // with the clamped value, which then passes the checks
                                    // unchanged.
                                    et_rebate.setText(mResultMoney.toString());
                                    mTempRebate = new BigDecimal(mResultMoney.toString()).setScale(2, BigDecimal.ROUND_HALF_UP);

                                    tv_deduction_rebate.setText(mResultMoney.toString());
                                    tv_bottom_rebeta.setText("-" + mResultMoney.toString());
                                    sTempRebate = mResultMoney.toString();
                                } else {
                                    tv_deduction_rebate.setText(rebate.toString());
                                    tv_bottom_rebeta.setText("-" + rebate.toString());
                                    mTempRebate = rebate.setScale(2, BigDecimal.ROUND_HALF_UP);
                                    sTempRebate = rebate.toString();
                                }
                                break;
                            /**
                             * 红包等于最大
                             */
                            case 0:
                                //红包获取后判断是否大于实付金额
                                if (rebate.compareTo(mResultMoney) == 1) {
                                    et_rebate.setText(mResultMoney.toString());
                                    mTempRebate = new BigDecimal(mResultMoney.toString()).setScale(2, BigDecimal.ROUND_HALF_UP);

                                    tv_deduction_rebate.setText(mResultMoney.toString());
                                    tv_bottom_rebeta.setText("-" + mResultMoney.toString());
                                    sTempRebate = mResultMoney.toString();
                                } else {

                                    tv_deduction_rebate.setText(rebate.toString());
                                    tv_bottom_rebeta.setText("-" + rebate.toString());
                                    mTempRebate = rebate.setScale(2, BigDecimal.ROUND_HALF_UP);
                                    sTempRebate = rebate.toString();
                                }
                                break;
                            /**
                             * 红包大于最大值的时候
                             */
                            default:
                                //红包获取后判断是否大于实付金额
                                if (mMaxREbate.compareTo(mResultMoney) == 1) {
                                    et_rebate.setText(mResultMoney.toString());
                                    mTempRebate = new BigDecimal(mResultMoney.toString()).setScale(2, BigDecimal.ROUND_HALF_UP);

                                    tv_deduction_rebate.setText(mResultMoney.toString());
                                    tv_bottom_rebeta.setText("-" + mResultMoney.toString());
                                    sTempRebate = mResultMoney.toString();
                                } else {

                                    et_rebate.setText(mMaxREbate.toString());
                                    tv_deduction_rebate.setText(mMaxREbate.toString());
                                    tv_bottom_rebeta.setText("-" + mMaxREbate.toString());
                                    mTempRebate = new BigDecimal(mMaxREbate.toString()).setScale(2, BigDecimal.ROUND_HALF_UP);
                                    sTempRebate = mMaxREbate.toString();
                                }
                                break;
                        }
                    } else {
                        // An empty field removes the rebate without any add-back, because
                        // setmNeedToPay rebuilds the room from all four amounts.
                        sTempRebate = "0.00";
                        tv_bottom_rebeta.setText("0.00");
                        tv_deduction_rebate.setText("0.00");
                        mTempRebate = new BigDecimal("0").setScale(2, BigDecimal.ROUND_HALF_UP);
                    }

                    setmNeedToPay();

                });

        /**
         * 活动卷监听
         */
        RxTextView.textChanges(et_gift).debounce(300, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(value -> {
                    // Same restore-then-clamp steps as the rebate listener, using mMaxGift,
                    // sTempGift and mTempGift.
                    if (!TextUtils.isEmpty(value.toString())) {
                        if (value.toString().equals(".")) {
                            et_gift.setText("");
                            return;
                        }
                        BigDecimal gift = new BigDecimal(value.toString()).setScale(2, BigDecimal.ROUND_HALF_UP);
                        //如果保存过，则进行还原
                        if (!TextUtils.isEmpty(sTempGift)) {
                            mResultMoney = mResultMoney.add(new BigDecimal(sTempGift));
                        }


                        switch (gift.compareTo(mMaxGift)) {


                            case -1:
                                //活动却大于实付金额时
                                if (gift.compareTo(mResultMoney) == 1) {
                                    et_gift.setText(mResultMoney.toString());
                                    mTempGift = new BigDecimal(mResultMoney.toString()).setScale(2, BigDecimal.ROUND_HALF_UP);

                                    tv_deduction_gift.setText(mResultMoney.toString());
                                    tv_bottom_gift.setText("-" + mResultMoney.toString());
                                    sTempGift = mResultMoney.toString();
                                } else {
                                    tv_deduction_gift.setText(gift.toString());
                                    tv_bottom_gift.setText("-" + gift.toString());
                                    mTempGift = new BigDecimal(gift.toString()).setScale(2, BigDecimal.ROUND_HALF_UP);
                                    sTempGift = gift.toString();
                                }
                                break;
                            case 0:
                                //活动却大于实付金额时
                                if (gift.compareTo(mResultMoney) == 1) {
                                    et_gift.setText(mResultMoney.toString());
                                    mTempGift = new BigDecimal(mResultMoney.toString()).setScale(2, BigDecimal.ROUND_HALF_UP);

                                    tv_deduction_gift.setText(mResultMoney.toString());
                                    tv_bottom_gift.setText("-" + mResultMoney.toString());
                                    sTempGift = mResultMoney.toString();
                                } else {

                                    tv_deduction_gift.setText(gift.toString());
                                    tv_bottom_gift.setText("-" + gift.toString());
                                    // Parsing value instead of gift gives the same amount once
                                    // both are scaled to two places.
                                    mTempGift = new BigDecimal(value.toString()).setScale(2, BigDecimal.ROUND_HALF_UP);
                                    sTempGift = gift.toString();
                                }
                                break;
                            default:
                                //活动却大于实付金额时
                                if (mMaxGift.compareTo(mResultMoney) == 1) {
                                    et_gift.setText(mResultMoney.toString());
                                    mTempGift = new BigDecimal(mResultMoney.toString()).setScale(2, BigDecimal.ROUND_HALF_UP);

                                    tv_deduction_gift.setText(mResultMoney.toString());
                                    tv_bottom_gift.setText("-" + mResultMoney.toString());
                                    sTempGift = mResultMoney.toString();
                                } else {
                                    et_gift.setText(mMaxGift.toString());
                                    tv_deduction_gift.setText(mMaxGift.toString());
                                    tv_bottom_gift.setText("-" + mMaxGift.toString());
                                    mTempGift = new BigDecimal(mMaxGift.toString()).setScale(2, BigDecimal.ROUND_HALF_UP);
                                    sTempGift = mMaxGift.toString();
                                }
                                break;
                        }
                    } else {
                        sTempGift = "0.00";
                        tv_bottom_gift.setText("0.00");
                        tv_deduction_gift.setText("0.00");
                        mTempGift = new BigDecimal("0").setScale(2, BigDecimal.ROUND_HALF_UP);
                    }

                    setmNeedToPay();

                });
        /**
         * 积分监听
         */
        RxTextView.textChanges(et_integral).debounce(300, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(value -> {

                    // Same restore-then-clamp steps as the rebate listener, using mMaxIntegral,
                    // sTempIntegral and mTempIntegral.
                    if (!TextUtils.isEmpty(value.toString())) {
                        if (value.toString().equals(".")) {
                            et_integral.setText("");
                            return;
                        }
                        BigDecimal integral = new BigDecimal(value.toString()).setScale(2, BigDecimal.ROUND_HALF_UP);

                        //如果保存过，则进行还原
                        if (!TextUtils.isEmpty(sTempIntegral)) {
                            mResultMoney = mResultMoney.add(new BigDecimal(sTempIntegral));
                        }
                        switch (integral.compareTo(mMaxIntegral)) {
                            case -1:
                                //积分大于实付金额时
                                if (integral.compareTo(mResultMoney) == 1) {
                                    et_integral.setText(mResultMoney.toString());
                                    mTempIntegral = new BigDecimal(mResultMoney.toString()).setScale(2, BigDecimal.ROUND_HALF_UP);

                                    tv_deduction_integral.setText(mResultMoney.toString());
                                    tv_bottom_integral.setText("-" + mResultMoney.toString());
                                    sTempIntegral = mResultMoney.toString();
                                } else {
                                    tv_deduction_integral.setText(integral.toString());
                                    tv_bottom_integral.setText("-" + integral.toString());
                                    mTempIntegral = integral.setScale(2, BigDecimal.ROUND_HALF_UP);
                                    sTempIntegral = integral.toString();
                                }
                                break;
                            case 0:

                                //积分大于实付金额时
                                if (integral.compareTo(mResultMoney) == 1) {
                                    et_integral.setText(mResultMoney.toString());
                                    mTempIntegral = new BigDecimal(mResultMoney.toString()).setScale(2, BigDecimal.ROUND_HALF_UP);

                                    tv_deduction_integral.setText(mResultMoney.toString());
                                    tv_bottom_integral.setText("-" + mResultMoney.toString());
                                    sTempIntegral = mResultMoney.toString();
                                } else {
                                    tv_deduction_integral.setText(integral.toString());
                                    tv_bottom_integral.setText("-" + integral.toString());
                                    mTempIntegral = integral.setScale(2, BigDecimal.ROUND_HALF_UP);
                                    sTempIntegral = integral.toString();
                                }
                                break;
                            default:
                                //积分大于实付金额时
                                if (mMaxIntegral.compareTo(mResultMoney) == 1) {
                                    et_integral.setText(mResultMoney.toString());
                                    mTempIntegral = new BigDecimal(mResultMoney.toString()).setScale(2, BigDecimal.ROUND_HALF_UP);

                                    tv_deduction_integral.setText(mResultMoney.toString());
                                    tv_bottom_integral.setText("-" + mResultMoney.toString());
                                    sTempIntegral = mResultMoney.toString();
                                } else {
                                    et_integral.setText(mMaxIntegral.toString());
                                    tv_deduction_integral.setText(mMaxIntegral.toString());
                                    tv_bottom_integral.setText("-" + mMaxIntegral.toString());
                                    mTempIntegral = new BigDecimal(mMaxIntegral.toString()).setScale(2, BigDecimal.ROUND_HALF_UP);
                                    sTempIntegral = mMaxIntegral.toString();
                                }

                                break;
                        }
                    } else {
                        sTempIntegral = "0.00";
                        tv_bottom_integral.setText("0.00");
                        tv_deduction_integral.setText("0.00");
                        mTempIntegral = new BigDecimal("0").setScale(2, BigDecimal.ROUND_HALF_UP);
                    }
                    setmNeedToPay();
                });

        /**
         * 积分抵扣
         */
        RxTextView.textChanges(et_integral_deduction).debounce(300, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(value -> {
                    // Points are typed here, but every check and stored amount is in money. The
                    // entry is divided by mBaseBonusUse and compared with mMaxIntegralDeduction
                    // and the room; clamped amounts go back into the field as points by dividing
                    // by mProportion and rounding to whole points. E.g. with mBaseBonusUse 10000
                    // and room 0.30, typing 5000 gives 0.50, over the room, so the field becomes
                    // 0.30 / 0.0001 = 3000 and 0.30 is deducted.
                    if (!TextUtils.isEmpty(value.toString())) {

                        if (value.toString().equals(".")) {
                            et_integral_deduction.setText("");
                            return;
                        }

                        // Rounds half up to cents, e.g. 1234 points with mBaseBonusUse 10000 gives
                        // 0.12. mBaseBonusUse must be non-zero, or BigDecimal throws
                        // ArithmeticException.
                        BigDecimal temp = new BigDecimal(value.toString()).divide(mBaseBonusUse, 2, BigDecimal.ROUND_HALF_UP);
                        if (!TextUtils.isEmpty(sIntegralDeduction)) {
                            mResultMoney = mResultMoney.add(new BigDecimal(sIntegralDeduction));
                        }
                        switch (temp.compareTo(mMaxIntegralDeduction)) {
                            case -1:
                                //积分抵扣大于实付金额时
                                //积分大于实付金额时,存的一直是金额数额,比较的时候也是比较金额数额
                                if (temp.compareTo(mResultMoney) == 1) {
                                    et_integral_deduction.setText(mResultMoney.divide(mProportion, 2, BigDecimal.ROUND_HALF_DOWN).setScale(0, BigDecimal.ROUND_HALF_UP).toString());
                                    mTempIntegralDeduction = new BigDecimal(mResultMoney.toString()).setScale(2, BigDecimal.ROUND_HALF_UP);

                                    tv_integral_deduction.setText(mResultMoney.toString());
                                    tv_bottom_integral_deduction.setText("-" + mResultMoney.toString());
                                    sIntegralDeduction = mResultMoney.toString();
                                } else {

                                    tv_integral_deduction.setText(temp.toString());
                                    tv_bottom_integral_deduction.setText("-" + temp.toString());
                                    mTempIntegralDeduction = temp.setScale(2, BigDecimal.ROUND_HALF_UP);
                                    sIntegralDeduction = temp.toString();
                                }
                                break;
                            case 0:
                                //积分抵扣大于实付金额时

                                if (temp.compareTo(mResultMoney) == 1) {
                                    et_integral_deduction.setText(mResultMoney.divide(mProportion, 2, BigDecimal.ROUND_HALF_DOWN).setScale(0, BigDecimal.ROUND_HALF_UP).toString());
                                    mTempIntegralDeduction = new BigDecimal(mResultMoney.toString()).setScale(2, BigDecimal.ROUND_HALF_UP);

                                    tv_integral_deduction.setText(mResultMoney.toString());
                                    tv_bottom_integral_deduction.setText("-" + mResultMoney.toString());
                                    sIntegralDeduction = mResultMoney.toString();
                                } else {
                                    tv_integral_deduction.setText(temp.toString());
                                    tv_bottom_integral_deduction.setText("-" + temp.toString());
                                    mTempIntegralDeduction = temp.setScale(2, BigDecimal.ROUND_HALF_UP);
                                    sIntegralDeduction = temp.toString();
                                }
                                break;
                            default:
                                //积分抵扣大于实付金额时

                                if (mMaxIntegralDeduction.compareTo(mResultMoney) == 1) {
                                    et_integral_deduction.setText(mResultMoney.divide(mProportion, 2, BigDecimal.ROUND_HALF_DOWN).setScale(0, BigDecimal.ROUND_HALF_UP).toString());
                                    mTempIntegralDeduction = new BigDecimal(mResultMoney.toString()).setScale(2, BigDecimal.ROUND_HALF_UP);

                                    tv_integral_deduction.setText(mResultMoney.toString());
                                    tv_bottom_integral_deduction.setText("-" + mResultMoney.toString());
                                    sIntegralDeduction = mResultMoney.toString();
                                } else {
                                    // Clamped to the cap: the cap in money is turned back into
                                    // points for the field, e.g. 2.00 / 0.0001 = 20000.
                                    et_integral_deduction.setText(mMaxIntegralDeduction.divide(mProportion, 2, BigDecimal.ROUND_HALF_DOWN).setScale(0, BigDecimal.ROUND_HALF_UP).toString());
                                    tv_integral_deduction.setText(mMaxIntegralDeduction.toString());
                                    tv_bottom_integral_deduction.setText("-" + mMaxIntegralDeduction.toString());
                                    mTempIntegralDeduction = new BigDecimal(mMaxIntegralDeduction.toString()).setScale(2, BigDecimal.ROUND_HALF_UP);
                                    sIntegralDeduction = mMaxIntegralDeduction.toString();
                                }
                                break;
                        }
                    } else {
                        // An empty points field removes this deduction; the room is rebuilt by
                        // setmNeedToPay.
                        sIntegralDeduction = "0.00";
                        tv_bottom_integral_deduction.setText("0.00");
                        tv_integral_deduction.setText("0.00");
                        mTempIntegralDeduction = new BigDecimal("0").setScale(2, BigDecimal.ROUND_HALF_UP);
                    }
                    setmNeedToPay();
                });


        /**
         * 点击下单
         */
        tv_pay.setOnClickListener(v -> {

            // An order that needs delivery (cart, or a product that is not virtual) cannot be
            // placed without an address. With none saved and none chosen the add screen opens
            // (request 5); otherwise the list opens (request 1).
            if (mAddressCount == 0 && mAddressId == -1 && (shopBean == null || shopBean.getIsVirtual() != 1)) {
                //添加地址
                startActivityForResult(new Intent(this, AddAddressActivity.class), 5);
                return;
            }

            if (mAddressId == -1 && (shopBean == null || shopBean.getIsVirtual() != 1)) {
                //选择地址
                Intent intet = new Intent(this, AddressListActivity.class);
                startActivityForResult(intet, 1);
                return;
            }
            // Checks the goods total, not the payable amount, so a fully deducted order still gets
            // past this point.
            if (StringUtils.isEmpty(mPayAmount) || new BigDecimal(mPayAmount).compareTo(new BigDecimal("0")) == 0) {
                UiUtils.showToast(this, "订单金额信息不正确");
                return;
            }
            // Something is left to pay: the order is created straight away, and BillOrder then
            // opens the payment-type screen.
            if (mNeedToPay.compareTo(new BigDecimal("0")) != 0) {
                // The cart request (type 0) carries the cart lines, and the single-product request
                // (type 1) carries an EnBean with ware, properties and quantity. The one
                // shopSaleCreate from initDate is refilled on every click, and empty fields are
                // sent as 0.
                if (getIntent().getBooleanExtra("isCardPay", false)) {
                    shopSaleCreate.setAddressId(mAddressId);
                    // setIntegralAmount receives the points text from et_integral_deduction, while
                    // moneyb, moneyc and moneyd receive the money in the rebate, gift and integral
                    // fields; each is parsed with Float.parseFloat.
                    shopSaleCreate.setIntegralAmount(StringUtils.isEmpty(et_integral_deduction.getText().toString()) ? 0 : Float.parseFloat(et_integral_deduction.getText().toString()));
                    shopSaleCreate.setMoneya(0);
                    shopSaleCreate.setType(0);
                    shopSaleCreate.setIsIntegral(0);
                    shopSaleCreate.setMoneyb(StringUtils.isEmpty(et_rebate.getText().toString()) ? 0 : Float.parseFloat(et_rebate.getText().toString()));
                    shopSaleCreate.setMoneyc(StringUtils.isEmpty(et_gift.getText().toString()) ? 0 : Float.parseFloat(et_gift.getText().toString()));
                    shopSaleCreate.setMoneyd(!StringUtils.isEmpty(et_integral.getText().toString()) ? Float.parseFloat(et_integral.getText().toString()) : 0);

                    shopSaleCreate.setCars(mListCardBean);
                } else {
                    shopSaleCreate.setAddressId(mAddressId);
                    shopSaleCreate.setIntegralAmount(StringUtils.isEmpty(et_integral_deduction.getText().toString()) ? 0 : Float.parseFloat(et_integral_deduction.getText().toString()));
                    shopSaleCreate.setMoneya(0);
                    shopSaleCreate.setType(1);
                    shopSaleCreate.setIsIntegral(0);
                    shopSaleCreate.setMoneyb(StringUtils.isEmpty(et_rebate.getText().toString()) ? 0 : Float.parseFloat(et_rebate.getText().toString()));
                    shopSaleCreate.setMoneyc(StringUtils.isEmpty(et_gift.getText().toString()) ? 0 : Float.parseFloat(et_gift.getText().toString()));
                    shopSaleCreate.setMoneyd(!StringUtils.isEmpty(et_integral.getText().toString()) ? Float.parseFloat(et_integral.getText().toString()) : 0);

                    ShopSaleCreate.EnBean enBean = new ShopSaleCreate.EnBean();
                    enBean.setWareId(shopBean.getWareId());
                    enBean.setProperties(shopBean.getProperties());
                    enBean.setPropertiesName(shopBean.getPropertiesName());
                    enBean.setNumber(shopBean.getNumber());
                    shopSaleCreate.setEn(enBean);
                }
                iPlaceAnOrderPresenter.getOrderShopSaleCreate(shopSaleCreate);
            } else {

                // Nothing left to pay: the balances cover the whole order, so the order is created
                // only when a payment password exists; otherwise a dialog offers SendMsgActivity
                // (type 1) to set one.
                if (HasPayPassword) {

                    if (getIntent().getBooleanExtra("isCardPay", false)) {
                        shopSaleCreate.setAddressId(mAddressId);
                        shopSaleCreate.setIntegralAmount(StringUtils.isEmpty(et_integral_deduction.getText().toString()) ? 0 : Float.parseFloat(et_integral_deduction.getText().toString()));
                        shopSaleCreate.setMoneya(0);
                        shopSaleCreate.setType(0);
                        shopSaleCreate.setIsIntegral(0);
                        shopSaleCreate.setMoneyb(StringUtils.isEmpty(et_rebate.getText().toString()) ? 0 : Float.parseFloat(et_rebate.getText().toString()));
                        shopSaleCreate.setMoneyc(StringUtils.isEmpty(et_gift.getText().toString()) ? 0 : Float.parseFloat(et_gift.getText().toString()));
                        shopSaleCreate.setMoneyd(!StringUtils.isEmpty(et_integral.getText().toString()) ? Float.parseFloat(et_integral.getText().toString()) : 0);

                        shopSaleCreate.setCars(mListCardBean);
                    } else {
                        shopSaleCreate.setAddressId(mAddressId);
                        shopSaleCreate.setIntegralAmount(StringUtils.isEmpty(et_integral_deduction.getText().toString()) ? 0 : Float.parseFloat(et_integral_deduction.getText().toString()));
                        shopSaleCreate.setMoneya(0);
                        shopSaleCreate.setType(1);
                        shopSaleCreate.setIsIntegral(0);
                        shopSaleCreate.setMoneyb(StringUtils.isEmpty(et_rebate.getText().toString()) ? 0 : Float.parseFloat(et_rebate.getText().toString()));
                        shopSaleCreate.setMoneyc(StringUtils.isEmpty(et_gift.getText().toString()) ? 0 : Float.parseFloat(et_gift.getText().toString()));
                        shopSaleCreate.setMoneyd(!StringUtils.isEmpty(et_integral.getText().toString()) ? Float.parseFloat(et_integral.getText().toString()) : 0);
                        ShopSaleCreate.EnBean enBean = new ShopSaleCreate.EnBean();
                        enBean.setWareId(shopBean.getWareId());
                        enBean.setProperties(shopBean.getProperties());
                        enBean.setPropertiesName(shopBean.getPropertiesName());
                        enBean.setNumber(shopBean.getNumber());

                        shopSaleCreate.setEn(enBean);
                    }
                    iPlaceAnOrderPresenter.getOrderShopSaleCreate(shopSaleCreate);
                } else {


                    final AlertDialog.Builder builder = new AlertDialog.Builder(this);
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
                            startActivity(new Intent(OrderCommodityPayNewActivity.this, SendMsgActivity.class).putExtra("type", 1));
                            builder.create();
                        }
                    });
                    builder.show();
                }
            }
        });

    }


    @Override
    protected void initViews(Bundle savedInstanceState) {
        mTradePasswdDialog = new TradePasswdDialog(this);

        // Same add-or-choose rule as the pay button; taps are ignored for a virtual product.
        mCvAddress.setOnClickListener(v -> {
            if (shopBean != null) {
                if (shopBean.getIsVirtual() == 1) {
                    return;
                } else {
                    if (mAddressCount == 0 && mAddressId == -1) {
                        //新增地址
                        startActivityForResult(new Intent(this, AddAddressActivity.class), 5);
                        return;
                    } else {
                        //选择地址
                        Intent intet = new Intent(this, AddressListActivity.class);
                        startActivityForResult(intet, 1);
                        return;
                    }
                }
            } else {
                if (mAddressCount == 0 && mAddressId == -1) {
                    //新增地址
                    startActivityForResult(new Intent(this, AddAddressActivity.class), 5);
                    return;
                } else {
                    //选择地址
                    Intent intet = new Intent(this, AddressListActivity.class);
                    startActivityForResult(intet, 1);
                    return;
                }
            }
        });

    }

    @Override

    protected int getLayoutId() {
        return R.layout.activity_order_commodity;
    }


    /**
     * Recomputes the payable amount as mPayMoney minus the four deduction amounts, shows it with
     * the optional reward, and sets mResultMoney to the same value. E.g. a 108.00 total with 30.00
     * rebate and 0.50 points gives 77.50. The deduction listeners, switches and reset paths all
     * call it after changing an amount.
     */
    private void setmNeedToPay() {

        /**
         * 计算需要支付的金额，全部抵扣后为0
         * 当需要支付为0时，只要支付密码
         * 不为0需要选择支付方式
         */
        mNeedToPay = mPayMoney.subtract(mTempRebate)
                .subtract(mTempIntegral)
                .subtract(mTempGift)
                .subtract(mTempIntegralDeduction);

        // With no goods total the label shows 0.00 and the reward falls back to 0.00 through
        // InitDiscountInfo.
        if (TextUtils.isEmpty(mPayAmount)) {
            tv_resultmoney.setText("实付金额：0.00");
            InitDiscountInfo();
        } else {


            tv_resultmoney.setText("实付金额：" + mNeedToPay.toString());

            if (mDiscountBean.isIsdiscount()) {
                // Reward = payable × discount × mProportion, cut to cents with ROUND_DOWN; e.g.
                // 77.50 × 5 × 0.0001 = 0.03875, shown as 0.03.
                String textSource = "<font color='#cd4e40'>" + "奖励:" + new BigDecimal("" + mNeedToPay.multiply(new BigDecimal(mDiscountBean.getDiscount()).multiply(mProportion))).setScale(2, BigDecimal.ROUND_DOWN).toString() + "</font>" + "<font color='#333333'>(" + mDiscountBean.getName() + ")</font>";
                tv_award.setText(Html.fromHtml(textSource));
            }
        }
        //减去优惠额度为最大空间，不累加
        mResultMoney = mPayMoney.subtract(mTempRebate)
                .subtract(mTempIntegral)
                .subtract(mTempGift)
                .subtract(mTempIntegralDeduction);
    }

    /**
     * Shows a 0.00 reward label, and only when the discount applies.
     */
    private void InitDiscountInfo() {
        if (mDiscountBean.isIsdiscount()) {
            String textSource = "<font color='#cd4e40'>" + "奖励:" + "0.00" + "</font>" + "<font color='#333333'>(" + mDiscountBean.getName() + ")</font>";
            tv_award.setText(Html.fromHtml(textSource));
        }
    }

    /**
     * Any presenter failure closes the loading dialog and shows the message as a toast.
     */
    @Override
    public void onFailed(String msg) {
        dismessDialog();
        UiUtils.showToast(this, msg);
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
     * Applies the member's balances: ids 2, 3 and 4 set the rebate, gift and integral caps, id 5
     * gives points that become the points-deduction cap, and a zero cap turns that option's flag
     * off. It then enables pay, writes the cap labels, and shows or hides the four option rows
     * from isVisibilityICO, which showICOInfo set before requesting these balances.
     */
    @Override
    public void MemberInfo(PayOrMoneyInfo payNotPwdInfo) {
        dismessDialog();
        // Taken from the server reply here; onResume may later replace it from preferences.
        HasPayPassword = payNotPwdInfo.getData().isHasPayPassword();

        for (PayOrMoneyInfo.DataBean.MoneyListBean moneyListBean : payNotPwdInfo.getData().getMoneyList()) {

            switch (moneyListBean.getId()) {
                case 2:
                    mMaxREbate = new BigDecimal(moneyListBean.getMoney() + "").setScale(2, BigDecimal.ROUND_HALF_UP);
                    if (mMaxREbate.compareTo(new BigDecimal("0")) == 0) {
                        isVisibilityICO[0] = false;
                    }
                    break;
                case 3:
                    mMaxGift = new BigDecimal(moneyListBean.getMoney() + "").setScale(2, BigDecimal.ROUND_HALF_UP);
                    if (mMaxGift.compareTo(new BigDecimal("0")) == 0) {
                        isVisibilityICO[1] = false;
                    }
                    break;
                case 4:
                    mMaxIntegral = new BigDecimal(moneyListBean.getMoney() + "").setScale(2, BigDecimal.ROUND_HALF_UP);
                    if (mMaxIntegral.compareTo(new BigDecimal("0")) == 0) {
                        isVisibilityICO[2] = false;
                    }
                    break;
                case 5:
                    // Points × mProportion in float, then rounded to cents; e.g. 20000 × 0.0001
                    // gives 2.00. If showSignLogData has not yet set mProportion, the product is
                    // 0.00 and the points row is hidden.
                    mMaxIntegralDeduction = new BigDecimal((Float.parseFloat(moneyListBean.getMoney()) * Float.parseFloat(mProportion.toString())) + "").setScale(2, BigDecimal.ROUND_HALF_UP);
                    if (mMaxIntegralDeduction.compareTo(new BigDecimal("0")) == 0) {
                        isVisibilityICO[3] = false;
                    }
                    // The int cast drops any fraction of the points before they are shown.
                    tv_integral.setText("(当前" + (int) Float.parseFloat(moneyListBean.getMoney()) + "积分，您最多可以抵扣"+mMaxIntegralDeduction.toString()+")");
                    break;
                default:
                    break;
            }
        }


        tv_pay.setEnabled(true);
        tv_rebate_info.setText("(共" + mMaxREbate.toString() + "，可抵" + mMaxREbate.toString() + ")");
        tv_gift_info.setText("(共" + mMaxGift.toString() + "，可抵" + mMaxGift.toString() + ")");
        tv_integral_info.setText("(共" + mMaxIntegral.toString() + "，可抵" + mMaxIntegral.toString() + ")");

        // Index 0 maps to the rebate row, 1 to gift, 2 to integral and 3 to the points-deduction
        // switch row.
        for (int i = 0; i < isVisibilityICO.length; i++) {
            switch (i) {
                case 0:
                    if (isVisibilityICO[0]) {
                        ll_rebate.setVisibility(View.VISIBLE);
                    } else {
                        ll_rebate.setVisibility(View.GONE);
                    }
                    break;
                case 1:
                    if (isVisibilityICO[1]) {
                        ll_gift.setVisibility(View.VISIBLE);
                    } else {
                        ll_gift.setVisibility(View.GONE);
                    }
                    break;
                case 2:
                    if (isVisibilityICO[2]) {
                        ll_intergral.setVisibility(View.VISIBLE);
                    } else {
                        ll_intergral.setVisibility(View.GONE);
                    }
                    break;
                case 3:
                    if (isVisibilityICO[3]) {
                        ll__deduction_sw.setVisibility(View.VISIBLE);
                    } else {
                        ll__deduction_sw.setVisibility(View.GONE);
                    }
                    break;
                default:
                    break;
            }
        }
        dismessDialog();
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


    //支付成功后发送广播
    @Override
    public void sjb() {
        // Payment succeeded: the password dialog closes, a broadcast with action com.buy carries
        // the bill code and two flags, and this screen finishes.
        UiUtils.showToast(this, "支付成功");
        if (mTradePasswdDialog != null) {
            mTradePasswdDialog.dismiss();
        }
        Intent intent = new Intent("com.buy");
        intent.putExtra("shopOrder", true);
        intent.putExtra("refreshrxbug", true);
        intent.putExtra("billcode", mBill);
        sendBroadcast(intent);
        finish();
    }

    @Override
    public void sjberror(String error) {
        // On failure the typed password is cleared, so the same dialog can be used to try again.
        UiUtils.showToast(this, error);
        if (mTradePasswdDialog != null) {
            if (mTradePasswdDialog.getInputPwdView() != null)
                mTradePasswdDialog.getInputPwdView().clear();
        }
    }

    @Override
    public void weichat(OrderSaleInfoWei orderSaleInfo) {

    }

    @Override
    public void CCBPay(OrderSaleInfo orderSaleInfo) {

    }

    @Override
    public void JdPay(OrderSaleInfoWei orderSaleInfo) {

    }

    @Override
    public void alipay(OrderSaleInfo orderSaleInfo) {

    }

    /**
     * Shows the trade-password dialog with mNeedToPay as the amount and opens the custom keypad. A
     * completed password pays mBill through AliAndSjbPay with the fixed arguments below.
     * Dismissing the dialog also closes the keypad fragment.
     */
    @Override
    public void needPwd(float money) {
        dismessDialog();
        mTradePasswdDialog.setOnDismissListener(dialog -> {
            if (pwdDialogFragment != null) {
                pwdDialogFragment.dismiss();
            }
        });
        mTradePasswdDialog.setmMoney(mNeedToPay.toString());
        mTradePasswdDialog.show();
        mTradePasswdDialog.getInputPwdView().setOnClickListener(v1 -> showKeyBoard());
        mTradePasswdDialog.getInputPwdView().setOnPasswdSetOverListener(possword -> {

            iOrderSalePresenter.AliAndSjbPay(mBill, 0, 5, possword, false, null, 0);

        });
        showKeyBoard();
    }

    /**
     * Pays with an empty password when the goods total mPayAmount is at most money, e.g. 30
     * against 50; otherwise it falls back to needPwd.
     */
    @Override
    public void notPwd(float money) {
        dismessDialog();
        if (Float.parseFloat(mPayAmount) <= money) {
            iOrderSalePresenter.AliAndSjbPay(mBill, 0, 5, "", false, null, 0);
        } else {
            needPwd(money);
        }

    }

    @Override
    public void showPayRecommendList(List<PayTypeList.DataBeanX.PayTypeListBean> list) {

    }

    @Override
    public void showPayNotRecommendList(List<PayTypeList.DataBeanX.PayTypeListBean> list) {

    }

    @Override
    public void showDeadine(String Deadine) {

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
     * Creates the keypad fragment once and binds its add, delete and confirm keys to the password
     * input; later calls only show it again when it is not already showing.
     */
    private void showKeyBoard() {

        if (pwdDialogFragment == null) {
            pwdDialogFragment = PwdDialogFragment.newInstance(this, null, 0);
            //绑定输入框
            pwdDialogFragment.setOnAddListener(mTradePasswdDialog.getInputPwdView());
            pwdDialogFragment.setOnConfirmListener(mTradePasswdDialog.getInputPwdView());
            pwdDialogFragment.setOnDeleteListener(mTradePasswdDialog.getInputPwdView());

            pwdDialogFragment.setOnConfirmListener(v -> {
                if (pwdDialogFragment == null || pwdDialogFragment.getDialog() == null || !pwdDialogFragment.getDialog().isShowing()) {

                } else {
                    pwdDialogFragment.getDialog().dismiss();
                }
            });
        }
        if (pwdDialogFragment != null && pwdDialogFragment.getDialog() == null || !pwdDialogFragment.getDialog().isShowing()) {
            pwdDialogFragment.show(getSupportFragmentManager(), null);
        }
        return;
    }

    /**
     * Pausing dismisses the trade dialog, and once needPwd has set its dismiss listener, that also
     * closes the keypad.
     */
    @Override
    protected void onPause() {
        super.onPause();
        if (mTradePasswdDialog != null) {
            mTradePasswdDialog.dismiss();
        }
    }


    private List<Money> moneys;
    /**
     * Whether each option row may show: 0 rebate, 1 gift, 2 integral, 3 points deduction. The
     * flags are seeded from the local database, replaced by showICOInfo and turned off by
     * MemberInfo for zero caps.
     */
    boolean[] isVisibilityICO = {true, true, true, true};

    /**
     * Hides the detail and summary rows of the three money options; the option rows themselves and
     * the points rows are left as they are.
     */
    private void initICO() {

        mLGiftcard.setVisibility(View.GONE);
        rl_bottom_gift.setVisibility(View.GONE);
        mLRebate_info.setVisibility(View.GONE);
        mLIntegralInfo.setVisibility(View.GONE);
        rl_bottom_integral.setVisibility(View.GONE);
        rl_bottom_rebeta.setVisibility(View.GONE);
    }

    /**
     * Re-reads the password flag on every resume, e.g. after returning from SendMsgActivity, so
     * the pay button sees a newly set password.
     */
    @Override
    protected void onResume() {
        super.onResume();
        //读取是否已设置支付密码
        HasPayPassword = PrefUtils.getBoolean("haspaypassword", false, this);
    }

    /**
     * -1 means no address is chosen; the default-address reply and the add and choose results set
     * it.
     */
    int mAddressId = -1;

    /**
     * Id of an address reported deleted, kept while the refreshed list is awaited; -1 when no
     * check is pending.
     */
    private int delAddress = -1;

    /**
     * Request 1 is the address list and request 5 the add-address screen; the result codes match
     * the constants at the top of the class.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case 1:

                switch (resultCode) {
                    // RESULT_OK from the address list closes this screen as well.
                    case RESULT_OK:
                        finish();
                        break;
                    // A deletion is followed up only when an address is chosen, the order needs
                    // delivery and an id came back; the list is then fetched again and
                    // resultAddress finishes the check.
                    case 4:
                        if (mAddressId == -1) {
                            return;
                        }
                        if (shopBean != null && shopBean.getIsVirtual() == 1) {
                            return;
                        }
                        if (data.getIntExtra("deladdressid", -1) == -1) {
                            return;
                        }
                        //进行地址列表检索
                        delAddress = data.getIntExtra("deladdressid", -1);
                        iAddressListViewPresenter.getAddressList(100, 1);
                        return;
                    case 3:
                        mLEmpty.setVisibility(View.GONE);
                        mLAddress.setVisibility(View.VISIBLE);
                        // The chosen address arrives as JSON in the data extra. After its id is
                        // stored, freight is requested for it, and resultFreight then resets the
                        // total and all deductions.
                        ShopAddrListBean.DataBean.ContentBeanX.ContentBean bean = new Gson().fromJson(data.getStringExtra("data"), ShopAddrListBean.DataBean.ContentBeanX.ContentBean.class);
                        mAddrName.setText(bean.getName());
                        mPhone.setText(bean.getMobile());
                        mAddress.setText("地址:" + bean.getAddr());
                        switch (bean.getFlag()) {
                            case 0:
                                mType.setVisibility(View.GONE);
                                break;
                            case 1:
                                mType.setVisibility(View.VISIBLE);
                                mType.setText("  家  ");
                                break;
                            case 2:
                                mType.setVisibility(View.VISIBLE);
                                mType.setText("学校");
                                break;
                            case 3:
                                mType.setVisibility(View.VISIBLE);
                                mType.setText("公司");
                                break;
                            default:
                                break;
                        }

                        mAddressId = bean.getId();

                        iFreightPresenter.getFreight(getShopSaleInfo());
                        break;
                    // Resets the deductions and rebuilds mPayMoney from mPayAmount, which holds no
                    // freight; a negative result is raised to 0 and the ticket row is shown.
                    case RESULT_TICKET_DISCOUNT:
                        et_gift.setText("");
                        et_integral.setText("");
                        et_rebate.setText("");
                        mSwrebate.setChecked(false);
                        mGiftCard.setChecked(false);
                        mSWintegral.setChecked(false);
                        initICO();

                        mPayMoney = new BigDecimal(mPayAmount).setScale(2, BigDecimal.ROUND_HALF_UP);

                        mPayMoney = mPayMoney.setScale(2, BigDecimal.ROUND_HALF_UP);
                        if (mPayMoney.compareTo(new BigDecimal("0")) == -1) {
                            mPayMoney = new BigDecimal("0");
                            mRlTickeMoney.setVisibility(View.VISIBLE);
                        }

                        setmNeedToPay();
                        break;
                    default:
                        break;
                }
                break;
            case 5:
                if (resultCode == RESULT_OK) {

                    mLEmpty.setVisibility(View.GONE);
                    mLAddress.setVisibility(View.VISIBLE);
                    // The new address arrives as JSON in the address extra and is handled like a
                    // chosen one, including a fresh freight request.
                    ShopAddrListBean.DataBean.ContentBeanX.ContentBean bean = new Gson().fromJson(data.getStringExtra("address"), ShopAddrListBean.DataBean.ContentBeanX.ContentBean.class);
                    mAddrName.setText(bean.getName());
                    mPhone.setText(bean.getMobile());
                    mAddress.setText("地址:" + bean.getAddr());
                    switch (bean.getFlag()) {
                        case 0:
                            mType.setVisibility(View.GONE);
                            break;
                        case 1:
                            mType.setVisibility(View.VISIBLE);
                            mType.setText("  家  ");
                            break;
                        case 2:
                            mType.setVisibility(View.VISIBLE);
                            mType.setText("学校");
                            break;
                        case 3:
                            mType.setVisibility(View.VISIBLE);
                            mType.setText("公司");
                            break;
                        default:
                            break;
                    }

                    mAddressId = bean.getId();
                    iFreightPresenter.getFreight(getShopSaleInfo());
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void showList(List<CouponListBean.DataBean.ListBean> contentBeen) {

    }

    @Override
    public void showMoreList(List<CouponListBean.DataBean.ListBean> contentBeen) {

    }

    @Override
    public void notMore() {

    }

    @Override
    public void emptyList() {

    }

    /**
     * Handles the refreshed address list. When a deletion check is pending and the deleted id is
     * no longer listed, the empty-address view shows. Either way the pending check ends, the
     * selection is cleared and resultFreight("0") removes the freight. The list size is always
     * stored in mAddressCount.
     */
    @Override
    public void resultAddress(List<ShopAddrListBean.DataBean.ContentBeanX.ContentBean> bean) {
        dismessDialog();

        if (delAddress != -1) {
            boolean noDel = false;
            for (ShopAddrListBean.DataBean.ContentBeanX.ContentBean contentBean : bean) {
                if (contentBean.getId() == delAddress) {
                    noDel = true;
                }
            }
            if (noDel == false) {
                mLEmpty.setVisibility(View.VISIBLE);
                mLAddress.setVisibility(View.GONE);
            }
            delAddress = -1;
            mAddressId = -1;
            resultFreight("0");
        }
        mAddressCount = bean.size();

    }

    @Override
    public void resultMoerAddress(List<ShopAddrListBean.DataBean.ContentBeanX.ContentBean> bean) {

    }

    @Override
    public void end() {

    }

    @Override
    public void delAddressSucceed() {

    }

    /**
     * A null content means there is no default address, so the empty view shows and mAddressId
     * stays -1; otherwise the address is shown, selected and priced for freight.
     */
    @Override
    public void defaultAddress(DefaultAddressBean defaultAddressBean) {
        dismessDialog();
        if (defaultAddressBean.getData().getContent() == null) {

            mLEmpty.setVisibility(View.VISIBLE);
            mLAddress.setVisibility(View.GONE);
        } else {
            mLEmpty.setVisibility(View.GONE);
            mLAddress.setVisibility(View.VISIBLE);
            mAddrName.setText(defaultAddressBean.getData().getContent().getName());
            mPhone.setText(defaultAddressBean.getData().getContent().getMobile());
            mAddress.setText("地址:" + defaultAddressBean.getData().getContent().getAddr());
            mAddressId = defaultAddressBean.getData().getContent().getId();

            iFreightPresenter.getFreight(getShopSaleInfo());

            switch (defaultAddressBean.getData().getContent().getFlag()) {
                case 0:
                    mType.setVisibility(View.GONE);
                    break;
                case 1:
                    mType.setVisibility(View.VISIBLE);
                    mType.setText("  家  ");
                    break;
                case 2:
                    mType.setVisibility(View.VISIBLE);
                    mType.setText("学校");
                    break;
                case 3:
                    mType.setVisibility(View.VISIBLE);
                    mType.setText("公司");
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * Receives the new bill code and stores it in the purchase preferences after clearing them.
     * With nothing left to pay it requests the member money list, and needPwd and notPwd in this
     * class pay mBill by password or without one. Otherwise it opens the payment-type component
     * with the bill, payable and goods amounts.
     */
    @Override
    public void BillOrder(String bill) {
        dismessDialog();
        mBill = bill;
        PrefBuyUtils.clear(this);
        PrefBuyUtils.putString("billcode", mBill, this);
        if (mNeedToPay.compareTo(new BigDecimal("0")) == 0) {
            iOrderSalePresenter.getMemberMoneyList();
        } else {

            //跳转到支付方式选择页面
            CC.obtainBuilder("main_main")
                    .setActionName("paytypeactivity")
                    .addParam("bill", bill)
                    .addParam("money", mNeedToPay.toString())
                    .addParam("summony", new BigDecimal(mPayAmount).toString())
                    .addParam("sjname", mName)
                    .addParam("payType", 3)
                    .addParam("showpaydialog", true)
                    .build()
                    .callAsyncCallbackOnMainThread((cc, result) -> {
                        finish();
                    });

            // finish is called right away as well as in the async callback, so this screen closes
            // without waiting for the component's result.
            finish();

        }
    }

    /**
     * mProportion is fixed at 0.0001 here, whatever the reply holds; only mBaseBonusUse comes from
     * the reply.
     */
    @Override
    public void showSignLogData(SignLogDataBean signLogDataBean) {
        dismessDialog();

        mProportion = new BigDecimal("0.0001");
        mBaseBonusUse = new BigDecimal(signLogDataBean.getData().getBaseBonusUse());

    }


    /**
     * Sets each option's flag from whether the config supports it (0 means not), replacing any
     * value read from the local database. It then requests the member balances, so MemberInfo can
     * also hide options whose caps are zero.
     */
    @Override
    public void showICOInfo(ICOInfoBean icoInfoBean) {
        dismessDialog();

        if (icoInfoBean.getData().getConfig().getIsSupportMoneyb() == 0) {
            isVisibilityICO[0] = false;
        } else {
            isVisibilityICO[0] = true;
        }
        if (icoInfoBean.getData().getConfig().getIsSupportMoneyc() == 0) {
            isVisibilityICO[1] = false;
        } else {
            isVisibilityICO[1] = true;
        }
        if (icoInfoBean.getData().getConfig().getIsSupportMoneyd() == 0) {
            isVisibilityICO[2] = false;
        } else {
            isVisibilityICO[2] = true;
        }
        if (icoInfoBean.getData().getConfig().getIsSupportIntegral() == 0) {
            isVisibilityICO[3] = false;
        } else {
            isVisibilityICO[3] = true;
        }

        iMemberMoneyInfoPresenter.getMemberInfo(true);

    }


    /**
     * Builds a fresh request for the freight quote with the address, the points text and the
     * items, but with no money deductions. The single-product branch needs shopBean, which is set
     * whenever isCardPay is false.
     */
    private ShopSaleCreate getShopSaleInfo() {
        ShopSaleCreate shopSaleCreate = new ShopSaleCreate();

        shopSaleCreate.setAddressId(mAddressId);
        shopSaleCreate.setIntegralAmount(StringUtils.isEmpty(et_integral_deduction.getText().toString()) ? 0 : Float.parseFloat(et_integral_deduction.getText().toString()));
        if (getIntent().getBooleanExtra("isCardPay", false)) {
            shopSaleCreate.setMoneya(0);
            shopSaleCreate.setIsIntegral(0);
            shopSaleCreate.setType(0);
            shopSaleCreate.setCars(mListCardBean);
        } else {

            shopSaleCreate.setMoneya(0);
            shopSaleCreate.setIsIntegral(0);
            shopSaleCreate.setType(1);

            ShopSaleCreate.EnBean enBean = new ShopSaleCreate.EnBean();
            enBean.setWareId(shopBean.getWareId());
            enBean.setProperties(shopBean.getProperties());
            enBean.setPropertiesName(shopBean.getPropertiesName());
            enBean.setNumber(shopBean.getNumber());

            shopSaleCreate.setEn(enBean);
        }
        return shopSaleCreate;
    }

    /**
     * Swaps the old freight out of mPayMoney and the new one in, e.g. 108.00 with 8.00 freight and
     * a new quote of 5 gives 105.00. It then writes the total back to et_paymoney and clears every
     * deduction field and switch, and the et_paymoney listener rereads the total and recomputes
     * the payable amount.
     */
    @Override
    public void resultFreight(String money) {
        dismessDialog();
        mPayMoney = mPayMoney.subtract(mFreightMoney);
        mFreightMoney = new BigDecimal(money).setScale(2, BigDecimal.ROUND_HALF_UP);
        mFreight.setText(mFreightMoney.toString());
        mPayMoney = mPayMoney.add(mFreightMoney);

        et_paymoney.setText(mPayMoney.toString());
        et_gift.setText("");
        et_integral.setText("");
        et_integral_deduction.setText("");
        et_rebate.setText("");

        mSwrebate.setChecked(false);
        mGiftCard.setChecked(false);
        mSWintegral.setChecked(false);
        mRsIntegral.setChecked(false);

        ll_integral_deduction.setVisibility(View.GONE);
    }

    /**
     * Releases the address and freight presenters and the address-change subscription made in
     * initDate.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        iAddressListViewPresenter.unsubcrible();
        iFreightPresenter.unsubcrible();
        if (subscription != null) {
            subscription.unsubscribe();
        }
    }
}
