/*
 * Runs the order confirmation and payment screen for one goods item or a set of cart items, which
 * the launching intent passes as JSON. It works out the goods amount and loads the delivery
 * address and freight. The user can then offset the total with the rebate, gift and integral
 * balances and with a points deduction. Each deduction field has a debounced handler that caps the
 * typed value by its balance and by the amount still unpaid; setmNeedToPay then rebuilds the
 * payable amount. Presenter callbacks supply the balances, the feature flags and the points
 * factor, and the pay button stays disabled until MemberInfo has run. Tapping pay sends a
 * ShopSaleCreate, and BillOrder then either pays from balances or hands the bill to a separate
 * pay-type screen.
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
 * Serves as the view for six callback interfaces. Many of their methods are empty here, because
 * the screen acts only on address, freight, order, sign data, feature config, balance and
 * balance-payment results. The money fields below are shared by every deduction handler and mostly
 * kept at scale 2, so toString gives two-decimal texts such as 12.50 for the fields and labels.
 */
public class OrderCommodityPayActivity extends BaseActivity implements IMemberMoneyInfo, IOrderSale, ICouponListView, IAddressListView, IPlaceAnOrderView, IFreightView {
    @BindView(R.id.linea_back)
    LinearLayout linea_back;

    //地址
    @BindView(R.id.cv_address)
    CardView mCvAddress;
    @BindView(R.id.tv_name)
    TextView mAddrName;
    @BindView(R.id.tv_phone)
    TextView mPhone;
    @BindView(R.id.tv_address)
    TextView mAddress;
    @BindView(R.id.tv_type)
    TextView mType;
    @BindView(R.id.ll_shoplist)
    LinearLayout mShopList;
    @BindView(R.id.ll_address)
    LinearLayout mLAddress;
    @BindView(R.id.ll_empty)
    LinearLayout mLEmpty;

    @BindView(R.id.tv_integral)
    TextView tv_integral;
    /**
     * Holds a whole number of points, not money. The points handler divides it by mBaseBonusUse to
     * get money, and getShopSaleInfo and the pay click multiply it by mBaseBonusUse for the
     * request.
     */
    @BindView(R.id.et_integral_deduction)
    EditText et_integral_deduction;
    @BindView(R.id.tv_integral_deduction)
    TextView tv_integral_deduction;
    @BindView(R.id.ll_integral_deduction)
    LinearLayout ll_integral_deduction;
    /**
     * Switch for the points deduction. Its observer fills et_integral_deduction with the largest
     * whole number of points that is allowed, or writes 0 when switched off.
     */
    @BindView(R.id.rs_integral)
    RMSwitch mRsIntegral;

    @BindView(R.id.ll_giftcard_info)
    LinearLayout mLGiftcard;
    @BindView(R.id.ll_rebate_info)
    LinearLayout mLRebate_info;
    @BindView(R.id.ll_integral_info)
    LinearLayout mLIntegralInfo;
    /**
     * Used only after the order exists: getMemberMoneyList when balances cover everything, and
     * AliAndSjbPay with the bill code once a password is entered or none is needed.
     */
    private IOrderSalePresenter iOrderSalePresenter;
    /**
     * Created in initViews and shown by needPwd. It is dismissed on success, in onPause, and its
     * dismissal also closes the keypad fragment.
     */
    private TradePasswdDialog mTradePasswdDialog;
    /**
     * Reference to the most recent loading dialog, so dismessDialog can close only that one.
     */
    private Dialog dialog;
    /**
     * RxBus subscription for edited addresses, released in onDestroy.
     */
    private Subscription subscription;

    /**
     * Rows of the GreenDao Money table, loaded in initDate. Ids 2, 3 and 4 set the first three
     * entries of isVisibilityICO.
     */
    private List<Money> moneys;
    /**
     * Rebate, gift and integral balances from MemberInfo (ids 2, 3 and 4), each the upper limit
     * for its field. They stay 0.00 until MemberInfo runs, so a value typed earlier is capped to
     * 0.00 by the handler's default branch.
     */
    private BigDecimal mMaxREbate = new BigDecimal("0").setScale(2, BigDecimal.ROUND_HALF_UP);
    /**
     * Largest money amount the points may cover. MemberInfo sets it to the points balance times
     * mProportion, truncated to 2 decimals; for example 500000 points × 0.0001 = 50.00.
     */
    private BigDecimal mMaxIntegralDeduction = new BigDecimal("0").setScale(2, BigDecimal.ROUND_HALF_UP);
    private BigDecimal mMaxGift = new BigDecimal("0").setScale(2, BigDecimal.ROUND_HALF_UP);
    private BigDecimal mMaxIntegral = new BigDecimal("0").setScale(2, BigDecimal.ROUND_HALF_UP);
    /**
     * Amount still unpaid after all four deductions. setmNeedToPay rebuilds it from scratch. Each
     * deduction handler first adds its own previous amount back, so the new value is capped
     * against what would remain without that deduction.
     */
    private BigDecimal mResultMoney = new BigDecimal("0").setScale(2, BigDecimal.ROUND_HALF_UP);
    /**
     * Amount left to pay. Zero means balances cover everything; the pay click and BillOrder both
     * test this to decide between the pay password path and the external pay screen.
     */
    private BigDecimal mNeedToPay = new BigDecimal("0").setScale(2, BigDecimal.ROUND_HALF_UP);
    /**
     * Order total including freight. It is set by resultFreight, by the et_paymoney handler and by
     * RESULT_TICKET_DISCOUNT, and every deduction is subtracted from it.
     */
    private BigDecimal mPayMoney = new BigDecimal("0.00").setScale(2, BigDecimal.ROUND_HALF_UP);


    /**
     * Points deduction now applied, in money rather than points. setmNeedToPay subtracts it
     * together with the three balance deductions below.
     */
    private BigDecimal mTempIntegralDeduction = new BigDecimal("0.00").setScale(2, BigDecimal.ROUND_HALF_UP);

    /**
     * Rebate, gift and integral amounts now applied, in money. Each is set only by its own
     * debounced handler, and zeroed there when the field is emptied.
     */
    private BigDecimal mTempRebate = new BigDecimal("0.00").setScale(2, BigDecimal.ROUND_HALF_UP);
    private BigDecimal mTempGift = new BigDecimal("0.00").setScale(2, BigDecimal.ROUND_HALF_UP);//能拿来抵当的钱
    private BigDecimal mTempIntegral = new BigDecimal("0.00").setScale(2, BigDecimal.ROUND_HALF_UP);
    /**
     * Is 0.00 until showSignLogData sets 0.0001. Until then MemberInfo computes a points maximum
     * of 0 and setmNeedToPay shows an award of 0.00, so the sign data reply has to arrive before
     * the member info reply for points to be usable.
     */
    private BigDecimal mProportion = new BigDecimal("0.00").setScale(2, BigDecimal.ROUND_HALF_UP);
    /**
     * Number of points per unit of money, from showSignLogData; for example 5000 points / 100 =
     * 50.00. The points handler divides by it, so it must be non-zero before any non-empty points
     * text is handled, or BigDecimal.divide throws ArithmeticException.
     */
    private BigDecimal mBaseBonusUse = new BigDecimal("0.00").setScale(2, BigDecimal.ROUND_HALF_UP);
    /**
     * Freight of the selected address, from resultFreight. The et_paymoney handler subtracts it
     * again so the bottom label shows only the goods amount.
     */
    private BigDecimal mFreightMoney = new BigDecimal("0.00").setScale(2, BigDecimal.ROUND_HALF_UP);
    /**
     * Last applied amount of each field as text. The handlers add it back to mResultMoney before
     * capping, store the new amount, and reset it to 0.00 when the field is emptied.
     */
    private String sTempRebate = "0";
    private String sIntegralDeduction = "0";
    private String sTempGift = "0";
    private String sTempIntegral = "0";

    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.et_rebate)
    EditText et_rebate;
    @BindView(R.id.et_gift)
    EditText et_gift;
    @BindView(R.id.et_integral)
    EditText et_integral;
    @BindView(R.id.et_paymoney)
    EditText et_paymoney;
    @BindView(R.id.ll_rebate)
    LinearLayout ll_rebate;
    @BindView(R.id.ll_gift)
    LinearLayout ll_gift;
    @BindView(R.id.ll_integral)
    LinearLayout ll_intergral;
    @BindView(R.id.ll__deduction_sw)
    LinearLayout ll__deduction_sw;
    @BindView(R.id.sw_rebate)
    RMSwitch mSwrebate;
    @BindView(R.id.rw_giftcard)
    RMSwitch mGiftCard;
    @BindView(R.id.sw_integral)
    RMSwitch mSWintegral;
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

    @BindView(R.id.tv_rebate_info)
    TextView tv_rebate_info;
    @BindView(R.id.tv_gift_info)
    TextView tv_gift_info;
    @BindView(R.id.tv_integral_info)
    TextView tv_integral_info;
    @BindView(R.id.tv_award)
    TextView tv_award;

    @BindView(R.id.tv_ticke_money)
    TextView mTvTickeMoney;

    @BindView(R.id.tv_deduction_rebate)
    TextView tv_deduction_rebate;
    @BindView(R.id.tv_deduction_gift)
    TextView tv_deduction_gift;
    @BindView(R.id.tv_deduction_integral)
    TextView tv_deduction_integral;

    @BindView(R.id.tv_bottom_integral_deduction)
    TextView tv_bottom_integral_deduction;

    @BindView(R.id.rl_bottom_rebeta)
    RelativeLayout rl_bottom_rebeta;
    @BindView(R.id.rl_bottom_gift)
    RelativeLayout rl_bottom_gift;
    @BindView(R.id.rl_bottom_integral)
    RelativeLayout rl_bottom_integral;
    @BindView(R.id.rl_ticke_money)
    RelativeLayout mRlTickeMoney;
    @BindView(R.id.rl_integral_deduction)
    RelativeLayout rl_integral_deduction;


    /**
     * Goods amount without freight. It is read from the amount extra, then replaced in initDate by
     * price × quantity; in cart mode 12.50 × 2 + 5 × 1 gives 30.00. resultFreight and
     * RESULT_TICKET_DISCOUNT rebuild mPayMoney from it, and the pay click, notPwd and BillOrder
     * read it.
     */
    private String mPayAmount;
    /**
     * Optional title from the name extra. It replaces the default title and is passed on to the
     * pay-type screen as sjname.
     */
    private String mName;
    /**
     * Bill code from BillOrder. Balance payment uses it, and so does the success broadcast in sjb.
     */
    private String mBill;
    /**
     * Parsed from the discount extra, or built from empty and zero values when the extra is
     * missing. Only its isdiscount flag, discount and name are read here.
     */
    private DiscountBean mDiscountBean;

    /**
     * Created on first need by showKeyBoard and reused after that. Its keys drive the password
     * view of mTradePasswdDialog.
     */
    private PwdDialogFragment pwdDialogFragment;
    /**
     * Set by MemberInfo and by the haspaypassword preference in onResume, whichever ran last. It
     * is checked only when balances cover the whole amount.
     */
    private boolean HasPayPassword;


    /**
     * RESULT_TICKET_DISCOUNT, ADDRESSS and NOTADDRESSS are handled as result codes of request 1 in
     * onActivityResult. ADDADDRESSS is instead the request code used when opening
     * AddAddressActivity.
     */
    public static final int RESULT_TICKET_DISCOUNT = 2;
    public static final int ADDRESSS = 3;
    public static final int NOTADDRESSS = 4;
    public static final int ADDADDRESSS = 5;
    /**
     * -1 means no address is selected. For physical goods the pay click then opens an address
     * screen instead of placing the order.
     */
    int mAddressId = -1;
    private IAddressListViewPresenter iAddressListViewPresenter;
    private IFreightPresenter iFreightPresenter;
    /**
     * Size of the last address list from resultAddress. It is 0 until that reply arrives; together
     * with mAddressId == -1 it sends taps to the add-address screen instead of the list.
     */
    private int mAddressCount;
    /**
     * Id of a deleted address that was the selected one. onActivityResult sets it, and
     * resultAddress reads it and resets it to -1.
     */
    private int delAddress = -1;
    /**
     * Cart ids and quantities built in initDate. They are sent as cars in cart mode, both for
     * freight and for the order.
     */
    private List<ShopSaleCreate.CarsBean> mListCardBean;
    private IMemberMoneyInfoPresenter iMemberMoneyInfoPresenter;
    /**
     * Entries 0 to 3 show the rebate, gift, integral and points-deduction rows. Each starts true,
     * is set from the Money table and then fully overwritten by showICOInfo. MemberInfo clears
     * entries for zero balances before it applies all four to the views.
     */
    boolean[] isVisibilityICO = new boolean[]{true, true, true, true};
    @BindView(R.id.tv_freight)
    TextView mFreight;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_order_commodity;
    }

    @Override
    protected void initToolBar() {
        linea_back.setOnClickListener(v -> finish());
        mTvTitle.setText("填写订单");
        // Disabled until MemberInfo has loaded balances and limits; MemberInfo enables it.
        tv_pay.setEnabled(false);
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        mTradePasswdDialog = new TradePasswdDialog(this);
        // Taps for virtual goods do nothing. In cart mode shopBean is null, so the tap always
        // opens an address screen: the add screen when there is no address and none is selected,
        // otherwise the list.
        mCvAddress.setOnClickListener(v -> {

            if (shopBean != null) {
                if (shopBean.getIsVirtual() != 1) {
                    if (mAddressCount == 0 && mAddressId == -1) {
                        startActivityForResult(new Intent(OrderCommodityPayActivity.this, AddAddressActivity.class), ADDADDRESSS);
                    } else {
                        startActivityForResult(new Intent(OrderCommodityPayActivity.this, AddressListActivity.class), 1);
                    }
                }
            } else {
                if (mAddressCount == 0 && mAddressId == -1) {
                    startActivityForResult(new Intent(OrderCommodityPayActivity.this, AddAddressActivity.class), ADDADDRESSS);
                } else {
                    startActivityForResult(new Intent(OrderCommodityPayActivity.this, AddressListActivity.class), 1);
                }
            }

        });

    }

    @Override
    protected void initDate() {
        // Receives edited addresses under key 1111. The shown address is refreshed only when the
        // edited id is the selected one, but freight is requested again for every event.
        subscription = RxBus.getDefault().toObservable(1111, ShopAddrListBean.DataBean.ContentBeanX.ContentBean.class)
                .subscribe(changeAddressBean -> {
                    if (mAddressId == changeAddressBean.getId()) {
                        mAddrName.setText(changeAddressBean.getName());
                        mPhone.setText(changeAddressBean.getMobile());
                        mAddress.setText("地址:" + changeAddressBean.getAddr());
                        // Flags 1 to 3 show a tag with its own text and flag 0 hides it. Any other
                        // value leaves the tag as it was.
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
                        }
                    }
                    iFreightPresenter.getFreight(getShopSaleInfo());

                });
        iFreightPresenter = new FreightPresenterImpl(this);
        // The amount extra is overwritten in both branches below, so the shown total always comes
        // from the commodity JSON.
        mPayAmount = getIntent().getStringExtra("amount");
        mName = getIntent().getStringExtra("name");
        String discount = getIntent().getStringExtra("discount");
        // Without a discount extra the default bean is used, so setmNeedToPay can still read
        // mDiscountBean without a null check.
        if (!TextUtils.isEmpty(discount)) {
            DiscountBean discountBean = new Gson().fromJson(discount, DiscountBean.class);
            mDiscountBean = discountBean;
        } else {
            mDiscountBean = new DiscountBean("", "0", false, 0, false, 0, "");
        }
        iAddressListViewPresenter = new AddressListViewPresenterImpl(this);
        // This reply only sets mAddressCount in resultAddress. delAddress is -1 at this point, so
        // the selection is left alone.
        iAddressListViewPresenter.getAddressList(100, 1);
        tv_award.setVisibility(mDiscountBean.isIsdiscount() ? View.VISIBLE : View.GONE);
        String calzz = getIntent().getStringExtra("commodity");
        ShopSaleCreate shopSaleCreate = new ShopSaleCreate();
        sumCard = new BigDecimal("0");
        mListCardBean = new ArrayList<>();
        mListCardBean.clear();
        // Cart mode: commodity is a JSON array of CardShopBean. Each row is inflated, its price ×
        // quantity is added to sumCard, and its cart id and quantity are kept for the request. The
        // default address is requested here without a virtual check.
        if (getIntent().getBooleanExtra("isCardPay", false)) {
            iAddressListViewPresenter.getDefaultAddress();
            List<CardShopBean> list = new Gson().fromJson(calzz, new TypeToken<List<CardShopBean>>() {
            }.getType());
            mShopList.removeAllViews();
            RequestOptions requestOptions = new RequestOptions();
            requestOptions.diskCacheStrategy(DiskCacheStrategy.ALL)
                    .error(R.mipmap.icon_pic_list_one);
            for (int i = 0; i < list.size(); i++) {
                View view = LayoutInflater.from(this).inflate(R.layout.item_myshop_order_commodity_message, null);
                Glide.with(this)
                        .load(list.get(i).getThumbnail())
                        .apply(requestOptions)
                        .into((ImageView) view.findViewById(R.id.iv_pic));
                ((TextView) view.findViewById(R.id.tv_name)).setText(list.get(i).getName());
                ((TextView) view.findViewById(R.id.tv_money)).setText(list.get(i).getRealPrice());
                ((TextView) view.findViewById(R.id.tv_count)).setText("数量:" + list.get(i).getNumber());
                mShopList.addView(view, i);
                // realPrice is parsed as a decimal string, so "12.50" with quantity 2 adds 25.00.
                // A non-numeric price throws NumberFormatException and aborts initDate.
                sumCard = sumCard.add(new BigDecimal(list.get(i).getRealPrice()).multiply(new BigDecimal(list.get(i).getNumber())));
                ShopSaleCreate.CarsBean cb = new ShopSaleCreate.CarsBean();
                cb.setCarId(list.get(i).getCartId());
                cb.setNum(list.get(i).getNumber());
                mListCardBean.add(cb);
            }

            mPayAmount = sumCard.toString();
        } else {
            // Single-item mode. shopBean is assigned only here, so other code treats a null
            // shopBean as cart mode.
            shopBean = new Gson().fromJson(calzz, ShopBean.class);
            // Virtual goods hide the address card and never request a default address, so
            // mAddressId stays -1. The pay click lets them through because of its isVirtual test.
            if (shopBean.getIsVirtual() == 1) {
                mCvAddress.setVisibility(View.GONE);
            } else {
                mCvAddress.setVisibility(View.VISIBLE);
                iAddressListViewPresenter.getDefaultAddress();
            }
            mShopList.removeAllViews();
            View view = LayoutInflater.from(this).inflate(R.layout.item_myshop_order_commodity_message, null);
            RequestOptions requestOptions = new RequestOptions();
            requestOptions.diskCacheStrategy(DiskCacheStrategy.ALL)
                    .error(R.mipmap.icon_pic_list_one);
            Glide.with(this)
                    .load(shopBean.getThumbnail())
                    .apply(requestOptions)
                    .into((ImageView) view.findViewById(R.id.iv_pic));
            ((TextView) view.findViewById(R.id.tv_name)).setText(shopBean.getName());
            ((TextView) view.findViewById(R.id.tv_money)).setText(shopBean.getRealPrice());
            ((TextView) view.findViewById(R.id.tv_type)).setText("规格:" + shopBean.getPropertiesName());
            ((TextView) view.findViewById(R.id.tv_count)).setText("数量:" + shopBean.getNumber());
            mShopList.addView(view);

            // Quantity goes through a string to BigDecimal; for example "12.50" × 3 gives 37.50.
            mPayAmount = new BigDecimal(shopBean.getRealPrice()).multiply(new BigDecimal(shopBean.getNumber() + "")).toString();
        }


        if (!TextUtils.isEmpty(mName)) {
            mTvTitle.setText(mName);
        }
        // getSignLogData is answered by showSignLogData, which sets the points factor and
        // mProportion used by MemberInfo and setmNeedToPay.
        IPlaceAnOrderPresenter iPlaceAnOrderPresenter = new PlaceAnOrderPresenterImpl(this);
        iOrderSalePresenter = new OrderSalePresenterImpl(this);
        iPlaceAnOrderPresenter.getSignLogData();
        // Every change of the total, including setText from initDate and resultFreight, arrives
        // here 300 ms later on the main thread. The handler clears the rebate, gift and integral
        // fields and switches; their own handlers then zero the applied amounts. The points
        // deduction is not touched here.
        RxTextView.textChanges(et_paymoney).debounce(300, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(sequence -> {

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

                    // A lone dot or empty text keeps the previous mPayMoney and only resets the
                    // labels, because a lone dot cannot be parsed as a BigDecimal.
                    if (!TextUtils.isEmpty(sequence.toString())) {
                        if (sequence.toString().equals(".")) {
                            mRlTickeMoney.setVisibility(View.GONE);
                            tv_bottom_money.setText("0.00");
                            mTvTickeMoney.setText("0");
                        } else {
                            // The total is rounded to 2 decimals, and the bottom label subtracts
                            // freight: with 108.00 and freight 8.00 it shows 100.00.
                            mPayMoney = new BigDecimal(sequence.toString()).setScale(2, BigDecimal.ROUND_HALF_UP);
                            tv_bottom_money.setText(mPayMoney.subtract(mFreightMoney).toString());
                        }
                    } else {
                        mRlTickeMoney.setVisibility(View.GONE);
                        mTvTickeMoney.setText("0");
                        tv_bottom_money.setText("0.00");
                    }
                    // Recomputes mNeedToPay and mResultMoney from the new total, overwriting the
                    // zero set at the start of this handler.
                    setmNeedToPay();
                });
        // Seeds the total with the goods amount. This fires the handler above, which sets
        // mPayMoney even when freight never arrives, as for virtual goods.
        et_paymoney.setText(mPayAmount);

        moneys = GreenDaoManager.getInstance().getmDaoSession().getMoneyDao().loadAll();

        // Ids other than 2, 3 and 4 are ignored, and entry 3 keeps its value. showICOInfo later
        // overwrites all four entries anyway.
        for (Money bean : moneys) {
            if (bean.getId().equals(2L)) {
                if (!bean.getIsVisibility()) {
                    isVisibilityICO[0] = false;
                } else {
                    isVisibilityICO[0] = true;
                }
            } else if (bean.getId().equals(3L)) {
                if (!bean.getIsVisibility()) {
                    isVisibilityICO[1] = false;
                } else {
                    isVisibilityICO[1] = true;
                }
            } else if (bean.getId().equals(4L)) {
                if (!bean.getIsVisibility()) {
                    isVisibilityICO[2] = false;
                } else {
                    isVisibilityICO[2] = true;
                }
            }
        }
        new PlaceAnOrderPresenterImpl(this);
        // Starts the chain showICOInfo, then getMemberInfo, then MemberInfo, which applies the
        // visibility flags and enables the pay button.
        iPlaceAnOrderPresenter.getICOInfo();
        // showICOInfo calls getMemberInfo on this presenter, so it has to be assigned before that
        // callback runs.
        iMemberMoneyInfoPresenter = new MemberMoneyInfoPresenterImpl(this);
        // Refuses to switch on when the allowed points round down to zero, when the total is not
        // positive, or when nothing is left unpaid. Switching on writes the maximum as whole
        // points, such as 50.00 × 100 = 5000, and the points handler then caps that against the
        // remainder. Switching off writes 0 and recomputes.
        mRsIntegral.addSwitchObserver((switchView, isChecked) -> {
            if (mMaxIntegralDeduction.multiply(mBaseBonusUse).setScale(0, BigDecimal.ROUND_DOWN).compareTo(new BigDecimal("0")) == 0) {
                mRsIntegral.setChecked(false);
            } else if (mPayMoney.compareTo(new BigDecimal("0")) <= 0) {
                mRsIntegral.setChecked(false);
            } else if (mResultMoney.compareTo(new BigDecimal("0")) == 0 || (mResultMoney.compareTo(new BigDecimal("0")) == 1 && mResultMoney.compareTo(new BigDecimal("0")) == 0)) {
                mRsIntegral.setChecked(false);
                ll_integral_deduction.setVisibility(View.GONE);
                rl_integral_deduction.setVisibility(View.GONE);
                et_integral_deduction.setText("0");
                setmNeedToPay();
            } else {
                if (isChecked) {
                    et_integral_deduction.setText(mMaxIntegralDeduction.multiply(mBaseBonusUse).setScale(0, BigDecimal.ROUND_DOWN).toString().toString());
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

        // Switching on fills et_rebate with the whole remainder, and the rebate handler then
        // lowers it to the balance if that is smaller. With remainder 70.00 and balance 50.00 it
        // first writes 70.00, then 50.00. Switching off writes 0.00 and recomputes.
        mSwrebate.addSwitchObserver((switchView, isChecked) -> {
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
        // Same rule as the rebate switch, for et_gift against the gift balance.
        mGiftCard.addSwitchObserver((switchView, isChecked) -> {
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
        // Same rule as the rebate switch, for et_integral against the integral balance.
        mSWintegral.addSwitchObserver((switchView, isChecked) -> {
            if (mPayMoney.compareTo(new BigDecimal("0")) <= 0) {
                mSWintegral.setChecked(false);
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


        TextWatcher editTextWatcher = new TextWatcher() {

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {


            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                //删除多余输入的字（不会显示出来）
                String temp = s.toString();
                // Text starting with a dot, or with no dot, is left as it is.
                int posDot = temp.indexOf(".");
                if (posDot <= 0) {
                } else {
                    // More than two digits after the dot removes the third one, for example 12.345
                    // becomes 12.34. Removing a character calls afterTextChanged again, so a
                    // longer paste such as 1.2345 is trimmed one digit per call until it reads
                    // 1.23.
                    if (temp.length() - posDot - 1 > 2) {
                        s.delete(posDot + 3, posDot + 4);
                    }
                }
            }
        };
        // Attached only to the three balance fields. The total and the points field are not
        // trimmed.
        et_integral.addTextChangedListener(editTextWatcher);
        et_gift.addTextChangedListener(editTextWatcher);
        et_rebate.addTextChangedListener(editTextWatcher);
        RxTextView.textChanges(et_rebate).debounce(300, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(sequence -> {
                    if (!TextUtils.isEmpty(sequence.toString())) {
                        // A lone dot is cleared and the handler returns without recomputing. The
                        // empty text this produces comes back through the handler and zeroes the
                        // rebate.
                        if (sequence.toString().equals(".")) {
                            et_rebate.setText("");
                            return;
                        } else {
                            // Rounded half up to 2 decimals. Text such as "-" or "1-" that parses
                            // as no number throws NumberFormatException inside the subscriber.
                            BigDecimal rebate = new BigDecimal(sequence.toString()).setScale(2, BigDecimal.ROUND_HALF_UP);
                            // Adds the previous rebate back, so mResultMoney is the remainder
                            // without the rebate; for example 40.00 left plus 10.00 applied gives
                            // 50.00 to cap against.
                            if (!TextUtils.isEmpty(sTempRebate)) {
                                mResultMoney = mResultMoney.add(new BigDecimal(sTempRebate));
                            }
                            // BigDecimal.compareTo returns only -1, 0 or 1, so default means the
                            // typed value is above the rebate balance.
                            switch (rebate.compareTo(mMaxREbate)) {
                                case -1:
                                    // At or below the balance, the value is still capped by the
                                    // remainder. With balance 50.00, remainder 30.00 and 40.00
                                    // typed, 30.00 is written back. The rewrite passes through
                                    // this handler again and now stays as it is.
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
                                case 0:
                                    if (rebate.compareTo(mResultMoney) == 1) {
                                        et_rebate.setText(mResultMoney.toString());
                                        mTempRebate = new BigDecimal(mResultMoney.toString()).setScale(2, BigDecimal.ROUND_HALF_UP);
                                        tv_deduction_rebate.setText(mResultMoney.toString());
                                        tv_bottom_rebeta.setText(mResultMoney.toString());
                                        sTempRebate = mResultMoney.toString();
                                    } else {
                                        tv_deduction_rebate.setText(rebate.toString());
                                        tv_bottom_rebeta.setText(rebate.toString());
                                        mTempRebate = rebate.setScale(2, BigDecimal.ROUND_HALF_UP);
                                        sTempRebate = rebate.toString();
                                    }
                                    break;
                                default:
                                    // Above the balance, the field takes the smaller of balance
                                    // and remainder. With 80.00 typed, balance 50.00 and remainder
                                    // 70.00 it becomes 50.00; with remainder 20.00 it becomes
                                    // 20.00.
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
                        }
                    } else {
                        // mResultMoney is not corrected here, because setmNeedToPay rebuilds it
                        // from the applied amounts.
                        sTempRebate = "0.00";
                        tv_bottom_rebeta.setText("0.00");
                        tv_deduction_rebate.setText("0.00");
                        mTempRebate = new BigDecimal("0").setScale(2, BigDecimal.ROUND_HALF_UP);
                    }
                    setmNeedToPay();

                });

        // Works like the rebate handler, against mMaxGift, sTempGift and mTempGift, with the same
        // caps and the same lone-dot and empty cases.
        RxTextView.textChanges(et_gift).debounce(300, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(sequence -> {
                    if (!TextUtils.isEmpty(sequence.toString())) {
                        if (sequence.toString().equals(".")) {
                            et_gift.setText("");
                            return;
                        } else {
                            BigDecimal gift = new BigDecimal(sequence.toString()).setScale(2, BigDecimal.ROUND_HALF_UP);
                            if (!TextUtils.isEmpty(sTempGift)) {
                                mResultMoney = mResultMoney.add(new BigDecimal(sTempGift));
                            }
                            switch (gift.compareTo(mMaxGift)) {
                                case -1:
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
                                    if (gift.compareTo(mResultMoney) == 1) {
                                        et_gift.setText(mResultMoney.toString());
                                        mTempGift = new BigDecimal(mResultMoney.toString()).setScale(2, BigDecimal.ROUND_HALF_UP);
                                        tv_deduction_gift.setText(mResultMoney.toString());
                                        tv_bottom_gift.setText("-" + mResultMoney.toString());
                                        sTempGift = mResultMoney.toString();
                                    } else {
                                        tv_deduction_gift.setText(gift.toString());
                                        tv_bottom_gift.setText("-" + gift.toString());
                                        mTempGift = new BigDecimal(sequence.toString()).setScale(2, BigDecimal.ROUND_HALF_UP);
                                        sTempGift = gift.toString();
                                    }
                                    break;
                                default:
                                    if (mMaxGift.compareTo(mResultMoney) == 1) {
                                        et_gift.setText(mResultMoney.toString());
                                        mTempGift = new BigDecimal(mResultMoney.toString()).setScale(2, BigDecimal.ROUND_HALF_UP);
                                        tv_deduction_gift.setText(mResultMoney.toString());
                                        tv_bottom_gift.setText("-" + mResultMoney.toString());
                                        sTempGift = mResultMoney.toString();
                                    } else {
                                        tv_deduction_gift.setText(mMaxGift.toString());
                                        et_gift.setText(mMaxGift.toString());
                                        tv_bottom_gift.setText("-" + mMaxGift.toString());
                                        mTempGift = new BigDecimal(mMaxGift.toString()).setScale(2, BigDecimal.ROUND_HALF_UP);
                                        sTempGift = mMaxGift.toString();
                                    }
                                    break;
                            }
                        }
                    } else {
                        sTempGift = "0.00";
                        tv_bottom_gift.setText("0.00");
                        tv_deduction_gift.setText("0.00");
                        mTempGift = new BigDecimal("0").setScale(2, BigDecimal.ROUND_HALF_UP);
                    }
                    setmNeedToPay();
                });
        // Works like the rebate handler, against mMaxIntegral, sTempIntegral and mTempIntegral.
        RxTextView.textChanges(et_integral).debounce(300, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(sequence -> {
                    if (!TextUtils.isEmpty(sequence.toString())) {
                        if (sequence.toString().equals(".")) {
                            et_integral.setText("");
                            return;
                        } else {
                            BigDecimal integral = new BigDecimal(sequence.toString()).setScale(2, BigDecimal.ROUND_HALF_UP);
                            if (!TextUtils.isEmpty(sTempIntegral)) {
                                mResultMoney = mResultMoney.add(new BigDecimal(sTempIntegral));
                            }
                            switch (integral.compareTo(mMaxIntegral)) {
                                case -1:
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

                                    if (mMaxIntegral.compareTo(mResultMoney) == 1) {
                                        et_integral.setText(mResultMoney.toString());
                                        mTempIntegral = new BigDecimal(mResultMoney.toString()).setScale(2, BigDecimal.ROUND_HALF_UP);
                                        tv_deduction_integral.setText(mResultMoney.toString());
                                        tv_bottom_integral.setText("-" + mResultMoney.toString());
                                        sTempIntegral = mResultMoney.toString();
                                    } else {
                                        tv_deduction_integral.setText(mMaxIntegral.toString());
                                        et_integral.setText(mMaxIntegral.toString());
                                        tv_bottom_integral.setText("-" + mMaxIntegral.toString());
                                        mTempIntegral = new BigDecimal(mMaxIntegral.toString()).setScale(2, BigDecimal.ROUND_HALF_UP);
                                        sTempIntegral = mMaxIntegral.toString();
                                    }
                                    break;
                            }
                        }

                    } else {
                        sTempIntegral = "0.00";
                        tv_bottom_integral.setText("0.00");
                        tv_deduction_integral.setText("0.00");
                        mTempIntegral = new BigDecimal("0").setScale(2, BigDecimal.ROUND_HALF_UP);

                    }
                    setmNeedToPay();
                });

        // Converts the typed points to money before capping: temp = points / mBaseBonusUse at 2
        // decimals, so 5000 / 100 = 50.00. Any value written back is converted again to whole
        // points, rounded half up.
        RxTextView.textChanges(et_integral_deduction).debounce(300, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(sequence -> {
                    BigDecimal temp;
                    if (!TextUtils.isEmpty(sequence.toString())) {
                        if (sequence.toString().equals(".")) {
                            et_integral_deduction.setText("");
                            return;
                        } else {
                            // Throws ArithmeticException while mBaseBonusUse is still 0.00, that
                            // is before showSignLogData has run.
                            temp = new BigDecimal(sequence.toString()).divide(mBaseBonusUse, 2, BigDecimal.ROUND_HALF_UP);
                            if (!TextUtils.isEmpty(sIntegralDeduction)) {
                                mResultMoney = mResultMoney.add(new BigDecimal(sIntegralDeduction));
                            }
                            // The cap works as in the rebate handler, but in money. With remainder
                            // 30.00 and factor 100, the field is rewritten to 3000 points while
                            // mTempIntegralDeduction becomes 30.00.
                            switch (temp.compareTo(mMaxIntegralDeduction)) {
                                case -1:
                                    if (temp.compareTo(mResultMoney) == 1) {
                                        et_integral_deduction.setText(mResultMoney.multiply(mBaseBonusUse).setScale(0, BigDecimal.ROUND_HALF_UP).toString());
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
                                    if (temp.compareTo(mResultMoney) == 1) {
                                        et_integral_deduction.setText(mResultMoney.multiply(mBaseBonusUse).setScale(0, BigDecimal.ROUND_HALF_UP).toString());
                                        mTempIntegralDeduction = new BigDecimal(mResultMoney.toString()).setScale(2, BigDecimal.ROUND_HALF_UP);
                                        tv_integral_deduction.setText(mResultMoney.toString());
                                        tv_bottom_integral_deduction.setText(mResultMoney.toString());
                                        sIntegralDeduction = mResultMoney.toString();
                                    } else {
                                        tv_integral_deduction.setText(temp.toString());
                                        tv_bottom_integral_deduction.setText(temp.toString());
                                        mTempIntegralDeduction = temp.setScale(2, BigDecimal.ROUND_HALF_UP);
                                        sIntegralDeduction = temp.toString();
                                    }
                                    break;
                                default:
                                    // Above the maximum, the smaller of maximum and remainder is
                                    // kept. With maximum 50.00 and remainder 70.00 the field shows
                                    // 5000 points.
                                    if (mMaxIntegralDeduction.compareTo(mResultMoney) == 1) {
                                        et_integral_deduction.setText(mResultMoney.multiply(mBaseBonusUse).setScale(0, BigDecimal.ROUND_HALF_UP).toString());
                                        mTempIntegralDeduction = new BigDecimal(mResultMoney.toString()).setScale(2, BigDecimal.ROUND_HALF_UP);
                                        tv_integral_deduction.setText(mResultMoney.toString());
                                        tv_bottom_integral_deduction.setText("-" + mResultMoney.toString());
                                        sIntegralDeduction = mResultMoney.toString();
                                    } else {
                                        tv_integral_deduction.setText(mMaxIntegralDeduction.toString());
                                        et_integral_deduction.setText(mMaxIntegralDeduction.multiply(mBaseBonusUse).setScale(0, BigDecimal.ROUND_HALF_UP).toString());
                                        tv_bottom_integral_deduction.setText("-" + mMaxIntegralDeduction.toString());
                                        mTempIntegralDeduction = new BigDecimal(mMaxIntegralDeduction.toString()).setScale(2, BigDecimal.ROUND_HALF_UP);
                                        sIntegralDeduction = mMaxIntegralDeduction.toString();
                                    }
                                    break;
                            }
                        }
                    } else {
                        // An empty field drops the points deduction. The switch and its rows keep
                        // their state until the switch is toggled.
                        sIntegralDeduction = "0.00";
                        tv_bottom_integral_deduction.setText("0.00");
                        tv_integral_deduction.setText("0.00");
                        mTempIntegralDeduction = new BigDecimal("0").setScale(2, BigDecimal.ROUND_HALF_UP);
                    }
                    setmNeedToPay();

                });

        // The ShopSaleCreate built once in initDate is reused here and refilled on every tap, with
        // the same fields for the current mode. Physical goods with no selected address are sent
        // to the add screen when the list is empty, otherwise to the list.
        tv_pay.setOnClickListener(v -> {
            if (mAddressCount == 0 && mAddressId == -1 && (shopBean == null || shopBean.getIsVirtual() != 1)) {
                startActivityForResult(new Intent(OrderCommodityPayActivity.this, AddAddressActivity.class), ADDADDRESSS);
            } else if (mAddressId == -1 && (shopBean == null || shopBean.getIsVirtual() != 1)) {
                startActivityForResult(new Intent(OrderCommodityPayActivity.this, AddressListActivity.class), 1);
            } else if (!StringUtils.isEmpty(mPayAmount) && new BigDecimal(mPayAmount).compareTo(new BigDecimal("0")) != 0) {
                // When balances cover everything, an order is created only if a pay password
                // exists.
                if (mNeedToPay.compareTo(new BigDecimal("0")) == 0) {
                    if (HasPayPassword) {
                        // Cart orders use type 0 with the cart lines; single goods use type 1 with
                        // ware id, properties and quantity. moneyb, moneyc and moneyd carry the
                        // rebate, gift and integral texts as floats. The points field is sent
                        // multiplied by mBaseBonusUse, for example 3000 × 100 = 300000.
                        if (getIntent().getBooleanExtra("isCardPay", false)) {
                            shopSaleCreate.setAddressId(mAddressId);
                            shopSaleCreate.setIntegralAmount(StringUtils.isEmpty(et_integral_deduction.getText().toString()) ? 0 : Float.parseFloat(new BigDecimal(et_integral_deduction.getText().toString()).multiply(mBaseBonusUse).toString()));
                            shopSaleCreate.setMoneya(0);
                            shopSaleCreate.setType(0);
                            shopSaleCreate.setIsIntegral(0);
                            shopSaleCreate.setMoneyb(StringUtils.isEmpty(et_rebate.getText().toString()) ? 0 : Float.parseFloat(et_rebate.getText().toString()));
                            shopSaleCreate.setMoneyc(StringUtils.isEmpty(et_gift.getText().toString()) ? 0 : Float.parseFloat(et_gift.getText().toString()));
                            shopSaleCreate.setMoneyd(StringUtils.isEmpty(et_integral.getText().toString()) ? 0 : Float.parseFloat(et_integral.getText().toString()));
                            shopSaleCreate.setCars(mListCardBean);
                        } else {
                            shopSaleCreate.setAddressId(mAddressId);
                            shopSaleCreate.setIntegralAmount(StringUtils.isEmpty(et_integral_deduction.getText().toString()) ? 0 : Float.parseFloat(new BigDecimal(et_integral_deduction.getText().toString()).multiply(mBaseBonusUse).toString()));
                            shopSaleCreate.setMoneya(0);
                            shopSaleCreate.setType(1);
                            shopSaleCreate.setIsIntegral(0);
                            shopSaleCreate.setMoneyb(StringUtils.isEmpty(et_rebate.getText().toString()) ? 0 : Float.parseFloat(et_rebate.getText().toString()));
                            shopSaleCreate.setMoneyc(StringUtils.isEmpty(et_gift.getText().toString()) ? 0 : Float.parseFloat(et_gift.getText().toString()));
                            shopSaleCreate.setMoneyd(StringUtils.isEmpty(et_integral.getText().toString()) ? 0 : Float.parseFloat(et_integral.getText().toString()));
                            ShopSaleCreate.EnBean enBean = new ShopSaleCreate.EnBean();
                            enBean.setWareId(shopBean.getWareId());
                            enBean.setProperties(shopBean.getProperties());
                            enBean.setPropertiesName(shopBean.getPropertiesName());
                            enBean.setNumber(shopBean.getNumber());
                            shopSaleCreate.setEn(enBean);
                        }
                        iPlaceAnOrderPresenter.getOrderShopSaleCreate(shopSaleCreate);
                    } else {

                        // Orders that balances cover fully are not sent without a pay password.
                        // The positive button opens SendMsgActivity with type 1.
                        AlertDialog.Builder builder = new AlertDialog.Builder(this);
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
                                startActivity(new Intent(OrderCommodityPayActivity.this, SendMsgActivity.class).putExtra("type", 1));
                                builder.create();
                            }
                        });
                        builder.show();
                    }

                } else {
                    // Something is left to pay: the same request is built without the password
                    // check, and BillOrder later passes the remainder on.
                    if (getIntent().getBooleanExtra("isCardPay", false)) {//购物车支付
                        shopSaleCreate.setAddressId(mAddressId);
                        shopSaleCreate.setIntegralAmount(StringUtils.isEmpty(et_integral_deduction.getText().toString()) ? 0 : Float.parseFloat(new BigDecimal(et_integral_deduction.getText().toString()).multiply(mBaseBonusUse).toString()));
                        shopSaleCreate.setMoneya(0);
                        shopSaleCreate.setType(0);
                        shopSaleCreate.setIsIntegral(0);
                        shopSaleCreate.setMoneyb(StringUtils.isEmpty(et_rebate.getText().toString()) ? 0 : Float.parseFloat(et_rebate.getText().toString()));
                        shopSaleCreate.setMoneyc(StringUtils.isEmpty(et_gift.getText().toString()) ? 0 : Float.parseFloat(et_gift.getText().toString()));
                        shopSaleCreate.setMoneyd(StringUtils.isEmpty(et_integral.getText().toString()) ? 0 : Float.parseFloat(et_integral.getText().toString()));
                        shopSaleCreate.setCars(mListCardBean);
                    } else {
                        shopSaleCreate.setAddressId(mAddressId);
                        shopSaleCreate.setIntegralAmount(StringUtils.isEmpty(et_integral_deduction.getText().toString()) ? 0 : Float.parseFloat(new BigDecimal(et_integral_deduction.getText().toString()).multiply(mBaseBonusUse).toString()));
                        shopSaleCreate.setMoneya(0);
                        shopSaleCreate.setIsIntegral(0);
                        shopSaleCreate.setType(1);
                        shopSaleCreate.setMoneyb(StringUtils.isEmpty(et_rebate.getText().toString()) ? 0 : Float.parseFloat(et_rebate.getText().toString()));
                        shopSaleCreate.setMoneyc(StringUtils.isEmpty(et_gift.getText().toString()) ? 0 : Float.parseFloat(et_gift.getText().toString()));
                        shopSaleCreate.setMoneyd(StringUtils.isEmpty(et_integral.getText().toString()) ? 0 : Float.parseFloat(et_integral.getText().toString()));
                        ShopSaleCreate.EnBean enBean = new ShopSaleCreate.EnBean();
                        enBean.setWareId(shopBean.getWareId());
                        enBean.setProperties(shopBean.getProperties());
                        enBean.setPropertiesName(shopBean.getPropertiesName());
                        enBean.setNumber(shopBean.getNumber());
                        shopSaleCreate.setEn(enBean);
                    }
                    iPlaceAnOrderPresenter.getOrderShopSaleCreate(shopSaleCreate);
                }
            } else {
                UiUtils.showToast(this, "订单金额信息不正确");
            }

        });
    }

    private void setmNeedToPay() {
        // The applied amounts are subtracted from the total, for example 108.00 − 50.00 − 20.00 −
        // 0.00 − 10.00 = 28.00.
        mNeedToPay = mPayMoney.subtract(mTempRebate).subtract(mTempIntegral).subtract(mTempGift).subtract(mTempIntegralDeduction);
        // Without a goods amount the payable text and the award are forced to 0.00.
        if (TextUtils.isEmpty(mPayAmount)) {
            tv_resultmoney.setText("实付金额：" + "0.00");
            InitDiscountInfo();
        } else {
            tv_resultmoney.setText("实付金额：" + mNeedToPay.toString());
            // Award = payable × discount × mProportion, truncated to 2 decimals: 28.00 × 5 ×
            // 0.0001 = 0.014, shown as 0.01. A non-numeric discount throws NumberFormatException.
            if (mDiscountBean.isIsdiscount()) {
                String str = "<font color='#cd4e40'>奖励:" +
                        new BigDecimal(String.valueOf(mNeedToPay.multiply(new BigDecimal(mDiscountBean.getDiscount()).multiply(mProportion)))).setScale(2, BigDecimal.ROUND_DOWN).toString() + "</font>" +
                        "<font color='#333333'>(" + mDiscountBean.getName() + ")</font>";
                tv_award.setText(Html.fromHtml(str));
            }
        }
        // Rebuilt from the same sum last, so every deduction handler and switch sees the current
        // remainder.
        mResultMoney = mPayMoney.subtract(mTempRebate).subtract(mTempIntegral).subtract(mTempGift).subtract(mTempIntegralDeduction);
    }

    /**
     * Shows a zero award in the discount's format whenever there is no amount to base it on.
     */
    private void InitDiscountInfo() {
        if (mDiscountBean.isIsdiscount()) {
            String str = "<font color='#cd4e40'>奖励:" +
                    "0.00" + "</font>" +
                    "<font color='#333333'>(" + mDiscountBean.getName() + ")</font>";
            tv_award.setText(Html.fromHtml(str));
        }
    }

    /**
     * Closes the loading dialog before the toast, so a failed request does not leave the spinner
     * up.
     */
    @Override
    public void onFailed(String error) {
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


    /**
     * Stores the balances and the pay password flag, then applies the visibility flags and enables
     * pay. Ids 2 to 5 fill the four limits and hide any row whose balance is zero; other ids are
     * skipped.
     */
    @Override
    public void MemberInfo(PayOrMoneyInfo payNotPwdInfo) {
        dismessDialog();
        HasPayPassword = payNotPwdInfo.getData().isHasPayPassword();
        for (PayOrMoneyInfo.DataBean.MoneyListBean bean : payNotPwdInfo.getData().getMoneyList()) {
            switch (bean.getId()) {
                case 2:
                    mMaxREbate = new BigDecimal(bean.getMoney() + "").setScale(2, BigDecimal.ROUND_HALF_UP);
                    if (mMaxREbate.compareTo(new BigDecimal("0")) == 0) {
                        isVisibilityICO[0] = false;
                    }
                    break;
                case 3:
                    mMaxGift = new BigDecimal(bean.getMoney() + "").setScale(2, BigDecimal.ROUND_HALF_UP);
                    if (mMaxGift.compareTo(new BigDecimal("0")) == 0) {
                        isVisibilityICO[1] = false;
                    }
                    break;
                case 4:
                    mMaxIntegral = new BigDecimal(bean.getMoney() + "").setScale(2, BigDecimal.ROUND_HALF_UP);
                    if (mMaxIntegral.compareTo(new BigDecimal("0")) == 0) {
                        isVisibilityICO[2] = false;
                    }
                    break;
                case 5:
                    // Balance times mProportion goes through float, then is truncated to 2
                    // decimals. 500000 points gives 50.00, and any balance gives 0.00 while
                    // mProportion is still 0.00.
                    mMaxIntegralDeduction = new BigDecimal(Float.parseFloat(bean.getMoney()) * Float.parseFloat(mProportion.toString()) + "").setScale(2, BigDecimal.ROUND_DOWN);
                    // The row is hidden only when the points balance itself is zero, not when the
                    // computed maximum truncates to zero. The points switch observer covers the
                    // latter case.
                    if (new BigDecimal(bean.getMoney() + "").compareTo(new BigDecimal("0")) == 0) {
                        isVisibilityICO[3] = false;
                    }
                    // The points balance is shown truncated to an integer, for example 1234.9
                    // shows as 1234.
                    tv_integral.setText("(当前" + (int) Float.parseFloat(bean.getMoney()) + "积分，您最多可以抵扣" + mMaxIntegralDeduction.toString() + ")");
                    break;
            }
        }
        // From here on pay can be tapped, with the limits now loaded.
        tv_pay.setEnabled(true);
        tv_rebate_info.setText("(共" + mMaxREbate.toString() + "，可抵" + mMaxREbate.toString() + ")");
        tv_gift_info.setText("(共" + mMaxGift.toString() + "，可抵" + mMaxGift.toString() + ")");
        tv_integral_info.setText("(共" + mMaxIntegral.toString() + "，可抵" + mMaxIntegral.toString() + ")");
        // Applies each entry to its row: 0 rebate, 1 gift, 2 integral, 3 the points-deduction
        // switch.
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


    /**
     * Balance payment succeeded: the password dialog closes, and a com.buy broadcast with the bill
     * code and two flags is sent before the screen finishes.
     */
    @Override
    public void sjb() {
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

    /**
     * Leaves the password dialog open and clears the typed password, so the user can try again
     * with the same bill.
     */
    @Override
    public void sjberror(String error) {
        UiUtils.showToast(this, error);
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


    /**
     * Shows the password dialog with mNeedToPay as the amount. Completing the password calls
     * AliAndSjbPay with mBill. Tapping the input reopens the keypad, and dismissing the dialog
     * closes the keypad too.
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
        mTradePasswdDialog.getInputPwdView().setOnClickListener(v -> {
            showKeyBoard();
        });
        mTradePasswdDialog.getInputPwdView().setOnPasswdSetOverListener(possword -> {
            iOrderSalePresenter.AliAndSjbPay(mBill, 0, 5, possword, false, null, 0);
        });
        showKeyBoard();
    }

    /**
     * Pays without a password only when the goods amount is at most the given limit. For example
     * 30.00 against 50 pays at once, while 80.00 goes to needPwd. mPayAmount has to parse as a
     * float.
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
    public void showPayRecommendList(List<PayTypeList.DataBeanX.PayTypeListBean> data) {

    }

    @Override
    public void showPayNotRecommendList(List<PayTypeList.DataBeanX.PayTypeListBean> data) {

    }

    @Override
    public void showDeadine(String str) {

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
     * Creates the keypad fragment once and binds its add, confirm and delete keys to the password
     * view. A later confirm listener closes the keypad. It is shown only when not already showing,
     * so repeated taps do not stack it.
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
     * Null in cart mode. getShopSaleInfo and the pay click dereference it only on the single-item
     * path.
     */
    private ShopBean shopBean;

    /**
     * Sum of price × quantity over the cart rows, built in initDate and copied into mPayAmount.
     */
    private BigDecimal sumCard;

    /**
     * Closing the password dialog here means needPwd must run again before the user can enter a
     * password.
     */
    @Override
    protected void onPause() {
        super.onPause();
        if (mTradePasswdDialog != null) {
            mTradePasswdDialog.dismiss();
        }
    }

    /**
     * Hides the detail and bottom rows of the three balances. The points-deduction rows are left
     * as they are.
     */
    private void initICO() {
        mLGiftcard.setVisibility(View.GONE);
        rl_bottom_gift.setVisibility(View.GONE);
        mLRebate_info.setVisibility(View.GONE);
        mLIntegralInfo.setVisibility(View.GONE);
        rl_bottom_integral.setVisibility(View.GONE);
        rl_bottom_rebeta.setVisibility(View.GONE);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs after each return to the screen, so a password set in SendMsgActivity is seen on
        // the next pay tap.
        HasPayPassword = PrefUtils.getBoolean("haspaypassword", false, this);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case 1:
                switch (resultCode) {
                    // RESULT_OK from request 1 closes this screen.
                    case RESULT_OK:
                        finish();
                        break;
                    // Drops the three balance deductions and rebuilds the total from the goods
                    // amount alone, without freight. A negative result is raised to 0 and the
                    // ticket row is shown.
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
                    // The chosen address arrives as JSON in the data extra. It becomes the
                    // selection and freight is fetched for it.
                    case ADDRESSS:
                        mLEmpty.setVisibility(View.GONE);
                        mLAddress.setVisibility(View.VISIBLE);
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
                        }
                        mAddressId = bean.getId();
                        iFreightPresenter.getFreight(getShopSaleInfo());
                        break;
                    // Ignored when nothing is selected or the goods are virtual.
                    case NOTADDRESSS:
                        if (mAddressId == -1 || (shopBean != null && shopBean.getIsVirtual() == 1)) {
                        } else {
                            // Only when the deleted id is the selected one is the list reloaded;
                            // resultAddress then clears the selection.
                            if (data.getIntExtra("deladdressid", -1) == mAddressId) {
                                // Marks the deleted id for resultAddress, which compares it with
                                // the reloaded list.
                                delAddress = data.getIntExtra("deladdressid", -1);
                                iAddressListViewPresenter.getAddressList(100, 1);
                            }
                        }
                        break;
                }
                break;
            // A new address arrives as JSON in the address extra and becomes the selection, and
            // freight is fetched for it.
            case ADDADDRESSS:
                if (resultCode == RESULT_OK) {
                    mLEmpty.setVisibility(View.GONE);
                    mLAddress.setVisibility(View.VISIBLE);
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
                    }
                    mAddressId = bean.getId();
                    iFreightPresenter.getFreight(getShopSaleInfo());
                }
                break;
        }
    }


    @Override
    public void showList(List<CouponListBean.DataBean.ListBean> list) {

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

    /**
     * After a deletion the empty view is shown only if the deleted id is missing from the reloaded
     * list, and freight is reset to 0 through resultFreight. mAddressCount is updated for every
     * reply.
     */
    @Override
    public void resultAddress(List<ShopAddrListBean.DataBean.ContentBeanX.ContentBean> bean) {
        dismessDialog();
        boolean noDel = false;
        if (delAddress != -1) {
            for (ShopAddrListBean.DataBean.ContentBeanX.ContentBean contentBean : bean) {
                if (contentBean.getId() == delAddress) {
                    noDel = true;
                }
            }
            if (!noDel) {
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
     * With no default address the empty view is shown and mAddressId stays -1, so pay opens an
     * address screen. Otherwise the default becomes the selection and freight is fetched.
     */
    @Override
    public void defaultAddress(DefaultAddressBean defaultAddressBean) {//默认地址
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
            }
        }

    }

    /**
     * Stores the bill code in PrefBuyUtils after clearing what was stored before. A zero
     * mNeedToPay asks for the member money list; otherwise the bill goes to the pay-type screen.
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
            // Passes the bill, the remaining amount, the goods amount and the title name. This
            // screen finishes right after the call and again in its callback, so it never waits
            // for the result.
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
            finish();
        }
    }

    /**
     * Sets the points conversion: mProportion becomes 0.0001 and mBaseBonusUse the server's points
     * factor. Points in the integral deduction use both values.
     */
    @Override
    public void showSignLogData(SignLogDataBean signLogDataBean) {
        dismessDialog();
        mProportion = new BigDecimal("0.0001");
        mBaseBonusUse = new BigDecimal(signLogDataBean.getData().getBaseBonusUse());
    }

    /**
     * Overwrites all four visibility entries from the config: moneyb for rebate, moneyc for gift,
     * moneyd for integral, and the integral flag for points deduction. It then requests member
     * info, which applies them.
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
     * Builds the freight request: selected address, points (times mBaseBonusUse) and either the
     * cart lines or the single item, without the three balance amounts. In single-item mode
     * shopBean must be non-null.
     */
    private ShopSaleCreate getShopSaleInfo() {
        ShopSaleCreate shopSaleCreate = new ShopSaleCreate();
        shopSaleCreate.setAddressId(mAddressId);
        shopSaleCreate.setIntegralAmount(StringUtils.isEmpty(et_integral_deduction.getText().toString()) ? 0 : Float.parseFloat(new BigDecimal(et_integral_deduction.getText().toString()).multiply(mBaseBonusUse).toString()));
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

    @Override
    public void resultFreight(String money) {
        // Closes the loading dialog, then puts freight on top of the goods amount.
        dismessDialog();
        // The total is the goods amount plus the new freight, so repeated replies do not stack
        // (the debounced total may not have been taken yet when the freight answers).
        mPayMoney = new BigDecimal(mPayAmount).setScale(2, BigDecimal.ROUND_HALF_UP);
        // Freight text is rounded to 2 decimals, so "8" gives 8.00 and a goods amount of 100.00
        // becomes 108.00.
        mFreightMoney = new BigDecimal(money).setScale(2, BigDecimal.ROUND_HALF_UP);
        mFreight.setText(mFreightMoney.toString());
        mPayMoney = mPayMoney.add(mFreightMoney);
        // Writing the total fires the debounced et_paymoney handler, which recomputes the payable
        // amount 300 ms later.
        et_paymoney.setText(mPayMoney.toString());

        // Clears all four deductions and switches, because the new total makes earlier caps
        // invalid. The points-deduction bottom row is not hidden here.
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

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops the address and freight presenters and the RxBus subscription, so no late callback
        // updates a destroyed screen.
        iAddressListViewPresenter.unsubcrible();
        iFreightPresenter.unsubcrible();
        if (subscription != null) {
            subscription.unsubscribe();
        }
    }
}
