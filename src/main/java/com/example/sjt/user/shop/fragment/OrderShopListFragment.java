/*
 * Shows one tab of the user's shop orders as a paged list and handles paying, deleting and opening
 * orders from it. The tab index given to newInstance is kept in the arguments. On the first
 * visible load it is mapped to a status code for OrderShopListPresenterImpl, whose result,
 * resultMore, empty and NotMore callbacks fill mList and switch between spinner, empty view and
 * list. For orders whose payamount is zero, the pay button stores mBill and mPayAmount and
 * requests getMemberMoneyList. The notPwd and needPwd callbacks use those fields to call
 * AliAndSjbPay, with or without a trade password, and sjb or sjberror report the outcome. Other
 * orders go to the paytypeactivity action, and an RxBus event 20001 reloads the current tab.
 */
package com.example.sjt.user.shop.fragment;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Toast;

import butterknife.BindView;

import com.billy.cc.core.component.CC;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.example.baselibrary.widget.CustomEmptyView;
import com.example.baselibrary.widget.PwdDialogFragment;
import com.example.baselibrary.widget.TradePasswdDialog;
import com.example.sjt.user.R;
import com.example.sjt.user.base.RxLazyFragment;
import com.example.sjt.user.model.OrderSaleInfo;
import com.example.sjt.user.model.OrderSaleInfoWei;
import com.example.sjt.user.model.PayTypeList;
import com.example.sjt.user.presenter.IOrderSalePresenter;
import com.example.sjt.user.presenter.implPresenter.OrderSalePresenterImpl;
import com.example.sjt.user.presenter.implView.IOrderSale;
import com.example.sjt.user.rx.RxBus;
import com.example.sjt.user.shop.adapter.MyShopOrderAdpater;
import com.example.sjt.user.shop.bean.OrderItemShopList;
import com.example.sjt.user.shop.persenter.IOrderShopListPresenter;
import com.example.sjt.user.shop.persenter.implPresenter.OrderShopListPresenterImpl;
import com.example.sjt.user.shop.persenter.implView.IOrderShopList;
import com.example.sjt.user.ui.avtivity.CommodityOrderActivity;
import com.example.sjt.user.ui.view.CircleProgressView;
import com.example.sjt.user.ui.view.RecycleViewDivider;
import com.example.sjt.user.utils.UiUtils;

import java.util.ArrayList;
import java.util.List;

import rx.Subscription;
import rx.functions.Action1;

public class OrderShopListFragment extends RxLazyFragment implements  IOrderShopList, IOrderSale {
    @BindView(R.id.list)
    RecyclerView mRecyclerView;
    /**
     * Tab index read from the arguments; values 0 to 3 select a status filter in initRecyclerView,
     * and any other value makes no request.
     */
    private int mType = 0;
    /**
     * Backing list shared with the adapter: result replaces its contents, resultMore appends,
     * OrderTypeChange removes a row, and every click listener reads it by position, so it must
     * stay the same instance.
     */
    List<OrderItemShopList.DataBean> mList = new ArrayList<>();
    private MyShopOrderAdpater myShopOrderAdpater;
    @BindView(R.id.empty_view)
    CustomEmptyView mEmptyView;
    @BindView(R.id.circle_progress)
    CircleProgressView mProgress;
    private IOrderSalePresenter iOrderSalePresenter;
    private Subscription rxSubscription;
    /**
     * Bill code and amount of the zero-payamount order being paid; set in the pay click and read
     * by notPwd, needPwd and sjb.
     */
    private String mBill;
    /**
     * Created in initRecyclerView; needPwd and showKeyBoard dereference it, so initRecyclerView
     * must have run before them.
     */
    private TradePasswdDialog mTradePasswdDialog;
    private PwdDialogFragment pwdDialogFragment;
    private String mPayAmount;
    /**
     * Row index of the order whose deletion was confirmed; OrderTypeChange with type 2 removes
     * this row.
     */
    private int mPosotion;


    /**
     * Stores the tab index under "type" so the fragment can be re-created from its arguments;
     * finishCreateView reads it back.
     */
    public static OrderShopListFragment newInstance(int type) {
        OrderShopListFragment oredCommentListFragment = new OrderShopListFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        oredCommentListFragment.setArguments(bundle);
        return oredCommentListFragment;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_my_shop_order;
    }

    @Override
    public void finishCreateView(Bundle state) {
        // Without arguments mType stays 0, the tab that asks for status -1.
        if (getArguments() != null)
            mType = getArguments().getInt("type");
        isPrepared = true;
        lazyLoad();
    }

    /**
     * Runs initRecyclerView only once the view exists and the fragment is visible. Clearing
     * isPrepared stops a later visibility change from rebuilding the list and adding a second item
     * divider.
     */
    @Override
    protected void lazyLoad() {
        if (!isPrepared || !isVisible) {
            return;
        }
        initRecyclerView();
        isPrepared = false;
    }

    private void initRecyclerView() {
        mTradePasswdDialog = new TradePasswdDialog(getContext());
        // The spinner stays until result or empty changes the view; with an mType outside 0..3 no
        // request is made, so neither of those callbacks is triggered by this call.
        showProgressBar();

        // Kept local, but the bus, delete and load-more listeners capture it, which keeps it
        // reachable.
        IOrderShopListPresenter iOrderShopListPresenter = new OrderShopListPresenterImpl(this);
        // Maps tab to status: 0 gives -1, 1 gives 0, 2 gives 2, 3 gives 3; the first argument is 0
        // in every call here.
        switch (mType) {
            case 0:
                iOrderShopListPresenter.getIOrderShopList(0, -1);
                break;
            case 1:
                iOrderShopListPresenter.getIOrderShopList(0, 0);
                break;
            case 2:
                iOrderShopListPresenter.getIOrderShopList(0, 2);
                break;
            case 3:
                iOrderShopListPresenter.getIOrderShopList(0, 3);
                break;
        }


        // Drops any earlier bus subscription before making a new one, so a rebuilt view does not
        // reload twice per event.
        if (rxSubscription != null && !rxSubscription.isUnsubscribed()) {
            rxSubscription.unsubscribe();
        }
        // Any Integer posted under code 20001 reloads the first page of the current tab; the
        // posted value itself is ignored.
        rxSubscription = RxBus.getDefault().toObservable(20001, Integer.class).subscribe(new Action1<Integer>() {
            @Override
            public void call(Integer integer) {
                switch (mType) {
                    case 0:
                        iOrderShopListPresenter.getIOrderShopList(0, -1);
                        break;
                    case 1:
                        iOrderShopListPresenter.getIOrderShopList(0, 0);
                        break;
                    case 2:
                        iOrderShopListPresenter.getIOrderShopList(0, 2);
                        break;
                    case 3:
                        iOrderShopListPresenter.getIOrderShopList(0, 3);
                        break;
                }
            }
        });

        myShopOrderAdpater = new MyShopOrderAdpater(mList);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        mRecyclerView.addItemDecoration(new RecycleViewDivider(getContext(), LinearLayoutManager.VERTICAL));
        mRecyclerView.setAdapter(myShopOrderAdpater);

        iOrderSalePresenter = new OrderSalePresenterImpl(this);

        // Child views carry a String tag naming the action. A tag outside the three cases does
        // nothing, and a null tag makes the switch throw NullPointerException.
        myShopOrderAdpater.setOnItemChildClickListener((adapter, view, position) -> {
            switch ((String) view.getTag()) {
                case "pay":
                    // payamount is parsed as a float, so "0", "0.0" and "0.00" all take the
                    // balance path; a null or non-numeric value throws.
                    if (Float.parseFloat(mList.get(position).getPayamount())==0){
                        mBill = mList.get(position).getBillcode();
                        mPayAmount = mList.get(position).getAmount();
                        // mBill and mPayAmount are set before this request because notPwd compares
                        // against mPayAmount and the payment calls send mBill.
                        iOrderSalePresenter.getMemberMoneyList();
                    }else {
                        // An order with a nonzero payamount goes to the paytypeactivity action of
                        // main_main with the bill, both amounts and payType 3. The result callback
                        // is empty, so nothing here reacts to the outcome.
                        CC.obtainBuilder("main_main")
                                .setActionName("paytypeactivity")
                                .addParam("bill", mList.get(position).getBillcode())
                                .addParam("money", "" + mList.get(position).getPayamount())
                                .addParam("summony", "" + mList.get(position).getAmount())
                                .addParam("sjname", "商品订单")
                                .addParam("payType",3)
                                .addParam("showpaydialog",false)
                                .build()
                                .callAsyncCallbackOnMainThread((cc, result) -> {
                                });
                    }
                        break;
                case "del":
                    AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
                    builder.setMessage("确认删除该订单？\n删除此订单,将不在订单列表中展示");
                    builder.setTitle("提示:");
                    builder.setPositiveButton("确定", (dialog1, which) -> {
                        // The position is saved only on confirm, so OrderTypeChange removes the
                        // confirmed row; a second confirmation before the reply overwrites it.
                        mPosotion=position;
                        iOrderShopListPresenter.DeleteAppApiOrder(mList.get(position).getBillcode());
                    });
                    builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int which) {
                            builder.create();
                        }
                    });
                    AlertDialog dialog = builder.create();
                    dialog.show();
                    break;
                case "evaluate":
                    // The evaluate button and a plain row tap both open the order detail, keyed by
                    // billcode.
                    startActivity(new Intent(getContext(), CommodityOrderActivity.class).putExtra("billcode",mList.get(position).getBillcode()));
                    break;
            }
        });


        myShopOrderAdpater.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                startActivity(new Intent(getContext(), CommodityOrderActivity.class).putExtra("billcode",mList.get(position).getBillcode()));

            }
        });
        // Load-more asks for the next page with the same status mapping; replies come back through
        // resultMore or NotMore.
        myShopOrderAdpater.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                switch (mType) {
                    case 0:
                        iOrderShopListPresenter.getIOrderShopMoreList(0, -1);
                        break;
                    case 1:
                        iOrderShopListPresenter.getIOrderShopMoreList(0, 0);
                        break;
                    case 2:
                        iOrderShopListPresenter.getIOrderShopMoreList(0, 2);
                        break;
                    case 3:
                        iOrderShopListPresenter.getIOrderShopMoreList(0, 3);
                        break;
                }
            }
        }, mRecyclerView);

    }

    @Override
    public void onFailed(String error) {
        Toast.makeText(getContext(), error, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void showDialog(String msg) {
    }

    @Override
    public void dismessDialog() {
    }

    @Override
    public void NotMore() {
        myShopOrderAdpater.loadMoreEnd();
    }

    @Override
    public void resultMore(List<OrderItemShopList.DataBean> dataList) {
        // Appends without clearing, then ends the adapter's loading state so the next load-more
        // can fire.
        mList.addAll(dataList);
        myShopOrderAdpater.loadMoreComplete();
        myShopOrderAdpater.notifyDataSetChanged();
    }

    @Override
    public void result(List<OrderItemShopList.DataBean> dataList) {
        // Replaces the whole list, so a reload after event 20001 drops any pages added by
        // load-more.
        showData();
        mList.clear();
        mList.addAll(dataList);
        myShopOrderAdpater.loadMoreComplete();
        myShopOrderAdpater.notifyDataSetChanged();
    }

    @Override
    public void loading() {
    }

    @Override
    public void empty() {
        showEmpty();
    }

    @Override
    public void OrderTypeChange(String msg, int type) {
        Toast.makeText(getContext(), msg, Toast.LENGTH_SHORT).show();
        // Only type 2 changes the list: it removes the row at mPosotion, which the delete
        // confirmation set. Type 1 and other values only show the message.
        switch (type) {
            case 1:
                break;
            case 2:
                mList.remove(mPosotion);
                myShopOrderAdpater.notifyDataSetChanged();
                break;
        }
    }
    /**
     * Sets the empty view's image and text up front, so showEmpty only has to toggle visibility.
     */
    private void showProgressBar() {
        mEmptyView.setEmptyImage(R.mipmap.empty_ticket);
        mEmptyView.setEmptyText("暂无订单");
        mEmptyView.hideReloadButton();
        mEmptyView.setVisibility(View.GONE);
        mProgress.setVisibility(View.VISIBLE);
        mRecyclerView.setVisibility(View.GONE);
        mProgress.spin();
    }

    private void showEmpty() {
        mEmptyView.setVisibility(View.VISIBLE);
        mProgress.stopSpinning();
        mProgress.setVisibility(View.GONE);
        mRecyclerView.setVisibility(View.GONE);
    }

    private void showData() {
        mEmptyView.setVisibility(View.GONE);
        mProgress.stopSpinning();
        mProgress.setVisibility(View.GONE);
        mRecyclerView.setVisibility(View.VISIBLE);
    }

    /**
     * On success it closes the password dialog and broadcasts action com.buy with the bill code
     * and the flags shopOrder and refreshrxbug set to true, for any receiver registered for that
     * action.
     */
    @Override
    public void sjb() {
        UiUtils.showToast(getContext(),"支付成功");
        if(mTradePasswdDialog!=null){
            mTradePasswdDialog.dismiss();
        }
        Intent intent = new Intent("com.buy");
        intent.putExtra("shopOrder",true);
        intent.putExtra("billcode",mBill);
        intent.putExtra("refreshrxbug",true);
        getContext().sendBroadcast(intent);


    }

    /**
     * Clears the entered digits so the password can be retyped in the same dialog.
     */
    @Override
    public void sjberror(String error) {
        UiUtils.showToast(getContext(),error);
        if (mTradePasswdDialog!=null){
            if (mTradePasswdDialog.getInputPwdView()!=null){
                mTradePasswdDialog.getInputPwdView().clear();
            }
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
     * Each call registers the listeners again on the single dialog from initRecyclerView.
     * Dismissing the dialog also closes the keypad, the amount shown is fixed at 0.00, and
     * finishing input sends AliAndSjbPay with mBill and the typed password; money is not used
     * here.
     */
    @Override
    public void needPwd(float money) {
        mTradePasswdDialog.setOnDismissListener(dialog -> {
            if (pwdDialogFragment != null) {
                pwdDialogFragment.dismiss();
            }
        });
        mTradePasswdDialog.setmMoney("0.00");
        mTradePasswdDialog.show();
        mTradePasswdDialog.getInputPwdView().setOnClickListener(v -> showKeyBoard());
        mTradePasswdDialog.getInputPwdView().setOnPasswdSetOverListener(possword -> {
            iOrderSalePresenter.AliAndSjbPay(mBill,0, 5,
                    possword,false,null,0);
        });
        showKeyBoard();

    }

    @Override
    public void notPwd(float money) {
        // Example: with mPayAmount "30.00" and money 50 it pays at once with an empty password;
        // with money 20 it falls back to needPwd.
        if(Float.parseFloat(mPayAmount) <= money){
            //余额足够支付
            iOrderSalePresenter.AliAndSjbPay(mBill,0, 5
                    ,"",false,null,0);
        }else{
            // 余额不够支付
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
     * Creates the keypad fragment once and wires its keys to the password input view. It then
     * shows the keypad unless its dialog is already showing, so repeated taps on the input do not
     * stack dialogs.
     */
    private void showKeyBoard() {
        if (pwdDialogFragment == null) {
            pwdDialogFragment = PwdDialogFragment.newInstance(getContext(), null, 0);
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
            return;
        }
        pwdDialogFragment.show(getChildFragmentManager(), null);
    }
    /**
     * Ends the bus subscription so event 20001 no longer reaches a destroyed fragment.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (rxSubscription != null && !rxSubscription.isUnsubscribed()) {
            rxSubscription.unsubscribe();
        }
    }
}
