/*
 * Confirm-order screen for redeeming a commodity with points: it reads a ShopBean from the
 * "commodity" intent extra, shows the item with its total points, and gathers an address or a
 * family member as the goods need. Physical goods load the default address and the address list.
 * Virtual goods with type 11 load a family member list instead. On commit the screen checks
 * hasPayPassword, which MemberInfo fills, then makes sure an address is chosen, creates an order,
 * and keeps its bill in mBill. BillOrder then requests payment data, and needPwd or notPwd opens
 * the trade password dialog. A full password is paid through AliAndSjbPay, which ends in sjb or
 * sjberror. Any address change clears mBill, so the next commit creates a fresh order.
 */
package com.example.sjt.user.shop.activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.CardView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.example.baselibrary.widget.LoadingDialog;
import com.example.baselibrary.widget.PwdDialogFragment;
import com.example.baselibrary.widget.TradePasswdDialog;
import com.example.sjt.user.R;
import com.example.sjt.user.base.BaseActivity;
import com.example.sjt.user.model.FamilyMemberLIst;
import com.example.sjt.user.model.HomeMsg;
import com.example.sjt.user.model.OrderSaleInfo;
import com.example.sjt.user.model.OrderSaleInfoWei;
import com.example.sjt.user.model.PayOrMoneyInfo;
import com.example.sjt.user.model.PayTypeList;
import com.example.sjt.user.model.RebateInfo;
import com.example.sjt.user.presenter.IMemberMoneyInfoPresenter;
import com.example.sjt.user.presenter.IOrderSalePresenter;
import com.example.sjt.user.presenter.contract.IntegralExchangeContract;
import com.example.sjt.user.presenter.implPresenter.IntegralExchengePresenterlmpl;
import com.example.sjt.user.presenter.implPresenter.MemberMoneyInfoPresenterImpl;
import com.example.sjt.user.presenter.implPresenter.OrderSalePresenterImpl;
import com.example.sjt.user.presenter.implView.IMemberMoneyInfo;
import com.example.sjt.user.presenter.implView.IOrderSale;
import com.example.sjt.user.shop.adapter.IntegralExchangeAdapter;
import com.example.sjt.user.shop.bean.DefaultAddressBean;
import com.example.sjt.user.shop.bean.ICOInfoBean;
import com.example.sjt.user.shop.bean.ShopAddrListBean;
import com.example.sjt.user.shop.bean.ShopBean;
import com.example.sjt.user.shop.bean.ShopSaleCreate;
import com.example.sjt.user.shop.bean.SignLogDataBean;
import com.example.sjt.user.shop.persenter.IAddressListViewPresenter;
import com.example.sjt.user.shop.persenter.IPlaceAnOrderPresenter;
import com.example.sjt.user.shop.persenter.implPresenter.AddressListViewPresenterImpl;
import com.example.sjt.user.shop.persenter.implPresenter.PlaceAnOrderPresenterImpl;
import com.example.sjt.user.shop.persenter.implView.IAddressListView;
import com.example.sjt.user.shop.persenter.implView.IPlaceAnOrderView;
import com.example.sjt.user.ui.avtivity.SendMsgActivity;
import com.example.sjt.user.ui.view.RecycleViewDivider;
import com.example.sjt.user.utils.UiUtils;
import com.google.gson.Gson;

import java.math.BigDecimal;
import java.util.List;

/**
 * 说明：积分兑换
 */
public class IntegralExchangeActivity extends BaseActivity implements IPlaceAnOrderView, IAddressListView, IOrderSale,
        IMemberMoneyInfo, IntegralExchangeContract.View {
    /**
     * Single entry point of the order flow; its listener is set in initDate and branches on
     * hasPayPassword, the address state and mBill.
     */
    @BindView(R.id.bt_commit)
    Button mCommit;
    /**
     * Id of the chosen shipping address, or -1 when none is chosen; it is copied into the order as
     * is, so virtual goods send -1.
     */
    private int mAddressId = -1;
    //删除当前选择地址
    private int delAddress = -1;
    @BindView(R.id.ll_address)
    LinearLayout mLAddress;//有地址展示
    @BindView(R.id.ll_empty)
    LinearLayout mLEmpty;//无地址展示
    @BindView(R.id.cv_address)
    CardView mCvAddress;//展示地址页面
    @BindView(R.id.linea_back)
    LinearLayout mBack;//返回
    @BindView(R.id.tv_title)
    TextView mTitle;
    @BindView(R.id.iv_pic)
    ImageView iv_pic;
    @BindView(R.id.tv_money)
    TextView tv_money;//金额
    @BindView(R.id.tv_name)
    TextView tv_name;//商品名称
    @BindView(R.id.tv_count)
    TextView tv_count;
    @BindView(R.id.tv_type)
    TextView tv_type;
    /**
     * Created once at the end of initDate and reused by needPwd, sjb and sjberror.
     */
    private TradePasswdDialog mTradePasswdDialog;
    /**
     * Built lazily on the first showKeyBoard call and kept for later payments.
     */
    private PwdDialogFragment pwdDialogFragment;
    private IAddressListViewPresenter iAddressListViewPresenter;
    private IOrderSalePresenter iOrderSalePresenter;
    private ShopBean shopBean;//商品信息
    /**
     * Size of the last address list; 0 with no chosen address sends the user to the add-address
     * screen instead of the list.
     */
    int mAddressCount = 0;
    /**
     * Empty or null means commit must create an order first; a value means the order exists and
     * commit goes straight to payment.
     */
    private String mBill;//账单号
    /**
     * Stays false until MemberInfo arrives, so an early tap on commit shows the set-password
     * prompt.
     */
    private boolean hasPayPassword;
    @BindView(R.id.tv_name_p)
    TextView tv_name_p;
    @BindView(R.id.tv_address)
    TextView tv_address;
    @BindView(R.id.tv_phone)
    TextView tv_phone;
    @BindView(R.id.tv_type_p)
    TextView tv_type_p;
    @BindView(R.id.tv_integral)
    TextView tv_integral;//积分
    @BindView(R.id.view)
    View view;//分割线
    @BindView(R.id.tv_title1)
    TextView tv_title1;//代扣代缴人
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;//代缴人列表
    /**
     * Null unless the family member list was loaded for virtual type 11.
     */
    private List<FamilyMemberLIst.DataBean> mDataBeans;
    /**
     * Index of the chosen member; it starts at 0, so the first entry is sent if the user taps
     * nothing.
     */
    int mPosition = 0;
    private Dialog dialog;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_integral_exchange;
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        // shopBean is read by initDate, the commit listener and the payment dialog, so everything
        // depends on this parse.
        String msg = getIntent().getStringExtra("commodity");
        shopBean = new Gson().fromJson(msg, ShopBean.class);
        // Virtual goods (isVirtual 1) never show the address card; type 11 also shows the member
        // list and its title and divider, then asks the presenter for members.
        if (shopBean.getIsVirtual() == 1) {//虚拟商品
            if (shopBean.getVirtualType() == 11) {//代扣代缴
                tv_title1.setVisibility(View.VISIBLE);
                recyclerview.setVisibility(View.VISIBLE);
                view.setVisibility(View.VISIBLE);
                IntegralExchengePresenterlmpl integralExchengePresenterlmpl = new IntegralExchengePresenterlmpl(this);
                integralExchengePresenterlmpl.GetFamilyMemberList();
            }
            mCvAddress.setVisibility(View.GONE);
        } else {
            mCvAddress.setVisibility(View.VISIBLE);
        }
        // Caches the thumbnail on disk and falls back to a bundled image when loading fails.
        RequestOptions options = new RequestOptions();
        options.diskCacheStrategy(DiskCacheStrategy.ALL)
                .error(R.mipmap.icon_pic_list_one);
        Glide.with(this).load(shopBean.getThumbnail()).apply(options).into(iv_pic);
        // The total uses BigDecimal so a decimal price string keeps its exact digits: price "12.5"
        // with number 3 gives 37.5, shown as "-37.5".
        tv_integral.setText("-"+new BigDecimal(shopBean.getRealPrice()).multiply(new BigDecimal(shopBean.getNumber() + "")).toString());
        // Unit price only; the total is in tv_integral.
        tv_money.setText(shopBean.getRealPrice() + "积分");
        tv_name.setText(shopBean.getName());
        tv_count.setText("X" + shopBean.getNumber());
        tv_type.setText("规格:" + shopBean.getPropertiesName());
    }

    @Override
    protected void initToolBar() {
        mBack.setOnClickListener(v -> {
            finish();
        });
        mTitle.setText("确认订单");
    }

    @Override
    protected void initDate() {
        // The answer arrives in MemberInfo and sets hasPayPassword.
        IMemberMoneyInfoPresenter iMemberMoneyInfoPresenter = new MemberMoneyInfoPresenterImpl(this);
        iMemberMoneyInfoPresenter.getMemberInfo();
        // Kept as a local; the commit lambda captures it to create orders.
        IPlaceAnOrderPresenter iPlaceAnOrderPresenter = new PlaceAnOrderPresenterImpl(this);
        iAddressListViewPresenter = new AddressListViewPresenterImpl(this);
        // Only physical goods need addresses: the default address fills the card, and the list
        // fills mAddressCount through resultAddress.
        if (shopBean.getIsVirtual() != 1) {//不是虚拟商品
            iAddressListViewPresenter.getDefaultAddress();
            iAddressListViewPresenter.getAddressList(100, 1);
        }
        iOrderSalePresenter = new OrderSalePresenterImpl(this);
        mCommit.setOnClickListener(v -> {
            if (hasPayPassword) {
                // With no addresses at all the add screen opens (request 5); with addresses but
                // none chosen the list opens (request 1). Virtual goods skip both checks.
                if (mAddressCount == 0 && mAddressId == -1 && shopBean.getIsVirtual() != 1) {//无地址
                    startActivityForResult(new Intent(this, AddAddressActivity.class), 5);
                } else if (mAddressId == -1 && shopBean.getIsVirtual() != 1) {//无选中地址
                    startActivityForResult(new Intent(this, AddressListActivity.class), 1);
                } else {
                    // An order is created only once per bill; BillOrder receives the new bill and
                    // goes on to payment.
                    if (TextUtils.isEmpty(mBill)) {//没有单号跳转获取单号
                        ShopSaleCreate shopSaleCreate = new ShopSaleCreate();
                        shopSaleCreate.setAddressId(mAddressId);
                        // Sends the unit price; the quantity goes in the EnBean below.
                        shopSaleCreate.setIntegralAmount(Float.parseFloat(shopBean.getRealPrice()));
                        shopSaleCreate.setType(1);
                        shopSaleCreate.setIsIntegral(1);
                        // A member id is sent only when members were loaded; the first entry's id
                        // was forced to 0 in showFamilyMemberList.
                        if (mDataBeans != null && mDataBeans.size() != 0) {
                            shopSaleCreate.setSelectedUser(mDataBeans.get(mPosition).getId());
                        }
                        ShopSaleCreate.EnBean enBean = new ShopSaleCreate.EnBean();
                        enBean.setWareId(shopBean.getWareId());
                        enBean.setProperties(shopBean.getProperties());
                        enBean.setPropertiesName(shopBean.getPropertiesName());
                        enBean.setNumber(shopBean.getNumber());
                        shopSaleCreate.setEn(enBean);
                        iPlaceAnOrderPresenter.getOrderShopSaleCreate(shopSaleCreate);
                    } else {
                        //已有单号，直接支付
                        iOrderSalePresenter.getMemberMoneyList();
                    }
                }
            } else {
                // Without a payment password, payment cannot start; the positive button opens
                // SendMsgActivity with type 1.
                final AlertDialog.Builder builder = new AlertDialog.Builder(this);
                builder.setTitle("提示");
                builder.setMessage("尚未设置支付密码");
                builder.setNegativeButton("取消", (DialogInterface dialog, int which) -> {
                    AlertDialog alertDialog = builder.create();
                });
                builder.setPositiveButton("立即设置", (DialogInterface dialog, int which) -> {
                    startActivity(new Intent(this, SendMsgActivity.class).putExtra("type", 1));
                    AlertDialog alertDialog = builder.create();
                });
                builder.show();
            }
        });
        // Tapping the card uses the same routing as commit, except that any existing address or
        // count opens the list, for example after a user deleted the chosen one.
        mCvAddress.setOnClickListener(v -> {
            if (shopBean.getIsVirtual() != 1) {//不是虚拟商品
                if (mAddressCount == 0 && mAddressId == -1) {//无地址
                    startActivityForResult(new Intent(this, AddAddressActivity.class), 5);
                } else {
                    startActivityForResult(new Intent(this, AddressListActivity.class), 1);
                }
            }
        });
        // needPwd and the pay callbacks use this dialog.
        mTradePasswdDialog = new TradePasswdDialog(this);
    }

    @Override
    public void onFailed(String error) {
        UiUtils.showToast(this, error);
    }

    @Override
    public void showDialog(String msg) {
        // Keeps the reference so dismessDialog closes this same loading dialog.
        dialog = LoadingDialog.createLoadingDialog(this, msg);
    }

    @Override
    public void dismessDialog() {
        LoadingDialog.closeDialog(dialog);
    }

    @Override
    public void BillOrder(String bill) {
        mBill = bill;
        iOrderSalePresenter.getMemberMoneyList();
    }

    @Override
    public void showSignLogData(SignLogDataBean signLogDataBean) {

    }

    @Override
    public void showICOInfo(ICOInfoBean icoInfoBean) {

    }

    /**
     * Request 1 comes from the address list (result 3 = chosen, 4 = deleted); request 5 comes from
     * the add screen with RESULT_OK.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case 1://地址列表
                switch (resultCode) {
                    case 3://选中地址
                        // The old order holds the old address, so the bill is dropped and the next
                        // commit creates a new one.
                        mBill = "";
                        mLEmpty.setVisibility(View.GONE);
                        mLAddress.setVisibility(View.VISIBLE);
                        ShopAddrListBean.DataBean.ContentBeanX
                                .ContentBean bean = new Gson().fromJson(data.getStringExtra("data"), ShopAddrListBean.DataBean.ContentBeanX.ContentBean.class);
                        tv_name_p.setText(bean.getName());
                        tv_phone.setText(bean.getMobile());
                        tv_address.setText("地址:" + bean.getAddr());
                        // The flag picks the tag: 0 hides it, 1 home, 2 school, 3 company; any
                        // other value leaves the tag as it was.
                        switch (bean.getFlag()) {
                            case 0:
                                tv_type_p.setVisibility(View.GONE);
                                break;
                            case 1:
                                tv_type_p.setVisibility(View.VISIBLE);
                                tv_type_p.setText("  家  ");
                                break;
                            case 2:
                                tv_type_p.setVisibility(View.VISIBLE);
                                tv_type_p.setText("学校");
                                break;
                            case 3:
                                tv_type_p.setVisibility(View.VISIBLE);
                                tv_type_p.setText("公司");
                                break;
                        }
                        // Set last, after the card shows the chosen address.
                        mAddressId = bean.getId();
                        break;
                    case 4:
                        //删除地址
                        mBill = "";
                        // The list is reloaded only when the selected address is the one deleted.
                        // resultAddress then checks whether the selected address is still there.
                        if (mAddressId != -1 && shopBean.getIsVirtual() != 1) {//有选中地址
                            // Only deleting the address shown on the card matters; deleting any
                            // other one leaves the selection alone.
                            if (data.getIntExtra("deladdressid", -1) == mAddressId) {//当前删除地址ID
                                //刷新
                                delAddress = data.getIntExtra("deladdressid", -1);
                                iAddressListViewPresenter.getAddressList(100, 1);
                            }
                        }
                        break;
                }
                break;
            case 5:
                // A newly added address becomes the chosen one at once, and the bill is cleared
                // for the same reason as above.
                if (resultCode == Activity.RESULT_OK) {//新增地址跳转
                    mBill = "";
                    mLEmpty.setVisibility(View.GONE);
                    mLAddress.setVisibility(View.VISIBLE);
                    ShopAddrListBean.DataBean.ContentBeanX.ContentBean address = new Gson().fromJson(data.getStringExtra("address"), ShopAddrListBean.DataBean.ContentBeanX.ContentBean.class);
                    tv_name_p.setText(address.getName());
                    tv_phone.setText(address.getMobile());
                    tv_address.setText("地址:" + address.getAddr());
                    switch (address.getFlag()) {
                        case 0:
                            tv_type_p.setVisibility(View.GONE);
                            break;
                        case 1:
                            tv_type_p.setVisibility(View.VISIBLE);
                            tv_type_p.setText("  家  ");
                            break;
                        case 2:
                            tv_type_p.setVisibility(View.VISIBLE);
                            tv_type_p.setText("学校");
                            break;
                        case 3:
                            tv_type_p.setVisibility(View.VISIBLE);
                            tv_type_p.setText("公司");
                            break;
                    }
                    // From now on commit skips the address screens for this address.
                    mAddressId = address.getId();
                }
                break;
        }
    }

    @Override
    public void resultAddress(List<ShopAddrListBean.DataBean.ContentBeanX
                    .ContentBean> bean) {
        // After a deletion the chosen address is dropped in either case; the card turns to the
        // empty view only when the deleted id is gone from the list. Example: chosen 42 is deleted
        // and the list returns ids 7 and 9, so the empty view shows, mAddressId becomes -1, and
        // with count 2 the next commit opens the list.
        if (delAddress != -1) {
            boolean noDel = false;
            for (ShopAddrListBean.DataBean.ContentBeanX
                    .ContentBean contentBean : bean) {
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
        }
        // Updated on every load, so commit routing uses the newest count.
        mAddressCount = bean.size();
    }

    @Override
    public void resultMoerAddress(List<ShopAddrListBean.DataBean.ContentBeanX
                    .ContentBean> bean) {

    }

    @Override
    public void end() {
    }

    @Override
    public void delAddressSucceed() {
    }

    @Override
    public void defaultAddress(DefaultAddressBean defaultAddressBean) {
        // No default address leaves mAddressId at -1 and shows the empty view, which sends commit
        // to the add or list screen.
        if (defaultAddressBean.getData().getContent() == null) {//无默认地址
            mLEmpty.setVisibility(View.VISIBLE);
            mLAddress.setVisibility(View.GONE);
        } else {
            mLEmpty.setVisibility(View.GONE);
            mLAddress.setVisibility(View.VISIBLE);
            tv_name_p.setText(defaultAddressBean.getData().getContent().getName());
            tv_phone.setText(defaultAddressBean.getData().getContent().getMobile());
            tv_address.setText("地址:" + defaultAddressBean.getData().getContent().getAddr());
            // The default address is treated as chosen, so commit can create an order without
            // opening any screen.
            mAddressId = defaultAddressBean.getData().getContent().getId();
            switch (defaultAddressBean.getData().getContent().getFlag()) {
                case 0:
                    tv_type_p.setVisibility(View.GONE);
                    break;
                case 1:
                    tv_type_p.setVisibility(View.VISIBLE);
                    tv_type_p.setText("  家  ");
                    break;
                case 2:
                    tv_type_p.setVisibility(View.VISIBLE);
                    tv_type_p.setText("学校");
                    break;
                case 3:
                    tv_type_p.setVisibility(View.VISIBLE);
                    tv_type_p.setText("公司");
                    break;
            }
        }
    }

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

    @Override
    public void needPwd(float money) {
        mTradePasswdDialog.setOnDismissListener((DialogInterface dialog) -> {
            if (pwdDialogFragment != null) {
                pwdDialogFragment.dismiss();
            }
        });
        mTradePasswdDialog.setmSubTitle("支付积分 ");
        mTradePasswdDialog.setmMoney((new BigDecimal(shopBean.getRealPrice()).multiply(new BigDecimal(shopBean.getNumber() + "")).toString()) + "积分");
        mTradePasswdDialog.show();
        // Tapping the password field brings the keyboard back after it was closed.
        mTradePasswdDialog.getInputPwdView().setOnClickListener((view) -> {
            showKeyBoard();
        });
        mTradePasswdDialog.getInputPwdView().setOnPasswdSetOverListener((String possword) -> {
            iOrderSalePresenter.AliAndSjbPay(mBill, 0, 5, possword, false, null, 0);
        });
        showKeyBoard();
    }

    private void showKeyBoard() {
        // On first use the fragment is wired to the password view for adding, deleting and
        // confirming, and then gets a confirm listener that closes the keyboard dialog.
        if (pwdDialogFragment == null) {
            pwdDialogFragment = PwdDialogFragment.newInstance(this, null, 0);
            pwdDialogFragment.setOnAddListener(mTradePasswdDialog.getInputPwdView());
            pwdDialogFragment.setOnConfirmListener(mTradePasswdDialog.getInputPwdView());
            pwdDialogFragment.setOnDeleteListener(mTradePasswdDialog.getInputPwdView());
            pwdDialogFragment.setOnConfirmListener((View v) -> {
                if (pwdDialogFragment != null && pwdDialogFragment.getDialog() != null && pwdDialogFragment.getDialog().isShowing()) {
                    pwdDialogFragment.getDialog().dismiss();
                }
            });
        }
        // Shows the fragment only when its dialog is not already on screen, so repeated taps don't
        // add it twice.
        if (pwdDialogFragment != null && pwdDialogFragment.getDialog() != null && pwdDialogFragment.getDialog().isShowing()) {

        } else {
            pwdDialogFragment.show(getSupportFragmentManager(), null);
        }
    }

    @Override
    public void notPwd(float money) {
        // Both callbacks lead to the same dialog, so this screen always asks for the password.
        needPwd(money);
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

    @Override
    public void MemberInfo(PayOrMoneyInfo payNotPwdInfo) {
        // This flag is the only input the commit listener uses to decide between paying and asking
        // the user to set a password.
        hasPayPassword = payNotPwdInfo.getData().isHasPayPassword();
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
    public void showFamilyMemberList(List<FamilyMemberLIst.DataBean> dataBeans) {
        // The first member's id is overwritten with 0, so choosing the first row sends 0 as
        // selectedUser.
        if (dataBeans.size() != 0){
            dataBeans.get(0).setId(0);
        }
        mDataBeans = dataBeans;
        // The list is built only here, once the members arrive.
        recyclerview.setLayoutManager(new LinearLayoutManager(this, LinearLayout.VERTICAL, false));
        IntegralExchangeAdapter integralExchangeAdapter = new IntegralExchangeAdapter(dataBeans);
        recyclerview.setAdapter(integralExchangeAdapter);
        recyclerview.addItemDecoration(new RecycleViewDivider(this, LinearLayoutManager.VERTICAL, 1,
                Color.parseColor("#f2f2f2")));
        // The click stores the index for the order and passes it to the adapter so it can mark the
        // chosen row.
        integralExchangeAdapter.setOnItemClickListener((BaseQuickAdapter adapter, View view, int position) -> {
            mPosition = position;
            integralExchangeAdapter.setmPosition(position);
        });
    }
}
