/*
 * Shows one status tab of the user's points-paid shop orders as a paged list and handles paying,
 * opening and deleting those orders. An order-list presenter loads pages and reports back through
 * the list callbacks, which fill the shared mList behind the adapter. A sale presenter drives
 * payment: a pay tap stores the bill code and amount, then requests member balances, and its
 * needPwd or notPwd callback opens the trade-password dialog, whose completed input triggers the
 * payment call. A success callback broadcasts the paid bill, and an RxBus event reloads the first
 * page.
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
import com.example.sjt.user.shop.adapter.MyShopOrderIntegralAdpater;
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

/**
 * Serves as the view for both presenters, so list and payment results both arrive on this
 * fragment; callbacks this screen does not use are left empty.
 */
public class OrderShopIntegralListFragment extends RxLazyFragment implements IOrderShopList,IOrderSale {


    @BindView(R.id.empty_view)
    CustomEmptyView mEmptyView;
    @BindView(R.id.circle_progress)
    CircleProgressView mProgress;
    @BindView(R.id.list)
    RecyclerView mRecyclerView;
    /**
     * Tab index from the arguments, expected 0 to 3, and converted to the status value passed to
     * every list request: 0 gives -1, 1 gives 0, 2 gives 2, 3 gives 3; any other index sends no
     * request.
     */
    private int mType = 0;
    private MyShopOrderIntegralAdpater myShopOrderAdpater;
    /**
     * Backing list shared with the adapter; it is changed in place and the adapter is then
     * notified, so it must not be replaced with a new list object.
     */
    List<OrderItemShopList.DataBean> mList = new ArrayList<>();
    private IOrderShopListPresenter iOrderShopListPresenter;
    /**
     * Row index saved when a delete is confirmed and read later by OrderTypeChange to remove that
     * row.
     */
    private int mPosotion;
    private Subscription rxSubscription;
    private IOrderSalePresenter iOrderSalePresenter;
    private TradePasswdDialog mTradePasswdDialog;
    /**
     * Amount and bill code are captured on a pay tap and read later by needPwd, the password
     * listener and sjb, so they always refer to the most recently tapped order.
     */
    private String mPayAmount;
    private String mBill;
    private PwdDialogFragment pwdDialogFragment;

    /**
     * The tab index goes into the arguments bundle rather than a field, so it is kept when the
     * system re-creates the fragment.
     */
    public static OrderShopIntegralListFragment newInstance(int type){
        OrderShopIntegralListFragment oredCommentListFragment = new OrderShopIntegralListFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("type",type);
        oredCommentListFragment.setArguments(bundle);
        return oredCommentListFragment;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_my_shop_order;
    }

    @Override
    public void finishCreateView(Bundle state) {
        // With no arguments, mType stays 0 and the fragment behaves as the first tab.
        if (getArguments()!=null){
            mType = getArguments().getInt("type");
        }
        // Marks the views as ready; lazyLoad still waits until the inherited isVisible flag is
        // also true.
        isPrepared = true;
        lazyLoad();

    }

    @Override
    protected void lazyLoad() {
        // Builds the list only once both flags hold, and clearing isPrepared afterwards stops
        // later visibility changes from subscribing and creating presenters again.
        if(!isPrepared || !isVisible) {
            return;
        }else{
            initRecyclerView();
            isPrepared = false;
        }
    }

    private void initRecyclerView() {
        // Created before any payment callback can arrive, because needPwd calls it without a null
        // check.
        mTradePasswdDialog = new TradePasswdDialog(getContext());
        showProgressBar();
        // Each RxBus event of this code with an Integer reloads the first page for this tab. The
        // callback reads iOrderShopListPresenter when the event arrives, after the assignment
        // below.
        rxSubscription = RxBus.getDefault().toObservable(20001,
                Integer.class)
                .subscribe(new Action1<Integer>() {
                    @Override
                    public void call(Integer integer) {
                        switch (mType){
                            case 0:
                                iOrderShopListPresenter.getIOrderShopList(1,-1);

                                break;
                            case 1:
                                iOrderShopListPresenter.getIOrderShopList(1,0);
                                break;
                            case 2:
                                iOrderShopListPresenter.getIOrderShopList(1,2);
                                break;
                            case 3:
                                iOrderShopListPresenter.getIOrderShopList(1,3);
                                break;
                        }
                    }
                });
        iOrderShopListPresenter = new OrderShopListPresenterImpl(this);
        // First load, using the same type-to-status mapping as the RxBus reload and load-more
        // handlers.
        switch (mType){
            case 0:
                iOrderShopListPresenter.getIOrderShopList(1,-1);
                break;
            case 1:
                iOrderShopListPresenter.getIOrderShopList(1,0);
                break;
            case 2:
                iOrderShopListPresenter.getIOrderShopList(1,2);
                break;
            case 3:
                iOrderShopListPresenter.getIOrderShopList(1,3);
                break;
        }
        myShopOrderAdpater = new MyShopOrderIntegralAdpater(mList);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));
        mRecyclerView.addItemDecoration(new RecycleViewDivider(getContext(), LinearLayoutManager.VERTICAL));
        mRecyclerView.setAdapter(myShopOrderAdpater);
        iOrderSalePresenter = new OrderSalePresenterImpl(this);
        myShopOrderAdpater.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // A row tap opens the order detail screen keyed by the row's bill code.
                startActivity(new Intent(getContext(), CommodityOrderActivity.class).putExtra("billcode",mList.get(position).getBillcode()));
            }
        });
       myShopOrderAdpater.setOnItemChildClickListener((adapter, view, position) -> {
           // Buttons are told apart by their String view tag; a tag matching no case does nothing.
           switch ((String)view.getTag()){
               case "pay":
                   mBill = mList.get(position).getBillcode();
                   mPayAmount = mList.get(position).getAmount();
                   // Stores the order and then requests member balances; the sale presenter later
                   // answers with needPwd or notPwd, which read these two fields.
                   iOrderSalePresenter.getMemberMoneyList();
                   break;
               case "evaluate":
                   startActivity(new Intent(getContext(), CommodityOrderActivity.class).putExtra("billcode",mList.get(position).getBillcode()));
                   break;
               case "del":
                   AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
                   builder.setMessage("确认删除该订单？\n删除此订单,将不在订单列表中展示");
                   builder.setTitle("提示:");
                   builder.setPositiveButton("确定", (dialog1, which) -> {
                       // The position is saved only on confirmation, so OrderTypeChange removes
                       // the row the user confirmed.
                       mPosotion = position;
                       iOrderShopListPresenter.DeleteAppApiOrder(mList.get(position).getBillid() + "");
                   });
                   builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
                       @Override
                       public void onClick(DialogInterface dialog, int which) {
                           builder.create();
                       }
                   });
                   AlertDialog dialog = builder.create();
                   dialog.show();
                   break;
           }
        });
        // Uses the same status mapping as the first load but calls the More method, whose result
        // reaches resultMore or NotMore.
        myShopOrderAdpater.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                switch (mType){
                    case 0:
                        iOrderShopListPresenter.getIOrderShopMoreList(1,-1);

                        break;
                    case 1:
                        iOrderShopListPresenter.getIOrderShopMoreList(1,0);
                        break;
                    case 2:
                        iOrderShopListPresenter.getIOrderShopMoreList(1,2);
                        break;
                    case 3:
                        iOrderShopListPresenter.getIOrderShopMoreList(1,3);
                        break;
                }
            }
        },mRecyclerView);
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
        // Ends load-more on the adapter so it stops asking for further pages.
        myShopOrderAdpater.loadMoreEnd();
    }

    @Override
    public void resultMore(List<OrderItemShopList.DataBean> List) {
        // Appends the page to the existing rows, unlike result, which replaces them.
        mList.addAll(List);
        myShopOrderAdpater.loadMoreComplete();

        myShopOrderAdpater.notifyDataSetChanged();
    }

    @Override
    public void result(List<OrderItemShopList.DataBean> List) {
        // Switches from the spinner or empty view to the list, then replaces all rows with the new
        // first page.
        showData();
        mList.clear();
        mList.addAll(List);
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
    public void OrderTypeChange(String str,int type) {
        Toast.makeText(getContext(), str, Toast.LENGTH_SHORT).show();

        // Only type 2 changes the list, by removing the row saved in mPosotion; other types only
        // show the toast.
        switch (type){
            case 2:
                mList.remove(mPosotion);
                myShopOrderAdpater.notifyDataSetChanged();
                break;
        }
    }

    /**
     * Initial state: sets the empty-view image and text once, hides the list and empty view, and
     * spins the progress ring until result or empty arrives.
     */
    private void showProgressBar() {

        //设置空订单时提示view的图片和文字
        mEmptyView.setEmptyImage(R.mipmap.empty_ticket);
        mEmptyView.setEmptyText("暂无订单");
        mEmptyView.hideReloadButton();
        //对各个控件进行设置显示隐藏处理
        mEmptyView.setVisibility(View.GONE);
        mProgress.setVisibility(View.VISIBLE);
        mRecyclerView.setVisibility(View.GONE);
        //启动动画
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

    @Override
    public void weichat(OrderSaleInfoWei orderSaleInfo) {

    }

    @Override
    public void sjb() {
        UiUtils.showToast(getContext(),"支付成功");
        if (mTradePasswdDialog!=null){
            mTradePasswdDialog.dismiss();
        }
        // Broadcasts the paid bill with the action "com.buy" and flags for any registered
        // receiver; this fragment itself does not reload the list here.
        Intent intent = new Intent("com.buy");
        intent.putExtra("shopOrder",true);
        intent.putExtra("billcode",mBill);
        intent.putExtra("refreshrxbug",true);
        getContext().sendBroadcast(intent);

    }


    @Override
    public void sjberror(String error) {
        UiUtils.showToast(getContext(),error);
        // Clears the typed password after a failed payment so the user can enter it again in the
        // same dialog.
        if (mTradePasswdDialog!=null&&mTradePasswdDialog.getInputPwdView()!=null){
            mTradePasswdDialog.getInputPwdView().clear();
        }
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
        // Closing the password dialog also dismisses the keypad fragment if one exists.
        mTradePasswdDialog.setOnDismissListener(dialog1 -> {
            if (pwdDialogFragment!=null){
                pwdDialogFragment.dismiss();
            }
        });
        // Drops the fraction of the stored amount, so "12.5" shows as "12积分"; Float.parseFloat
        // throws if mPayAmount is null or not a number.
        mTradePasswdDialog.setmMoney((int)Float.parseFloat(mPayAmount) + "积分");
        mTradePasswdDialog.setmSubTitle("支付积分");
        mTradePasswdDialog.show();
        mTradePasswdDialog.getInputPwdView().setOnClickListener(v -> showKeyBoard());
        // When all password digits are entered, pays the stored bill through the sale presenter,
        // passing the password and fixed values for the other arguments.
        mTradePasswdDialog.getInputPwdView().setOnPasswdSetOverListener(possword -> iOrderSalePresenter.AliAndSjbPay(mBill,0.0F, 5, possword,false,null,0));
        showKeyBoard();
    }

    @Override
    public void notPwd(float money) {
        // Takes the same password path as needPwd, so the password dialog is shown either way.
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
    public void orderLoseEfficacy(String str) {

    }

    @Override
    public void orderTiemOut(String msg) {

    }
    /**
     * Creates the keypad fragment once and links its add, confirm and delete keys to the password
     * input view; a further confirm listener dismisses the keypad dialog while it is showing.
     */
    private void showKeyBoard(){
        //弹出键盘
        if (pwdDialogFragment ==null) {
            pwdDialogFragment = PwdDialogFragment.newInstance(getContext(),null,0);
            pwdDialogFragment.setOnAddListener(mTradePasswdDialog.getInputPwdView());
            pwdDialogFragment.setOnConfirmListener(mTradePasswdDialog.getInputPwdView());
            pwdDialogFragment.setOnDeleteListener(mTradePasswdDialog.getInputPwdView());
            pwdDialogFragment.setOnConfirmListener(view -> {
                if (pwdDialogFragment!=null&&pwdDialogFragment.getDialog()!=null&&pwdDialogFragment.getDialog().isShowing()){
                    pwdDialogFragment.getDialog().dismiss();
                }
            });
        }
        // Shows the keypad only when its dialog is not already showing, so a second tap on the
        // input does not add it twice.
        if (pwdDialogFragment != null&&pwdDialogFragment.getDialog()!=null&&pwdDialogFragment.getDialog().isShowing()){

        }else {
            pwdDialogFragment.show(getChildFragmentManager(), null);
        }
    }
    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unsubscribes from RxBus so reload events stop reaching this fragment and its presenter
        // once it is destroyed.
        if (rxSubscription != null && !rxSubscription.isUnsubscribed()) {
            rxSubscription.unsubscribe();
        }
    }
}
