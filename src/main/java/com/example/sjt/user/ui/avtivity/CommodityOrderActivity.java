/*
 * Shows one shop order, chosen by the "billcode" intent extra, and lets the user pay for it or
 * delete it. initDate creates the presenters and requests the order; result fills every view and
 * sets up the pay and delete buttons from the order's score type, amounts and status. Pay leads
 * either to a stored-balance flow or to a separate pay-type screen reached through a CC component
 * call. In the balance flow, needPwd and notPwd either pay at once or ask for a trade password on
 * a keypad, and sjb or sjberror report the outcome. Event 20001 on RxBus reloads the order, and
 * onDestroy releases that subscription.
 */
package com.example.sjt.user.ui.avtivity;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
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
import android.widget.Toast;

import butterknife.BindView;

import com.billy.cc.core.component.CC;
import com.example.baselibrary.widget.LoadingDialog;
import com.example.baselibrary.widget.PwdDialogFragment;
import com.example.baselibrary.widget.TradePasswdDialog;
import com.example.sjt.user.R;
import com.example.sjt.user.adapter.MessageIconInfoAdapter;
import com.example.sjt.user.base.BaseActivity;
import com.example.sjt.user.model.OrderSaleInfo;
import com.example.sjt.user.model.OrderSaleInfoWei;
import com.example.sjt.user.model.PayTypeList;
import com.example.sjt.user.presenter.IOrderSalePresenter;
import com.example.sjt.user.presenter.implPresenter.OrderSalePresenterImpl;
import com.example.sjt.user.presenter.implView.IOrderSale;
import com.example.sjt.user.rx.RxBus;
import com.example.sjt.user.shop.activity.OrderCommentShopActivity;
import com.example.sjt.user.shop.adapter.ShopItemAdapter;
import com.example.sjt.user.shop.bean.OrderItemShopBean;
import com.example.sjt.user.shop.bean.OrderItemShopList;
import com.example.sjt.user.shop.persenter.ICommodityOrderPresenter;
import com.example.sjt.user.shop.persenter.IOrderShopListPresenter;
import com.example.sjt.user.shop.persenter.implPresenter.CommodityOrderPresenterImpl;
import com.example.sjt.user.shop.persenter.implPresenter.OrderShopListPresenterImpl;
import com.example.sjt.user.shop.persenter.implView.ICommodityOrderView;
import com.example.sjt.user.shop.persenter.implView.IOrderShopList;
import com.example.sjt.user.ui.view.MyListView;
import com.example.sjt.user.utils.UiUtils;
import com.example.sjt.user.utils.Utils;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import rx.Subscription;
import rx.functions.Action1;

/**
 * Acts as the view for three presenters: the commodity-order presenter delivers the order through
 * result(OrderItemShopBean), the order-list presenter reports a delete through OrderTypeChange,
 * and the order-sale presenter drives balance payment through needPwd, notPwd, sjb and sjberror.
 * The remaining interface methods have empty bodies.
 */
public class CommodityOrderActivity extends BaseActivity implements ICommodityOrderView, IOrderShopList, IOrderSale {
    @BindView(R.id.ll_list)
    MyListView ll_list;
    @BindView(R.id.bt_pay)
    Button bt_pay;
    @BindView(R.id.bt_del)
    Button bt_del;
    @BindView(R.id.cv_info)
    CardView cv_info;
    @BindView(R.id.cv_address)
    CardView cv_address;
    @BindView(R.id.ll_pay_type)
    LinearLayout ll_pay_type;
    @BindView(R.id.tv_title)
    TextView mTitle;
    @BindView(R.id.iv_back)
    ImageView mBack;
    @BindView(R.id.tv_name)
    TextView mName;
    @BindView(R.id.tv_address)
    TextView mAddress;
    @BindView(R.id.tv_iphone)
    TextView mIphome;
    @BindView(R.id.tv_type)
    TextView mType;
    @BindView(R.id.tv_money)
    TextView mMoney;
    @BindView(R.id.tv_date)
    TextView mDate;
    @BindView(R.id.tv_billcode)
    TextView mBillcode;
    @BindView(R.id.tv_freight)
    TextView mFreight;
    @BindView(R.id.tv_paymoney)
    TextView mPayMoney;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    private ICommodityOrderPresenter iCommodityOrderPresenter;
    private Subscription rxSubscription;
    @BindView(R.id.tv_paytype)
    TextView tv_paytype;
    @BindView(R.id.tv_integral_deduction)
    TextView tv_integral_deduction;
    @BindView(R.id.ll_integral_deduction)
    LinearLayout ll_integral_deduction;
    @BindView(R.id.ll_integral_add)
    LinearLayout ll_integral_add;
    @BindView(R.id.ll_freight)
    LinearLayout ll_freight;
    @BindView(R.id.tv_integral_add)
    TextView tv_integral_add;
    private IOrderShopListPresenter iOrderShopListPresenter;
    private Dialog dialog;
    private IOrderSalePresenter iOrderSalePresenter;
    private TradePasswdDialog mTradePasswdDialog;
    private PwdDialogFragment pwdDialogFragment;
    /**
     * Amount text shown in the password dialog. It is set when pay is pressed: to the points label
     * for points orders, or to "0.00" for zero-amount cash orders. needPwd and notPwd compare it
     * with "0.00" to tell these two cases apart.
     */
    String mPayStr = "";
    /**
     * Cash amount of the loaded order, as a string. It stays "0" until result runs, and notPwd
     * parses it with Float.parseFloat.
     */
    private String mPayAmount = "0";

    @Override
    protected int getLayoutId() {
        return R.layout.activity_commodity_order;
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {


    }

    @Override
    protected void initToolBar() {
        mBack.setOnClickListener(v -> finish());
        mTitle.setText("我的订单");
    }

    @Override
    protected void initDate() {
        // Created before any payment callback can run, because needPwd and showKeyBoard use this
        // dialog without checking it for null.
        mTradePasswdDialog = new TradePasswdDialog(this);
        iCommodityOrderPresenter = new CommodityOrderPresenterImpl(this);
        // The order arrives later in result, which also installs the button listeners, so pay and
        // delete do nothing before the first load.
        iCommodityOrderPresenter.getBillCodeInfo(getIntent().getStringExtra("billcode"));
        iOrderSalePresenter = new OrderSalePresenterImpl(this);
        iOrderShopListPresenter = new OrderShopListPresenterImpl(this);
        // Each event 20001 reloads the same billcode. OrderTypeChange posts this event, and the
        // subscription is kept so onDestroy can release it.
        rxSubscription = RxBus.getDefault().toObservable(20001, Integer.class)
                .subscribe(new Action1<Integer>() {
                    @Override
                    public void call(Integer integer) {
                        iCommodityOrderPresenter.getBillCodeInfo(getIntent().getStringExtra("billcode"));

                    }
                });
    }


    @Override
    public void onFailed(String error) {
        UiUtils.showToast(this, error);
    }

    @Override
    public void showDialog(String msg) {
        // Only the latest dialog is kept, so dismessDialog closes the one created most recently.
        dialog = LoadingDialog.createLoadingDialog(this, msg);
    }

    @Override
    public void dismessDialog() {
        LoadingDialog.closeDialog(dialog);
    }

    @Override
    public void result(OrderItemShopBean orderItemShopBean) {
        // Stored for notPwd, which compares this amount with the balance limit it receives.
        mPayAmount = orderItemShopBean.getData().getData().getData().getPayamount();
        // Listeners are set here because they need the loaded order, and each reload replaces
        // them.
        bt_del.setOnClickListener(v -> {
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setMessage("确认删除该订单？\n删除此订单,将不在订单列表中展示");
            builder.setTitle("提示:");
            builder.setPositiveButton("确定", (dialog, which) -> {
                // Delete sends the numeric bill id as a string, not the billcode, and its outcome
                // returns through OrderTypeChange.
                iOrderShopListPresenter.DeleteAppApiOrder(orderItemShopBean.getData().getData().getData().getBillid() + "");
            });
            builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    builder.create();
                }
            });
            AlertDialog dialog = builder.create();
            dialog.show();
        });

        // scoreType 1 hides the payment-type row, the reward row and the cash total. Paying then
        // goes straight to the balance flow, with the points label as the dialog amount.
        if (orderItemShopBean.getData().getData().getData().getScoreType() == 1) {
            ll_pay_type.setVisibility(View.GONE);
            ll_integral_add.setVisibility(View.GONE);
            mPayMoney.setVisibility(View.GONE);
            if (orderItemShopBean.getData().getData().getData().getBonus() == 0) {
                ll_integral_deduction.setVisibility(View.GONE);
            } else {
                ll_integral_deduction.setVisibility(View.VISIBLE);
                tv_integral_deduction.setText(orderItemShopBean.getData().getData().getData().getBonus() + "积分");
            }
            bt_pay.setOnClickListener(v -> {
                // A bonus of 120 gives "120积分" here. needPwd shows that text, and because it is
                // not "0.00", notPwd sends it to the password dialog.
                mPayStr = tv_integral_deduction.getText().toString();
                iOrderSalePresenter.getMemberMoneyList();
            });
        } else {
            ll_pay_type.setVisibility(View.VISIBLE);
            ll_integral_add.setVisibility(View.VISIBLE);
            if (orderItemShopBean.getData().getData().getData().getBonus() == 0) {
                ll_integral_deduction.setVisibility(View.GONE);
            } else {
                ll_integral_deduction.setVisibility(View.VISIBLE);
                tv_integral_deduction.setText(orderItemShopBean.getData().getData().getData().getBonus() + "积分");
            }
            mPayMoney.setVisibility(View.VISIBLE);
            bt_pay.setOnClickListener(v -> {
                // A cash order whose payamount parses to 0 uses the balance flow with "0.00". Any
                // other amount opens the pay-type screen, passing the billcode, the pay and total
                // amounts, and payType 3.
                if (Float.parseFloat(orderItemShopBean.getData().getData().getData().getPayamount()) == 0) {
                    iOrderSalePresenter.getMemberMoneyList();
                    // mPayStr is set after getMemberMoneyList is called, so needPwd and notPwd see
                    // "0.00" only if their callback runs after this line.
                    mPayStr = "0.00";
                } else {
                    // The async callback ignores the result. This screen reloads the order only
                    // when event 20001 arrives.
                    CC.obtainBuilder("main_main")
                            .setActionName("paytypeactivity")
                            .addParam("bill", orderItemShopBean.getData().getData().getData().getBillcode())
                            .addParam("money", orderItemShopBean.getData().getData().getData().getPayamount() + "")
                            .addParam("summony", orderItemShopBean.getData().getData().getData().getAmount() + "")
                            .addParam("sjname", "商品订单")
                            .addParam("payType", 3)
                            .addParam("showpaydialog", false)
                            .build()
                            .callAsyncCallbackOnMainThread((cc, result) -> {

                            });
                }
            });
        }
        recyclerview.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        // With no address, the address card and the freight row are both hidden. Otherwise the
        // area and the address are joined with two spaces.
        if (orderItemShopBean.getData().getData().getData().getAddr() == null) {
            cv_address.setVisibility(View.GONE);
            ll_freight.setVisibility(View.GONE);
        } else {
            ll_freight.setVisibility(View.VISIBLE);
            cv_address.setVisibility(View.VISIBLE);
            mName.setText(orderItemShopBean.getData().getData().getData().getAddressName());
            mAddress.setText(orderItemShopBean.getData().getData().getData().getArea() + "  " + orderItemShopBean.getData().getData().getData().getAddr());
            mIphome.setText(orderItemShopBean.getData().getData().getData().getMobile());
        }
        mBillcode.setText("订单编号:  " + orderItemShopBean.getData().getData().getData().getBillcode());
        mDate.setText("下单时间:  " + orderItemShopBean.getData().getData().getData().getBilldate());
        // A null or empty pay-type string hides the row.
        if (TextUtils.isEmpty(orderItemShopBean.getData().getData().getData().getPaytypestr())) {
            tv_paytype.setVisibility(View.GONE);
        } else {
            tv_paytype.setVisibility(View.VISIBLE);
            tv_paytype.setText("支付方式:  " + orderItemShopBean.getData().getData().getData().getPaytypestr());
        }
        if (orderItemShopBean.getData().getData().getData().getPaydate() == null) {
            // Despite its name, mMoney shows the pay time, and it is hidden while paydate is null.
            mMoney.setVisibility(View.GONE);
        } else {
            mMoney.setVisibility(View.VISIBLE);
            mMoney.setText("支付时间:  " + orderItemShopBean.getData().getData().getData().getPaydate());
        }
        // This overrides the visibility chosen in the scoreType branch: a nonzero rebackBonus
        // shows the reward row even for points orders.
        if (orderItemShopBean.getData().getData().getData().getRebackBonus() == 0) {
            ll_integral_add.setVisibility(View.GONE);
        } else {
            ll_integral_add.setVisibility(View.VISIBLE);
            tv_integral_add.setText(orderItemShopBean.getData().getData().getData().getRebackBonus() + "");
        }
        // Both amounts are rounded half-up to two places, so 5 shows as 5.00.
        mFreight.setText(new BigDecimal(orderItemShopBean.getData().getData().getData().getTotalfreight()).setScale(2, BigDecimal.ROUND_HALF_UP).toString());
        mPayMoney.setText("实付金额：" + new BigDecimal(orderItemShopBean.getData().getData().getData().getPayamount()).setScale(2, BigDecimal.ROUND_HALF_UP).toString());
        ShopItemAdapter shopItemAdapter = new ShopItemAdapter(orderItemShopBean.getData().getData().getData().getOrder_item_shop_goods());
        // Status sets the label and the pay button. Status 0 keeps the button with an empty label,
        // and only status 3 marks the items as finished for the adapter. Any other value leaves
        // the label and button as they were.
        switch (orderItemShopBean.getData().getData().getData().getStatus()) {
            case 0:
                mType.setText("");
                bt_pay.setVisibility(View.VISIBLE);
                shopItemAdapter.setmIsOrderOver(false);
                break;
            case 1:
                mType.setText("待发货");
                bt_pay.setVisibility(View.GONE);
                shopItemAdapter.setmIsOrderOver(false);
                break;
            case 2:
                mType.setText("已发货");
                bt_pay.setVisibility(View.GONE);
                shopItemAdapter.setmIsOrderOver(false);
                break;
            case 3:
                mType.setText("已完成");
                bt_pay.setVisibility(View.GONE);
                shopItemAdapter.setmIsOrderOver(true);
                break;
            case 100:
                mType.setText("已取消");
                bt_pay.setVisibility(View.GONE);
                shopItemAdapter.setmIsOrderOver(false);
                break;
        }
        // A child click opens the comment screen for the clicked item. It passes the billcode plus
        // that item's attributes, ware id, name and images, looked up by position.
        shopItemAdapter.setOnItemChildClickListener((adapter, view, position) -> OrderCommentShopActivity.launch(this, orderItemShopBean.getData().getData().getData().getBillcode(), orderItemShopBean.getData().getData().getData().getOrder_item_shop_goods().get(position).getAttrsValuesDesc(), orderItemShopBean.getData().getData().getData().getOrder_item_shop_goods().get(position).getWareId(), orderItemShopBean.getData().getData().getData().getOrder_item_shop_goods().get(position).getGoodName(), orderItemShopBean.getData().getData().getData().getOrder_item_shop_goods().get(position).getImages()));
        recyclerview.setAdapter(shopItemAdapter);
        // The deduction list then decides whether the payment-type row shows, overriding the
        // visibility set earlier in result.
        showMessageDetail(orderItemShopBean.getData().getData().getData().getMList());

    }

    /**
     * Builds one line per deduction entry: the spaced name followed by the formatted amount in
     * full-width brackets. A nonzero amount gets a minus sign, so money "0" gives "（…0…）" and
     * money "5" gives "（-…5…）".
     */
    public void showMessageDetail(List<OrderItemShopBean.DataBeanXX.DataBeanX.DataBean.MListBean> mList) {
        List<String> strings = new ArrayList<>();
        for (int i = 0; i != mList.size(); i++) {
            // The regex puts a space between adjacent word characters of the name
            if (Float.parseFloat(mList.get(i).getMoney()) == 0) {
                strings.add(mList.get(i).getName().replaceAll("\\w(?=\\w)", "$0 ") + "（" + Utils.moneyFormat(Float.parseFloat(mList.get(i).getMoney())) + "）");
            } else {
                strings.add(mList.get(i).getName().replaceAll("\\w(?=\\w)", "$0 ") + "（-" + Utils.moneyFormat(Float.parseFloat(mList.get(i).getMoney())) + "）");
            }
        }
        // With no deduction entries, the payment-type row is hidden, whatever result set before.
        if (strings.size() == 0) {
            ll_pay_type.setVisibility(View.GONE);
        } else {
            ll_pay_type.setVisibility(View.VISIBLE);
        }
        ll_list.setAdapter(new MessageIconInfoAdapter(this, strings));
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    public void NotMore() {

    }

    @Override
    public void resultMore(List<OrderItemShopList.DataBean> List) {

    }

    @Override
    public void result(List<OrderItemShopList.DataBean> List) {

    }

    @Override
    public void loading() {

    }

    @Override
    public void empty() {

    }

    /**
     * Every type shows the message, but only type 2 posts event 20001 and closes the screen. This
     * screen is still subscribed at that moment, so it also receives the event.
     */
    @Override
    public void OrderTypeChange(String str, int type) {
        Toast.makeText(this, str, Toast.LENGTH_SHORT).show();
        switch (type) {
            case 2:
                RxBus.getDefault().post(20001, 0);
                finish();
                break;
        }
    }

    /**
     * After a balance payment succeeds, the password dialog is closed and a "com.buy" broadcast
     * carries the billcode with two flags set for receivers. This method does not reload the order
     * itself.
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
        intent.putExtra("billcode", getIntent().getStringExtra("billcode"));
        sendBroadcast(intent);
    }

    @Override
    public void sjberror(String error) {
        UiUtils.showToast(this, error);
        // Clearing the entered digits lets the user try again in the same dialog, which stays
        // open.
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
     * The money argument is not used, and the dialog shows mPayStr instead. Dismissing the
     * password dialog also closes the keypad fragment. A complete password pays the billcode with
     * the same fixed arguments as notPwd, adding the entered password.
     */
    @Override
    public void needPwd(float money) {
        mTradePasswdDialog.setOnDismissListener(dialog -> {
            if (pwdDialogFragment != null)
                pwdDialogFragment.dismiss();
        });
        mTradePasswdDialog.setmMoney(mPayStr);
        // The subtitle is set only when the amount is not "0.00", that is, for points payments.
        if (!mPayStr.equals("0.00")) {
            mTradePasswdDialog.setmSubTitle("支付积分");
        }
        mTradePasswdDialog.show();
        mTradePasswdDialog.getInputPwdView().setOnClickListener(v -> {
            showKeyBoard();
        });
        mTradePasswdDialog.getInputPwdView().setOnPasswdSetOverListener(possword -> {
            iOrderSalePresenter.AliAndSjbPay(getIntent().getStringExtra("billcode"), 0, 5, possword, false, null,0);
        });
        // Opens the keypad at once, so the user need not tap the input first.
        showKeyBoard();
    }

    @Override
    public void notPwd(float money) {
        // If the order amount is within the balance limit passed in, the order is paid without a
        // password. Otherwise the request falls back to the password dialog. Points orders always
        // ask for the password, since mPayAmount is the cash amount, not the points.
        if (mPayStr.equals("0.00") && Float.parseFloat(mPayAmount) <= money) {
            iOrderSalePresenter.AliAndSjbPay(getIntent().getStringExtra("billcode"), 0, 5, "", false, null,0);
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
     * Creates the keypad fragment once and wires its add, confirm and delete keys to the password
     * input. It then shows the fragment unless its dialog is already showing, so repeated taps on
     * the input do not stack fragments.
     */
    private void showKeyBoard(){
        if (pwdDialogFragment == null) {
            pwdDialogFragment = PwdDialogFragment.newInstance(this, null,0);
            pwdDialogFragment.setOnAddListener(mTradePasswdDialog.getInputPwdView());
            pwdDialogFragment.setOnConfirmListener(mTradePasswdDialog.getInputPwdView());
            pwdDialogFragment.setOnDeleteListener(mTradePasswdDialog.getInputPwdView());
            pwdDialogFragment.setOnConfirmListener(view -> {
                if (pwdDialogFragment != null && pwdDialogFragment.getDialog() != null && pwdDialogFragment.getDialog().isShowing()) {
                    pwdDialogFragment.getDialog().dismiss();
                }
            });
        }
        if (pwdDialogFragment != null && pwdDialogFragment.getDialog() != null && pwdDialogFragment.getDialog().isShowing()) {

        } else {
            pwdDialogFragment.show(getSupportFragmentManager(), null);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unsubscribing stops event 20001 from calling into this activity after it is destroyed.
        if (rxSubscription != null && !rxSubscription.isUnsubscribed()) {
            rxSubscription.unsubscribe();
        }
    }
}
