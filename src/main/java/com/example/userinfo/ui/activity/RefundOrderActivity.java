/*
 * Lists refund orders with pull-to-refresh and load-more. The presenter replaces mData through
 * showPageResultOrderRefund, appends through showPageResultOrderRefundMore, signals the last page
 * with end and an empty first page with stateEmpty. Each row has a delete child view that asks for
 * confirmation and then calls the presenter by bill id. It also has a detail child view that opens
 * the detail screen through a CC component call, with the bill id as billcode. deletSccuess then
 * removes the deleted row by position.
 */
package com.example.userinfo.ui.activity;

import android.content.DialogInterface;
import android.graphics.Color;
import android.support.annotation.NonNull;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.billy.cc.core.component.CC;
import com.billy.cc.core.component.CCResult;
import com.billy.cc.core.component.IComponentCallback;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.example.baselibrary.model.bean.userinfo.GetPageResultOrderRefund;
import com.example.baselibrary.widget.CustomEmptyView;
import com.example.userinfo.R;
import com.example.userinfo.R2;
import com.example.userinfo.adpter.RefundOrderAdapter;
import com.example.userinfo.base.BaseActivity;
import com.example.userinfo.base.contract.RefundOrderContract;
import com.example.userinfo.presenter.mian.RefundOrderPresenter;
import com.luck.picture.lib.decoration.RecycleViewDivider;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 退款单界面列表
 */
public class RefundOrderActivity extends BaseActivity<RefundOrderPresenter> implements RefundOrderContract.View {


    @BindView(R2.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R2.id.mEmptyView)
    CustomEmptyView mEmptyView;    //空界面
    @BindView(R2.id.smartRefreshLayout)
    SmartRefreshLayout mSmartRefreshLayout;
    /**
     * Same list instance the adapter receives below; it is only cleared and refilled, never
     * reassigned, so a notify is enough after each change.
     */
    List<GetPageResultOrderRefund.DataBean> mData = new ArrayList<>();
    private RefundOrderAdapter requestListAdapter;

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    protected int getLayout() {
        return R.layout.userinfo_activity_refund_order;
    }

    @Override
    protected void initEventAndData() {
        super.initEventAndData();
        setBar("退款/售后");
        mEmptyView.setEmptyImage(R.mipmap.bill_empty);
        mEmptyView.setEmptyText("暂无退款单");
        mEmptyView.hideReloadButton();
        mEmptyView.setVisibility(View.GONE);
        requestListAdapter = new RefundOrderAdapter(mData);
        recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        recyclerView.setAdapter(requestListAdapter);
        recyclerView.addItemDecoration(new RecycleViewDivider(
                this, LinearLayoutManager.VERTICAL, 3,
                Color.parseColor("#f2f2f2")));
        //设置加载更多
        requestListAdapter.setOnLoadMoreListener(() -> mPresenter.GetPageResultOrderRefundMore(),recyclerView);
        // First page request; autoRefresh below also runs the refresh listener, which asks for the
        // first page again.
        mPresenter.GetPageResultOrderRefund();
        //删除与详情点击事件
        requestListAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // The tag comes from the row's child view; a child without a tag makes this switch
                // on null throw a NullPointerException.
                switch ((String)view.getTag()){
                    case "delete":
                        //删除订单事件处理
                        AlertDialog.Builder builder = new AlertDialog.Builder(RefundOrderActivity.this);
                        builder.setMessage("确认删除该订单？?");
                        //设置点击事件
                        builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                builder.create();
                            }
                        });
                        // position is the row index at click time; deletSccuess later removes that
                        // same index from mData.
                        builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                //请求删除
                                mPresenter.DeleteOrderRefund(mData.get(position).getBillid()+"",position);
                                if (builder != null)
                                    builder.create();
                            }
                        });
                        builder.show();
                        break;
                    case "detail":
                        //到详情页去
                        CC.obtainBuilder("userinfo_main").setActionName("RefundOrderDetailActivity")
                                .addParam("billcode", mData.get(position).getBillid()+"")
                                .build()
                                .callAsyncCallbackOnMainThread(new IComponentCallback() {
                                    @Override
                                    public void onResult(CC cc, CCResult result) {

                                    }
                                });
                        break;
                }



            }
        });

        // Starts the refresh animation; the listener set below reloads the first page on each
        // pull.
        mSmartRefreshLayout.autoRefresh();
        mSmartRefreshLayout.setRefreshHeader(new ClassicsHeader(this)
                .setEnableLastTime(false));//下拉刷新
        mSmartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                mPresenter.GetPageResultOrderRefund();
            }
        });
    }

    @Override
    public void showPageResultOrderRefund(List<GetPageResultOrderRefund.DataBean> data) {
        // clear plus addAll keeps the adapter's list reference while replacing its contents.
        mData.clear();
        mData.addAll(data);
        mSmartRefreshLayout.finishRefresh();
        // Hides an empty view that stateEmpty may have shown on an earlier load.
        mEmptyView.setVisibility(View.GONE);
        requestListAdapter.notifyDataSetChanged();

    }

    @Override
    public void showPageResultOrderRefundMore(List<GetPageResultOrderRefund.DataBean> data) {
        mData.addAll(data);
        // Lets the adapter fire load-more again when the list end is reached.
        requestListAdapter.loadMoreComplete();
        requestListAdapter.notifyDataSetChanged();
    }

    @Override
    public void end() {
        // Stops further load-more calls after the presenter reports the last page.
        requestListAdapter.loadMoreEnd();
    }

    @Override
    public void stateEmpty() {
        super.stateEmpty();
        mEmptyView.setVisibility(View.VISIBLE);
        // Ends the pull spinner, since showPageResultOrderRefund is not called when the first page
        // is empty.
        mSmartRefreshLayout.finishRefresh();
    }

    @Override
    public void deletSccuess(int position) {
        //刷新就好了
        mData.remove(position);
        // Rows after the removed one shift down; for example, deleting row 2 of 5 moves the old
        // row 3 to position 2.
        requestListAdapter.notifyDataSetChanged();

    }
}
