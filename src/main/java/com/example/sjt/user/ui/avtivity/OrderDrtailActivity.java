/*
 * Shows one order's details and lets the user pay, delete, comment on or follow up the order,
 * depending on its bill type and status. initDate reads the bill code and a type value from the CC
 * navigation parameters and asks the detail presenter for the order. The result arrives in
 * showMessageDetail, which fills the views and attaches the order-dependent click listeners from
 * that one OrderDetail. A non-zero payment is handed to a payment component through CC. A
 * zero-amount payment goes through the order sale presenter, a trade-password dialog and a keypad
 * fragment, and its outcome lands in sjb or sjberror, which read the mBill and mPayAmount values
 * saved when the pay button was tapped. Deletion is confirmed in an AlertDialog, and deleteSucceed
 * posts an RxBus event and closes the screen.
 */
package com.example.sjt.user.ui.avtivity;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.billy.cc.core.component.CC;
import com.billy.cc.core.component.CCResult;
import com.billy.cc.core.component.CCUtil;
import com.billy.cc.core.component.IComponentCallback;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.example.baselibrary.widget.LoadingDialog;
import com.example.baselibrary.widget.PwdDialogFragment;
import com.example.baselibrary.widget.TradePasswdDialog;
import com.example.sjt.user.R;
import com.example.sjt.user.adapter.MessageIconInfoAdapter;
import com.example.sjt.user.base.BaseActivity;
import com.example.sjt.user.model.OrderDetail;
import com.example.sjt.user.model.OrderSaleInfo;
import com.example.sjt.user.model.OrderSaleInfoWei;
import com.example.sjt.user.model.PayTypeList;
import com.example.sjt.user.movie.activity.MoiveTicketTypeListActivity;
import com.example.sjt.user.presenter.IDeleteOrderPresenter;
import com.example.sjt.user.presenter.IMessageOrderDetailPresenter;
import com.example.sjt.user.presenter.IOrderSalePresenter;
import com.example.sjt.user.presenter.implPresenter.DeleteOrderPresenterImpl;
import com.example.sjt.user.presenter.implPresenter.MessageOrderDetailPresenterImpl;
import com.example.sjt.user.presenter.implPresenter.OrderSalePresenterImpl;
import com.example.sjt.user.presenter.implView.IDeleteOrder;
import com.example.sjt.user.presenter.implView.IMessageOrderDetail;
import com.example.sjt.user.presenter.implView.IOrderSale;
import com.example.sjt.user.rx.RxBus;
import com.example.sjt.user.ui.view.MyListView;
import com.example.sjt.user.utils.PrefBuyUtils;
import com.example.sjt.user.utils.UiUtils;
import com.example.sjt.user.utils.Utils;
import com.example.sjt.user.utils.cache.CoordinateCache;

import java.util.ArrayList;
import java.util.List;

/**
 * 订单详情
 */

public class OrderDrtailActivity extends BaseActivity implements IMessageOrderDetail, IDeleteOrder, IOrderSale {
    @BindView(R.id.linea_back)
    LinearLayout mBack;
    @BindView(R.id.tv_title)
    TextView mTitle;
    //头
    @BindView(R.id.iv_head)
    ImageView iv_head;
    @BindView(R.id.iv_next)
    ImageView iv_next;
    @BindView(R.id.tv_name)
    TextView tv_name;
    //中间
    @BindView(R.id.iv_icon)
    ImageView iv_icon;
    @BindView(R.id.tv_phone)
    TextView tv_phone;
    @BindView(R.id.tv_billname)
    TextView tv_billname;
    @BindView(R.id.tv_money)
    TextView tv_money;
    @BindView(R.id.ll_list)
    MyListView ll_list;

    @BindView(R.id.ll_rebate)
    LinearLayout ll_rebate;
    @BindView(R.id.lv_rebate)
    MyListView lv_rebate;

    @BindView(R.id.view_rebate)
    View view_rebate;

    //实付金额
    @BindView(R.id.tv_paymoney_name)
    TextView tv_paymoney_name;
    @BindView(R.id.tv_paymoney)
    TextView tv_paymoney;
    @BindView(R.id.tv_amountnotjoin)
    TextView tv_amountnotjoin;
    @BindView(R.id.v_amountnotjoin)
    View v_amountnotjoin;

    @BindView(R.id.ll_amountnotjoin)
    LinearLayout ll_amountnotjoin;

    //支付时间
    @BindView(R.id.tv_paydate)
    TextView tv_paydate;
    //订单编号
    @BindView(R.id.tv_date)
    TextView tv_date;
    @BindView(R.id.tv_billcode)
    TextView tv_billcode;
    @BindView(R.id.ll_goclient)
    LinearLayout mGoClient;
    @BindView(R.id.ll_phone)
    LinearLayout ll_phone;

    //底部按钮
    @BindView(R.id.bt_delet)
    Button bt_delet;
    @BindView(R.id.bt_commit)
    Button bt_commit;
    @BindView(R.id.bt_pay)
    Button bt_pay;
    /**
     * Loading dialog created by showDialog(String) and closed by dismessDialog; only the most
     * recently created one is kept here.
     */
    private Dialog dialog;
    private IDeleteOrderPresenter deleteOrderPresenter;
    private TradePasswdDialog mTradePasswdDialog;
    /**
     * Amount text shown in the trade-password dialog; set to "0.00" only on the zero-amount pay
     * path, just before getMemberMoneyList is called.
     */
    private String mPayAmount;
    /**
     * Also replaced with a new instance in sjb after a successful payment.
     */
    private IOrderSalePresenter iOrderSalePresenter;
    /**
     * Numeric keypad for the trade-password input, created once in showKeyBoard and reused after
     * that.
     */
    private PwdDialogFragment pwdDialogFragment;
    /**
     * Bill code saved by the pay button's click, then used for the password payment request and
     * the success broadcast.
     */
    private String mBill;
    /**
     * Navigation "type" parameter, defaulting to 0; showMessageDetail compares it with 6 to hide
     * the shop-link row.
     */
    private int mType;
    //优惠券信息
    @BindView(R.id.ll_discounts_info)
    LinearLayout ll_discounts_info;
    @BindView(R.id.tv_discounts_money)
    TextView tv_discounts_money;
    @BindView(R.id.tv_discounts_name)
    TextView tv_discounts_name;
    @BindView(R.id.v_discounts_info)
    View v_discounts_info;

    @Override
    protected void initToolBar() {
        mBack.setOnClickListener(v -> finish());
        mTitle.setText("订单详情");
    }

    @Override
    protected void initDate() {
        // An empty string is passed on to the detail request when no "bill" parameter was
        // supplied.
        String billcode = CCUtil.getNavigateParam(this, "bill", "");
        mType = CCUtil.getNavigateParam(this, "type", 0);
        IMessageOrderDetailPresenter iMessageOrderDetailPresenter = new MessageOrderDetailPresenterImpl(this);
        // The listeners that use deleteOrderPresenter and iOrderSalePresenter only run on user
        // taps, so creating those presenters after this request is issued is fine as long as the
        // detail result is not delivered synchronously.
        iMessageOrderDetailPresenter.getMessageDetail(billcode, false);
        deleteOrderPresenter = new DeleteOrderPresenterImpl(this);
        mTradePasswdDialog = new TradePasswdDialog(this);
        iOrderSalePresenter = new OrderSalePresenterImpl(this);
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_order_detail;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onFailed(String error) {
        UiUtils.showToast(this, error);
    }

    @Override
    public void showDialog(String msg) {
        // The msg argument is not shown; each call replaces the dialog reference, so a dialog
        // created earlier can no longer be closed through dismessDialog.
        dialog = LoadingDialog.createLoadingDialog(this);
    }

    @Override
    public void dismessDialog() {
        LoadingDialog.closeDialog(dialog);
    }

    @Override
    public void showMessageDetail(OrderDetail orderDetail) {
        // Bill type 14 gets a refund-details or ticket-code label, chosen by hasRefund; every
        // other type gets the comment label. Visibility is decided separately further down.
        if (orderDetail.getData().getBilltype() == 14) {
            if (orderDetail.getData().isHasRefund()) {
                bt_commit.setText("退款详情");
            } else {
                bt_commit.setText("查看取票码");
            }
        } else {
            bt_commit.setText("立即评价");
        }
        bt_pay.setOnClickListener(v -> {

            // These values are captured on each tap, so they always describe the order this
            // listener was built from.
            mBill = orderDetail.getData().getBillcode();
            // Only an exact payamount of 0 takes the in-app password path; any other value,
            // negative included, opens the payment component.
            if (orderDetail.getData().getPayamount() == 0) {
                mPayAmount = "0.00";
                iOrderSalePresenter.getMemberMoneyList();
            } else {
                // Bill type 6 differs only in passing payType 1 instead of 0; every other
                // parameter is the same.
                if (orderDetail.getData().getBilltype() == 6) {
                    CC.obtainBuilder("main_main")
                            .setActionName("paytypeactivity")
                            .addParam("bill", orderDetail.getData().getBillcode())
                            .addParam("money", "" + orderDetail.getData().getPayamount())
                            .addParam("summony", "" + orderDetail.getData().getAmount())
                            .addParam("sjname", "商品订单")
                            .addParam("payType", 1)
                            .addParam("showpaydialog", false)
                            .build()
                            .callAsyncCallbackOnMainThread((cc, result) -> {
                                // A successful payment only hides the commit button here; the
                                // order details on screen are not reloaded.
                                if (result.isSuccess()) {
                                    bt_commit.setVisibility(View.GONE);
                                }

                            });
                } else {
                    CC.obtainBuilder("main_main")
                            .setActionName("paytypeactivity")
                            .addParam("bill", orderDetail.getData().getBillcode())
                            .addParam("money", "" + orderDetail.getData().getPayamount())
                            .addParam("summony", "" + orderDetail.getData().getAmount())
                            .addParam("sjname", "商品订单")
                            .addParam("payType", 0)
                            .addParam("showpaydialog", false)
                            .build()
                            .callAsyncCallbackOnMainThread((cc, result) -> {
                                if (result.isSuccess()) {
                                    bt_commit.setVisibility(View.GONE);
                                }

                            });

                }
            }
        });

        //底部按钮
        switch (orderDetail.getData().getStatus()) {
            // Status 0 is the only status that shows the pay button and labels the amount as
            // payable; any other status hides it and labels the amount as paid.
            case 0:
                bt_pay.setVisibility(View.VISIBLE);
                tv_paymoney_name.setText("应付金额：");
                break;
            default:
                bt_pay.setVisibility(View.GONE);
                tv_paymoney_name.setText("实付金额：");
                // For a paid order the commit button is hidden for bill type 6 or an order that
                // already has a comment; otherwise it is shown.
                if (orderDetail.getData().getBilltype() == 6) {
                    bt_commit.setVisibility(View.GONE);
                } else
                    //评论状态
                    if (orderDetail.getData().isIscomment()) {
                        bt_commit.setVisibility(View.GONE);
                    } else {
                        bt_commit.setVisibility(View.VISIBLE);
                    }

                //视频会员
                if (orderDetail.getData().getBilltype() == 7) {
                    // The bill-type-7 case runs after the comment check, so it hides the commit
                    // button even for an order without a comment. It also shows the phone row and
                    // the shop link and hides the non-discountable amount row.
                    bt_commit.setVisibility(View.GONE);
                    iv_icon.setBackgroundResource(R.mipmap.bill_detail_voideo_icon);
                    //手机号
                    ll_phone.setVisibility(View.VISIBLE);
                    tv_phone.setText(orderDetail.getData().getMobilephone());
                    //支付日期
                    tv_paydate.setVisibility(View.VISIBLE);
                    //跳转小店
                    mGoClient.setVisibility(View.VISIBLE);
                    v_amountnotjoin.setVisibility(View.GONE);
                    ll_amountnotjoin.setVisibility(View.GONE);
                }
                break;
        }

        //优惠券信息
        if (orderDetail.getData().getActivityInfo().isJoinActivity()) {
            // The activity info's detail text goes into the money view and its name into the name
            // view.
            ll_discounts_info.setVisibility(View.VISIBLE);
            v_discounts_info.setVisibility(View.VISIBLE);
            tv_discounts_money.setText(orderDetail.getData().getActivityInfo().getDetail());
            tv_discounts_name.setText(orderDetail.getData().getActivityInfo().getName());
        } else {
            ll_discounts_info.setVisibility(View.GONE);
            v_discounts_info.setVisibility(View.GONE);
        }

        // mType is the "type" param of the CC call, not the order's bill type. This block
        // overrides any mGoClient or tv_paydate visibility set in the status switch above.
        if (mType == 6) {//商品订单，去掉查看资料点击功能
            tv_paydate.setVisibility(View.GONE);
            iv_next.setVisibility(View.GONE);
            mGoClient.setVisibility(View.GONE);
        } else {
            // The paytime check further down sets tv_paydate visibility again, so that check
            // decides it no matter which branch runs here.
            mGoClient.setVisibility(View.VISIBLE);

        }
        // Bill type 9 opens the movie ticket type list for the shop and leaves iv_next as the
        // mType block set it. Every other type makes iv_next visible again, even after mType 6 hid
        // it.
        if (orderDetail.getData().getBilltype() == 9) {
            mGoClient.setOnClickListener(v -> {
                startActivity(new Intent(OrderDrtailActivity.this, MoiveTicketTypeListActivity.class)
                        .putExtra("title", orderDetail.getData().getShopname())
                        .putExtra("id", orderDetail.getData().getShopid()));
            });
        } else {
            iv_next.setVisibility(View.VISIBLE);
            if (orderDetail.getData().getBilltype() == 7) {
                // Bill type 7 opens the video VIP detail screen with the shop id and the
                // isPackageId flag set.
                mGoClient.setOnClickListener(v -> startActivity(new Intent(OrderDrtailActivity.this, VoideoVipDetailActivity.class)
                        .putExtra("isPackageId", true)
                        .putExtra("id", orderDetail.getData().getShopid())));

            } else {
                // All other types open the client detail component with the shop id; the result
                // callback ignores whatever comes back.
                mGoClient.setOnClickListener(v -> CC.obtainBuilder("main_main")
                        .setActionName("ClientDetailActivity")
                        .addParam("merchantinfo", orderDetail.getData().getShopid())
                        .build()
                        .callAsyncCallbackOnMainThread((cc, result) -> {

                        }));
            }
        }
        //中间
        List<String> mList = new ArrayList<>();
        List<String> rList = new ArrayList<>();

        // Each name has a space inserted after every \w character that is followed by another one.
        // With Java's default \w, only ASCII letters, digits and underscore are matched, so "VIP"
        // becomes "V I P" and Chinese characters are left as they are.
        for (int i = 0; i < orderDetail.getData().getMList().size(); i++) {
            if (orderDetail.getData().getMList().get(i).getMoney() == 0) {
                // A zero amount is shown without a sign. A non-zero amount gets a leading minus,
                // so an entry of 5 is shown as the formatted 5 preceded by "-".
                mList.add(orderDetail.getData().getMList().get(i).getName().replaceAll("\\w(?=\\w)", "$0 ") +
                        "（" + Utils.moneyFormat((float) orderDetail.getData().getMList().get(i).getMoney()) +
                        "）");
            } else {
                mList.add(orderDetail.getData().getMList().get(i).getName().replaceAll("\\w(?=\\w)", "$0 ") +
                        "（-" + Utils.moneyFormat((float) orderDetail.getData().getMList().get(i).getMoney()) +
                        "）");
            }

        }
        ll_list.setAdapter(new MessageIconInfoAdapter(this, mList));
        // With an empty rebate list, both the rebate section and its divider are hidden and no
        // adapter is set on lv_rebate.
        if (orderDetail.getData().getRList().size() == 0) {

            view_rebate.setVisibility(View.GONE);
            ll_rebate.setVisibility(View.GONE);

        } else {
            view_rebate.setVisibility(View.VISIBLE);
            ll_rebate.setVisibility(View.VISIBLE);
            for (int i = 0; i < orderDetail.getData().getRList().size(); i++) {
                if (orderDetail.getData().getRList().get(i).getMoney() == 0) {
                    rList.add(orderDetail.getData().getRList().get(i).getName().replaceAll("\\w(?=\\w)", "$0 ") +
                            "（" + Utils.moneyFormat((float) orderDetail.getData().getRList().get(i).getMoney()) +
                            "）");
                } else {
                    // Rebate entries use "+" where the entries above use "-". A zero amount again
                    // has no sign.
                    rList.add(orderDetail.getData().getRList().get(i).getName().replaceAll("\\w(?=\\w)", "$0 ") +
                            "（+" + Utils.moneyFormat((float) orderDetail.getData().getRList().get(i).getMoney()) +
                            "）");
                }

            }
            // The rebate list is given the red button colour; the list above uses the adapter's
            // default colour.
            lv_rebate.setAdapter(new MessageIconInfoAdapter(this, rList, this.getResources().getColor(R.color.colorbutten_red)));
        }
        //底部
        tv_paymoney.setText(Utils.moneyFormat((float) Math.abs(orderDetail.getData().getPayamount())));

        // An empty or null paytime hides the pay-time line. This overrides any visibility set for
        // tv_paydate earlier in this method.
        if (TextUtils.isEmpty(orderDetail.getData().getPaytime())) {
            tv_paydate.setVisibility(View.GONE);
        } else {
            tv_paydate.setVisibility(View.VISIBLE);
            tv_paydate.setText("支付时间：" + orderDetail.getData().getPaytime());
        }
        tv_date.setText(orderDetail.getData().getBilldate());
        tv_billname.setText(orderDetail.getData().getBillname());
        // Math.abs drops the sign, so an amount of -12.5 is formatted as 12.5. The pay amount and
        // the non-discountable amount are treated the same way.
        tv_money.setText(Utils.moneyFormat((float) Math.abs(orderDetail.getData().getAmount())));

        tv_amountnotjoin.setText(Utils.moneyFormat((float) Math.abs(orderDetail.getData().getAmountnotjoin())));

        tv_billcode.setText(orderDetail.getData().getBillcode());
        tv_name.setText(orderDetail.getData().getShopname());

        // DiskCacheStrategy.ALL caches both the original and the transformed image on disk. The
        // error drawable appears if the shop picture fails to load.
        RequestOptions options = new RequestOptions();
        options.diskCacheStrategy(DiskCacheStrategy.ALL)
                .error(R.mipmap.icon_pic_list_one);
        Glide.with(this)
                .load(orderDetail.getData().getShoppic())
                .apply(options)
                .into(iv_head);
        // This runs last for bill type 14, so it overrides the earlier setup. It hides iv_next and
        // the non-discountable row, and it replaces the shop-link click with a listener that does
        // nothing.
        if (orderDetail.getData().getBilltype() == 14) {
            iv_icon.setBackgroundResource(R.mipmap.movie_order_detail_icon);
            ll_amountnotjoin.setVisibility(View.GONE);
            iv_next.setVisibility(View.GONE);
            mGoClient.setOnClickListener(view -> {
            });
            // With a refund, the commit button opens the refund detail component, keyed by billid
            // and not billcode.
            if (orderDetail.getData().isHasRefund()) {
                bt_commit.setOnClickListener(view -> {
                    CC.obtainBuilder("userinfo_main")
                            .setActionName("RefundOrderDetailActivity")
                            .addParam("billcode", orderDetail.getData().getBillid() + "")
                            .build()
                            .callAsyncCallbackOnMainThread(new IComponentCallback() {
                                @Override
                                public void onResult(CC cc, CCResult result) {
                                }
                            });
                });
            } else {
                // Without a refund, it opens the cinema ticket component with the cached
                // coordinates. If no coordinates were cached, both default to 0.0f.
                bt_commit.setOnClickListener(v -> {
                    CC.obtainBuilder("movietickets_main")
                            .setActionName("CinemaTicketActivity")
                            .addParam("longLng", CoordinateCache.getFloat("longLng", 0.0f, this))
                            .addParam("longLat", CoordinateCache.getFloat("latLng", 0.0f, this))
                            .addParam("billcode", orderDetail.getData().getBillcode() + "")
                            .build()
                            .callAsyncCallbackOnMainThread(new IComponentCallback() {
                                @Override
                                public void onResult(CC cc, CCResult result) {
                                }
                            });
                });
            }
        } else {
            // Request code 1 returns through onActivityResult, which hides the commit button when
            // the comment screen reports RESULT_OK.
            bt_commit.setOnClickListener(v -> startActivityForResult(new Intent(OrderDrtailActivity.this, OrderCommentActivity.class)
                    .putExtra("billcode", orderDetail.getData().getBillcode() + "")
                    .putExtra("name", orderDetail.getData().getShopname()), 1));
        }


        // Deletion only starts after the positive button of the confirmation dialog is tapped; the
        // negative button just closes the dialog.
        bt_delet.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AlertDialog.Builder dialog = new AlertDialog.Builder(OrderDrtailActivity.this);
                dialog.setTitle("提示");
                dialog.setMessage("您是否要删除该订单？");
                dialog.setNegativeButton("取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                });
                dialog.setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Deletes by the bill code of the order this listener was built from;
                        // success is reported through deleteSucceed.
                        deleteOrderPresenter.deleteBill(orderDetail.getData().getBillcode());
                        dialog.dismiss();

                    }
                });
                dialog.show();
            }
        });


    }

    @Override
    public void deleteSucceed() {
        // Event code 102 on RxBus is posted before finish so the order list can refresh while this
        // screen closes.
        UiUtils.showToast(this, "删除订单成功");
        //给订单列表采取刷新
        RxBus.getDefault().post(102, 0);
        finish();
    }

    @Override
    public void showDialog() {
    }

    @Override
    public void hideDialog() {
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any RESULT_OK hides the commit button, whatever the request code. The only request
        // started here is the comment screen with code 1.
        if (resultCode == RESULT_OK) {
            bt_commit.setVisibility(View.GONE);
        }
    }

    @Override
    public void sjb() {
        // Called after a successful password payment. It closes the trade-password dialog and
        // reports the paid bill.
        UiUtils.showToast(this, "支付成功");
        iOrderSalePresenter = new OrderSalePresenterImpl(this);
        if (mTradePasswdDialog != null) {
            mTradePasswdDialog.dismiss();
        }
        // The bill code is stored in preferences and also sent in the "com.buy" broadcast,
        // together with shopOrder false and refreshrxbug true.
        PrefBuyUtils.putString("billcode", mBill, this);
        Intent intent = new Intent("com.buy");
        intent.putExtra("shopOrder", false);
        intent.putExtra("refreshrxbug", true);
        intent.putExtra("billcode", mBill);
        sendBroadcast(intent);


    }

    @Override
    public void sjberror(String error) {
        UiUtils.showToast(this, error);
        // Clears the typed digits so the user can enter the password again; the dialog stays open.
        if (mTradePasswdDialog != null && mTradePasswdDialog.getInputPwdView() != null) {
            mTradePasswdDialog.getInputPwdView().clear();
        }
    }

    /**
     * These callbacks are empty, so results delivered through them change nothing on this screen.
     */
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
        // When the password dialog is dismissed, the keypad fragment is closed with it, so the
        // keypad does not stay on screen alone.
        mTradePasswdDialog.setOnDismissListener(dialog -> {
            if (pwdDialogFragment != null) {
                pwdDialogFragment.dismiss();
            }
        });
        // The amount shown is mPayAmount, set when the pay button was tapped, not the money
        // argument.
        mTradePasswdDialog.setmMoney(mPayAmount);
        mTradePasswdDialog.show();
        // Tapping the password field brings the keypad back if it was closed.
        mTradePasswdDialog.getInputPwdView().setOnClickListener(v -> {
            showKeyBoard();
        });
        mTradePasswdDialog.getInputPwdView().setOnPasswdSetOverListener(possword -> {
            // Once the full password is entered, the saved bill is paid with amount 0.0f and the
            // fixed arguments shown. The result comes back in sjb or sjberror.
            iOrderSalePresenter.AliAndSjbPay(mBill, 0.0f, 5, possword, false, null, 0);
        });
        // Shows the keypad right away so the user can type without tapping the field first.
        showKeyBoard();
    }

    @Override
    public void notPwd(float money) {
        // Handled exactly like needPwd, so the password dialog appears in both cases.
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

    /**
     * Must run after mTradePasswdDialog exists, since its input view is wired in as the keypad's
     * listener.
     */
    private void showKeyBoard() {
        // The fragment and its listeners are set up only on the first call. Later calls reuse the
        // same fragment.
        if (pwdDialogFragment == null) {
            pwdDialogFragment = PwdDialogFragment.newInstance(this, null, 0);
            pwdDialogFragment.setOnAddListener(mTradePasswdDialog.getInputPwdView());
            pwdDialogFragment.setOnConfirmListener(mTradePasswdDialog.getInputPwdView());
            pwdDialogFragment.setOnDeleteListener(mTradePasswdDialog.getInputPwdView());
            // This confirm listener is registered after the input view's. The keypad closes on
            // confirm only if the fragment keeps this later listener.
            pwdDialogFragment.setOnConfirmListener(view -> {
                if (pwdDialogFragment != null && pwdDialogFragment.getDialog() != null && pwdDialogFragment.getDialog().isShowing()) {
                    pwdDialogFragment.getDialog().dismiss();
                }
            });
        }

        // show is skipped while the keypad dialog is already showing, so repeated taps do not try
        // to add the same fragment again.
        if (pwdDialogFragment != null && pwdDialogFragment.getDialog() != null && pwdDialogFragment.getDialog().isShowing()) {
        } else
            pwdDialogFragment.show(getSupportFragmentManager(), null);
    }
}
