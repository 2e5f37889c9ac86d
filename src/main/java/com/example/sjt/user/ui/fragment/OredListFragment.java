/*
 * Shows a paged, filterable list of the user's orders and lets the user open, delete, review or
 * pay each one. Loading starts lazily, once the view exists and the fragment is visible. The three
 * presenters report back through the IOrderList, IDeleteOrder and IOrderSale callbacks. The list
 * rows live in mDate, which the adapter shares, so every click handler looks up its order by
 * adapter position in that list. Zero-amount and points orders are paid through a password dialog
 * that submits AliAndSjbPay, and a successful payment reloads the list and sends a "com.buy"
 * broadcast.
 */
package com.example.sjt.user.ui.fragment;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Toast;

import butterknife.BindView;

import com.billy.cc.core.component.CC;
import com.billy.cc.core.component.CCResult;
import com.billy.cc.core.component.IComponentCallback;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.example.baselibrary.widget.CustomEmptyView;
import com.example.baselibrary.widget.LoadingDialog;
import com.example.baselibrary.widget.PwdDialogFragment;
import com.example.baselibrary.widget.TradePasswdDialog;
import com.example.sjt.user.R;
import com.example.sjt.user.adapter.NewOrderListAdapter;
import com.example.sjt.user.base.RxLazyFragment;
import com.example.sjt.user.model.OrderList;
import com.example.sjt.user.model.OrderSaleInfo;
import com.example.sjt.user.model.OrderSaleInfoWei;
import com.example.sjt.user.model.PayTypeList;
import com.example.sjt.user.presenter.IDeleteOrderPresenter;
import com.example.sjt.user.presenter.IOrderListPresenter;
import com.example.sjt.user.presenter.IOrderSalePresenter;
import com.example.sjt.user.presenter.implPresenter.DeleteOrderPresenterImpl;
import com.example.sjt.user.presenter.implPresenter.OrderListPresenterImpl;
import com.example.sjt.user.presenter.implPresenter.OrderSalePresenterImpl;
import com.example.sjt.user.presenter.implView.IDeleteOrder;
import com.example.sjt.user.presenter.implView.IOrderList;
import com.example.sjt.user.presenter.implView.IOrderSale;
import com.example.sjt.user.rx.RxBus;
import com.example.sjt.user.ui.avtivity.CommodityOrderActivity;
import com.example.sjt.user.ui.avtivity.OrderCommentActivity;
import com.example.sjt.user.ui.view.CircleProgressView;
import com.example.sjt.user.ui.view.RecyclerViewDivider;
import com.example.sjt.user.utils.PrefBuyUtils;
import com.example.sjt.user.utils.UiUtils;
import com.example.sjt.user.utils.cache.CoordinateCache;

import java.util.ArrayList;
import java.util.List;

import rx.Subscription;
import rx.functions.Action1;

/**
 * Implements three view interfaces so the list, delete and sale presenters built in
 * initRecyclerView can all call back into this one fragment.
 */
public class OredListFragment extends RxLazyFragment implements IOrderList, IDeleteOrder, IOrderSale {

    /**
     * The order type read from the arguments and passed to every first-page and load-more request;
     * it stays 0 when no arguments are set.
     */
    private int mType = 0;

    @BindView(R.id.list)
    RecyclerView mRecyclerView;

    @BindView(R.id.empty_view)
    CustomEmptyView mEmptyView;

    /**
     * The adapter is given this same list, so it must only be changed here and then followed by
     * notifyDataSetChanged, or positions in click handlers stop matching rows.
     */
    List<OrderList.DataBean.RowsBean> mDate = new ArrayList<>();
    private NewOrderListAdapter mMyOrderListAdapter;
    /**
     * Despite its name, this presenter loads the order list pages.
     */
    private IOrderListPresenter mOrderCommentPresenter;
    /**
     * Loading dialog used by showDialog(String) and dismessDialog.
     */
    private Dialog dialog1;
    /**
     * A separate loading dialog used by showDialog() and hideDialog(); each pair closes only the
     * dialog it created.
     */
    private Dialog dialog;
    private Subscription upDatasubscription;

    @BindView(R.id.circle_progress)
    CircleProgressView mProgress;
    /**
     * Index of the row whose deletion was confirmed, read back in deleteSucceed to remove that
     * row.
     */
    private int mPosition;

    /**
     * Text shown as the amount in the password dialog; it is assigned only on the "pay" paths that
     * call getMemberMoneyList.
     */
    private String mPayAmount;

    private IOrderSalePresenter iOrderSalePresenter;
    private PwdDialogFragment pwdDialogFragment;
    private TradePasswdDialog mTradePasswdDialog;
    /**
     * Bill code and commodity flag captured at the pay click, then reused by the password submit
     * and by the success broadcast in sjb.
     */
    private String mBill;
    private boolean shopOrder;

    /**
     * Stores the type under the key "type", which finishCreateView reads back.
     */
    public static OredListFragment newInstance(int type) {
        OredListFragment oredCommentListFragment = new OredListFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        oredCommentListFragment.setArguments(bundle);
        return oredCommentListFragment;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_oredcommentlist;
    }

    @Override
    public void finishCreateView(Bundle state) {
        if (getArguments() != null) {
            mType = getArguments().getInt("type");
        }
        // If the fragment is not visible yet, lazyLoad returns early and the flag stays true, so a
        // later lazyLoad call can still initialise.
        isPrepared = true;
        lazyLoad();
    }

    @Override
    protected void lazyLoad() {
        if (!isPrepared || !isVisible) {
            return;
        }
        initRecyclerView();
        // Clearing the flag makes initialisation run once per view; running it again would add
        // another RxBus subscription and another divider.
        isPrepared = false;
    }

    private void initRecyclerView() {
        //订阅更新数据通知
        upDatasubscription = RxBus.getDefault().toObservable(102, Integer.class)
                .subscribe(new Action1<Integer>() {
                    @Override
                    public void call(Integer code) {
                        mOrderCommentPresenter.getOrderList(mType);
                    }
                });
        mOrderCommentPresenter = new OrderListPresenterImpl(this);
        iOrderSalePresenter = new OrderSalePresenterImpl(this);
        mTradePasswdDialog = new TradePasswdDialog(getContext());
        // Kept local because only the delete-confirm handler below uses it, through the lambda
        // capture.
        IDeleteOrderPresenter iDeleteOrderPresenter = new DeleteOrderPresenterImpl(this);
        // The progress view is shown before the first request, and the result callbacks switch it
        // to the data or empty state.
        showProgressBar();
        mOrderCommentPresenter.getOrderList(mType);
        mMyOrderListAdapter = new NewOrderListAdapter(mDate);
        // Load-more fetches the next page, which showCommentDataMore appends; NotMore stops
        // further loading.
        mMyOrderListAdapter.setOnLoadMoreListener(() -> mOrderCommentPresenter.getOrderListMore(mType), mRecyclerView);

        mMyOrderListAdapter.setOnItemClickListener((BaseQuickAdapter adapter, View view, int position) -> {
            // Billtypes 11 and 12 open CommodityOrderActivity. Every other order opens
            // OrderDrtailActivity through the "main_main" component with a type parameter. The
            // type is 0 when status is 0 or the order is already commented, 6 for an uncommented
            // billtype 6, and 1 otherwise. For example, status 2, not commented, billtype 6 gives
            // type 6.
            if (mDate.get(position).getBilltype() == 11 || mDate.get(position).getBilltype() == 12) {
                startActivity(new Intent(getContext(), CommodityOrderActivity.class)
                        .putExtra("billcode", mDate.get(position).getBillcode()));
            } else {
                if (mDate.get(position).getStatus() == 0) {
                    CC.obtainBuilder("main_main")
                            .setActionName("OrderDrtailActivity")
                            .addParam("bill", mDate.get(position).getBillcode())
                            .addParam("type", 0)
                            .build()
                            .callAsyncCallbackOnMainThread((cc, result) -> {
                            });
                } else {
                    if (!mDate.get(position).isIscomment()) {
                        if (mDate.get(position).getBilltype() == 6) {
                            CC.obtainBuilder("main_main")
                                    .setActionName("OrderDrtailActivity")
                                    .addParam("bill", mDate.get(position).getBillcode())
                                    .addParam("type", 6)
                                    .build()
                                    .callAsyncCallbackOnMainThread((cc, result) -> {
                                    });
                        } else {
                            CC.obtainBuilder("main_main")
                                    .setActionName("OrderDrtailActivity")
                                    .addParam("bill", mDate.get(position).getBillcode())
                                    .addParam("type", 1)
                                    .build()
                                    .callAsyncCallbackOnMainThread((cc, result) -> {
                                    });
                        }
                    } else {
                        CC.obtainBuilder("main_main")
                                .setActionName("OrderDrtailActivity")
                                .addParam("bill", mDate.get(position).getBillcode())
                                .addParam("type", 0)
                                .build()
                                .callAsyncCallbackOnMainThread((cc, result) -> {
                                });
                    }
                }
            }
        });
        mMyOrderListAdapter.setOnItemChildClickListener((BaseQuickAdapter adapter, View view, int position) -> {
            // The child view's tag selects the action; tags other than "delete", "evaluate" and
            // "pay" do nothing.
            switch ((String)view.getTag()) {
                case "delete":
                    AlertDialog.Builder dialog = new AlertDialog.Builder(getContext());
                    dialog.setTitle("提示");
                    dialog.setMessage("您是否要删除该订单？");
                    dialog.setNegativeButton("取消", (dialog11, which) -> dialog11.dismiss());
                    dialog.setPositiveButton("确定", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            // The position is stored only on confirmation, so a cancelled dialog
                            // leaves the earlier value untouched.
                            mPosition = position;
                            iDeleteOrderPresenter.deleteBill(mDate.get(position).getBillcode());
                            dialog.dismiss();
                        }
                    });
                    dialog.show();
                    break;
                case "evaluate":
                    // Billtypes 11 and 12 open the commodity order screen. Billtype 14 opens the
                    // refund detail, keyed by billid, when a refund exists, and otherwise opens
                    // the cinema ticket screen. All other orders open OrderCommentActivity with
                    // the shop name.
                    if (mDate.get(position).getBilltype() == 11 || mDate.get(position).getBilltype() == 12) {
                        startActivity(new Intent(getContext(), CommodityOrderActivity.class)
                                .putExtra("billcode", mDate.get(position).getBillcode()));
                    } else if (mDate.get(position).getBilltype() == 14) {
                        if (mDate.get(position).isHasRefund()) {
                            CC.obtainBuilder("userinfo_main")
                                    .setActionName("RefundOrderDetailActivity")
                                    .addParam("billcode", mDate.get(position).getBillid() + "")
                                    .build()
                                    .callAsyncCallbackOnMainThread(new IComponentCallback() {
                                        @Override
                                        public void onResult(CC cc, CCResult result) {

                                        }
                                    });
                        } else {
                            CC.obtainBuilder("movietickets_main")
                                    .setActionName("CinemaTicketActivity")
                                    .addParam("longLng", CoordinateCache.getFloat("longLng", 0f, getContext()))
                                    .addParam("longLat", CoordinateCache.getFloat("latLng", 0f, getContext()))
                                    .addParam("billcode", mDate.get(position).getBillcode() + "")
                                    .build()
                                    .callAsyncCallbackOnMainThread((cc, result) -> {
                                    });
                        }

                    } else {
                        startActivity(new Intent(getContext(), OrderCommentActivity.class)
                                .putExtra("billcode", mDate.get(position).getBillcode() + "")
                                .putExtra("name", mDate.get(position).getShopname()));
                    }
                    break;
                case "pay":
                    // The bill code is saved first because the password path reads mBill later,
                    // after this click handler has returned.
                    mBill = mDate.get(position).getBillcode();
                    if (mDate.get(position).getBilltype() == 11 || mDate.get(position).getBilltype() == 12) {
                        shopOrder = true;
                        // A points order shows the bonus deduction with the points suffix, for
                        // example 200 becomes "200积分", and that text also sets the subtitle in
                        // needPwd.
                        if (mDate.get(position).getScoreType() == 1) {//积分支付
                            mPayAmount = mDate.get(position).getBonusdeductionAmount() + "积分";
                            iOrderSalePresenter.getMemberMoneyList();
                        } else {
                            // The payamount string is parsed, so "0" and "0.00" both take the zero
                            // path; a non-numeric string would throw NumberFormatException here.
                            if (Float.parseFloat(mDate.get(position).getPayamount()) == 0.0f) {
                                mPayAmount = "0.00";
                                iOrderSalePresenter.getMemberMoneyList();
                            } else {
                                // Commodity orders with a nonzero amount go to the pay-type screen
                                // with payType 3.
                                CC.obtainBuilder("main_main")
                                        .setActionName("paytypeactivity")
                                        .addParam("bill", mDate.get(position).getBillcode())
                                        .addParam("money", mDate.get(position).getPayamount() + "")
                                        .addParam("summony", mDate.get(position).getAmount() + "")
                                        .addParam("sjname", "商品订单")
                                        .addParam("payType", 3)
                                        .addParam("showpaydialog", false)
                                        .build()
                                        .callAsyncCallbackOnMainThread((cc, result) -> {
                                        });
                            }
                        }
                    } else {
                        // Non-commodity orders send shopOrder false in the success broadcast.
                        shopOrder = false;

                        if (Float.parseFloat(mDate.get(position).getPayamount()) == 0.0f) {
                            mPayAmount = "0.00";
                            iOrderSalePresenter.getMemberMoneyList();
                        } else {
                            // For nonzero amounts, billtype 6 opens the pay-type screen with
                            // payType 1 and all other types use payType 0. For example, billtype 5
                            // with payamount "12.50" gets payType 0.
                            if (mDate.get(position).getBilltype() == 6) {
                                CC.obtainBuilder("main_main")
                                        .setActionName("paytypeactivity")
                                        .addParam("bill", mDate.get(position).getBillcode())
                                        .addParam("money", mDate.get(position).getPayamount() + "")
                                        .addParam("summony", mDate.get(position).getAmount() + "")
                                        .addParam("sjname", "商品订单")
                                        .addParam("payType", 1)
                                        .addParam("showpaydialog", false)
                                        .build()
                                        .callAsyncCallbackOnMainThread((cc, result) -> {
                                        });
                            } else {

                                CC.obtainBuilder("main_main")
                                        .setActionName("paytypeactivity")
                                        .addParam("bill", mDate.get(position).getBillcode())
                                        .addParam("money", mDate.get(position).getPayamount() + "")
                                        .addParam("summony", mDate.get(position).getAmount() + "")
                                        .addParam("sjname", "商品订单")
                                        .addParam("payType", 0)
                                        .addParam("showpaydialog", false)
                                        .build()
                                        .callAsyncCallbackOnMainThread((cc, result) -> {
                                        });
                            }
                        }
                    }

                    break;
            }
        });
        // The adapter is attached after all its listeners are set, then given a vertical divider
        // and a vertical linear layout.
        mRecyclerView.setAdapter(mMyOrderListAdapter);
        mRecyclerView.addItemDecoration(new RecyclerViewDivider(getContext(), LinearLayout.VERTICAL));
        LinearLayoutManager layout = new LinearLayoutManager(getActivity());
        layout.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerView.setLayoutManager(layout);
    }

    private void showProgressBar() {
        // The empty view's image, text and hidden reload button are set here, so showEmpty only
        // needs to toggle visibility.
        mEmptyView.setEmptyImage(R.mipmap.icon_ic_list_money);
        mEmptyView.setEmptyText("没有相关订单");
        mEmptyView.hideReloadButton();
        mEmptyView.setVisibility(View.GONE);
        mRecyclerView.setVisibility(View.GONE);
        mProgress.setVisibility(View.VISIBLE);
        mProgress.spin();

    }

    /**
     * showEmpty, showData and showProgressBar each make exactly one of the empty view, list and
     * progress indicator visible.
     */
    private void showEmpty() {
        mEmptyView.setVisibility(View.VISIBLE);
        mRecyclerView.setVisibility(View.GONE);
        mProgress.stopSpinning();
        mProgress.setVisibility(View.GONE);

    }

    private void showData() {
        mEmptyView.setVisibility(View.GONE);
        mRecyclerView.setVisibility(View.VISIBLE);
        mProgress.stopSpinning();
        mProgress.setVisibility(View.GONE);
    }


    @Override
    public void onFailed(String msg) {
        UiUtils.showToast(getContext(), msg);
        // Any failure switches to the empty state, even when rows from an earlier load are still
        // in mDate.
        showEmpty();
    }

    @Override
    public void showDialog(String msg) {
        dialog1 = LoadingDialog.createLoadingDialog(getContext(), msg);
    }

    @Override
    public void dismessDialog() {
        LoadingDialog.closeDialog(dialog1);
    }

    @Override
    public void Empty() {
        showEmpty();
    }


    @Override
    public void showCommentData(OrderList orderLists) {
        // The first page replaces the list, so pull-to-reload and the RxBus refresh never
        // duplicate rows.
        mDate.clear();
        showData();
        mDate.addAll(orderLists.getData().getRows());
        mMyOrderListAdapter.notifyDataSetChanged();
        // This re-arms load-more after a first-page load.
        mMyOrderListAdapter.loadMoreComplete();
    }

    @Override
    public void showCommentDataMore(OrderList orderLists) {
        // A later page is appended after the existing rows.
        mDate.addAll(orderLists.getData().getRows());
        mMyOrderListAdapter.notifyDataSetChanged();
        mMyOrderListAdapter.loadMoreComplete();
    }

    @Override
    public void NotMore() {
        // Marks the list as complete so the adapter stops asking for more pages.
        mMyOrderListAdapter.loadMoreEnd();
    }

    @Override
    public void onResume() {
        super.onResume();

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Null checks are needed because both references are set only in initRecyclerView, which
        // may never have run.
        if (mOrderCommentPresenter != null) {
            mOrderCommentPresenter.unsubcrible();
        }
        if (upDatasubscription != null && !upDatasubscription.isUnsubscribed()) {
            // Unsubscribing stops later 102 events from reloading the list through a destroyed
            // fragment.
            upDatasubscription.unsubscribe();
        }
    }


    @Override
    public void deleteSucceed() {
        // Removes the row by the index stored when deletion was confirmed.
        mDate.remove(mPosition);
        mMyOrderListAdapter.notifyDataSetChanged();
        Toast.makeText(getContext(), "删除订单成功", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void showDialog() {
        dialog = LoadingDialog.createLoadingDialog(getContext(), "请稍候");
    }

    @Override
    public void hideDialog() {
        LoadingDialog.closeDialog(dialog);
    }

    @Override
    public void sjb() {
        // Successful payment reloads the first page and closes the password dialog. It saves the
        // bill code in preferences and broadcasts "com.buy" with the commodity flag, a refresh
        // flag and the bill code.
        UiUtils.showToast(getContext(), "支付成功");
        mOrderCommentPresenter.getOrderList(mType);
        if (mTradePasswdDialog != null) {
            mTradePasswdDialog.dismiss();
        }
        PrefBuyUtils.putString("billcode", mBill, getContext());
        Intent intent = new Intent("com.buy");
        intent.putExtra("shopOrder", shopOrder);
        intent.putExtra("refreshrxbug", true);
        intent.putExtra("billcode", mBill);
        getContext().sendBroadcast(intent);

    }

    @Override
    public void sjberror(String msg) {
        UiUtils.showToast(getContext(), msg);
        // Clearing the entered password lets the user retry in the same dialog after an error.
        if (mTradePasswdDialog != null && mTradePasswdDialog.getInputPwdView() != null) {
            mTradePasswdDialog.getInputPwdView().clear();
        }
    }

    /**
     * This callback and the three below are empty here; paying with money goes through the
     * paytypeactivity screen opened in the pay branch.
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
        // Dismissing the password dialog also dismisses the keyboard fragment, if one was created.
        mTradePasswdDialog.setOnDismissListener(dialog1 -> {

            if (pwdDialogFragment != null) {
                pwdDialogFragment.dismiss();
            }
        });
        mTradePasswdDialog.setmMoney(mPayAmount);
        // The points subtitle is set only when the amount is not "0.00", which is the points path.
        if (!mPayAmount.equals("0.00")) {
            mTradePasswdDialog.setmSubTitle("支付积分");
        }
        mTradePasswdDialog.show();
        // Tapping the password field reopens the keyboard if it was closed.
        mTradePasswdDialog.getInputPwdView().setOnClickListener(
                v -> showKeyBoard());

        // When the full password is entered, AliAndSjbPay is called with the saved bill code and
        // fixed other arguments; the result arrives in sjb or sjberror.
        mTradePasswdDialog.getInputPwdView().setOnPasswdSetOverListener(possword -> iOrderSalePresenter.AliAndSjbPay(mBill, 0, 5, possword, false, null, 0));
        showKeyBoard();
    }

    @Override
    public void notPwd(float money) {
        // Both callbacks open the same password dialog, so a password is asked for either way.
        needPwd(money);
    }

    /**
     * These list, deadline and error callbacks from IOrderSale are left empty and have no effect
     * in this fragment.
     */
    @Override
    public void showPayRecommendList(List<PayTypeList.DataBeanX.PayTypeListBean> data) {

    }

    @Override
    public void showPayNotRecommendList(List<PayTypeList.DataBeanX.PayTypeListBean> data) {

    }

    @Override
    public void showDeadine(String msg) {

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
     * 弹出密码输入框
     */
    private void showKeyBoard() {
        // The keyboard fragment is created once and wired to the password input for add, delete
        // and confirm. An extra confirm listener closes the keyboard dialog when it is showing.
        if (pwdDialogFragment == null) {
            pwdDialogFragment = PwdDialogFragment.newInstance(getContext(), null, 0);
            pwdDialogFragment.setOnAddListener(mTradePasswdDialog.getInputPwdView());
            pwdDialogFragment.setOnConfirmListener(mTradePasswdDialog.getInputPwdView());
            pwdDialogFragment.setOnDeleteListener(mTradePasswdDialog.getInputPwdView());
            pwdDialogFragment.setOnConfirmListener(view -> {
                if (pwdDialogFragment != null
                        && pwdDialogFragment.getDialog() != null
                        && pwdDialogFragment.getDialog().isShowing()) {
                    pwdDialogFragment.getDialog().dismiss();
                }
            });
        }
        // Skips the show call while the keyboard dialog is already visible, so the same fragment
        // is never added twice.
        if (pwdDialogFragment != null
                && pwdDialogFragment.getDialog() != null
                && pwdDialogFragment.getDialog().isShowing()) {
            return;
        }

        pwdDialogFragment.show(getChildFragmentManager(), null);
    }
}
