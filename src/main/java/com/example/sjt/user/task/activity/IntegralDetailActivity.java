/*
 * Shows the user's points ledger as a pull-to-refresh list that pages further with load-more. A
 * refresh calls getIntegralList, and its result replaces the list in showInteralListResult.
 * Reaching the bottom calls getMoreIntegralList, and that result is appended in
 * showMoreInteralListResult; an empty page ends paging. Empty() swaps the refresh layout for the
 * empty view, and the next successful first page swaps it back. Refresh and load-more share
 * onFailed, which ends whichever of the two is running.
 */
package com.example.sjt.user.task.activity;

import android.app.Dialog;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.chanven.lib.cptr.PtrClassicFrameLayout;
import com.chanven.lib.cptr.PtrDefaultHandler;
import com.chanven.lib.cptr.PtrFrameLayout;
import com.example.baselibrary.widget.CustomEmptyView;
import com.example.baselibrary.widget.LoadingDialog;
import com.example.sjt.user.R;
import com.example.sjt.user.base.BaseActivity;
import com.example.sjt.user.task.adapter.IntegralDetailAdapter;
import com.example.sjt.user.task.bean.IntegralList;
import com.example.sjt.user.task.presenter.IIntegralDetailPresenter;
import com.example.sjt.user.task.presenter.implPresenter.IntegralDetailPresenterImpl;
import com.example.sjt.user.task.presenter.implView.IIntegralDetailView;
import com.example.sjt.user.ui.view.RecycleViewDivider;
import com.example.sjt.user.utils.UiUtils;
import com.jaeger.library.StatusBarUtil;

import java.util.ArrayList;
import java.util.List;

public class IntegralDetailActivity extends BaseActivity implements IIntegralDetailView {
    @BindView(R.id.linea_back)
    LinearLayout mBack;
    @BindView(R.id.tv_title)
    TextView mTitle;
    @BindView(R.id.head_back)
    ImageView mHeadBack;
    @BindView(R.id.recycler_view_frame)
    PtrClassicFrameLayout ptrClassicFrameLayout;
    @BindView(R.id.list)
    RecyclerView mRecyclerView;
    @BindView(R.id.empty_view)
    CustomEmptyView mEmptyView;
    private IIntegralDetailPresenter iIntegralDetailPresenter;
    private IntegralDetailAdapter integralDetailAdapter;
    private Dialog dialog;
    private List<IntegralList.DataBean> mIntegralList=new ArrayList<>();


    @Override
    protected int getLayoutId() {
        return R.layout.activity_integraldetail;
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {

    }

    @Override
    protected void initToolBar() {
        mBack.setOnClickListener(v -> finish());
        mTitle.setText("积分明细");
        mHeadBack.setBackgroundResource(R.mipmap.my_info_bg);
        mEmptyView.setEmptyImage(R.mipmap.icon_ic_list_client);
        mEmptyView.setEmptyText("没有相关记录");
        mEmptyView.hideReloadButton();
        // Hidden at start; only Empty() shows it, and a successful first page hides it again.
        mEmptyView.setVisibility(View.GONE);
    }

    @Override
    protected void initDate() {
        StatusBarUtil.setColor(this, getResources().getColor(R.color.colorTextYellow3), 100);
        iIntegralDetailPresenter=new IntegralDetailPresenterImpl(this);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL,false));
        RecycleViewDivider recycleViewDivider=new RecycleViewDivider(this, LinearLayoutManager.VERTICAL);
        mRecyclerView.addItemDecoration(recycleViewDivider);
        // Delayed by 150 ms so the handler set on the next statement is in place when the
        // automatic refresh triggers the first load.
        ptrClassicFrameLayout.postDelayed(() -> ptrClassicFrameLayout.autoRefresh(true), 150);
        ptrClassicFrameLayout.setPtrHandler(new PtrDefaultHandler() {
            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                iIntegralDetailPresenter.getIntegralList("10");
            }
        });

        integralDetailAdapter=new IntegralDetailAdapter(mIntegralList);
        mRecyclerView.setAdapter(integralDetailAdapter);
        // The activity keeps no page counter; every load-more call passes the same argument as the
        // refresh.
        integralDetailAdapter.setOnLoadMoreListener(() -> {
            iIntegralDetailPresenter.getMoreIntegralList("10");
        },mRecyclerView);

    }

    @Override
    public void showInteralListResult(IntegralList integralList) {
        // Undoes a previous Empty(), which hid the refresh layout, before showing the new first
        // page.
        mEmptyView.setVisibility(View.GONE);
        ptrClassicFrameLayout.setVisibility(View.VISIBLE);
        integralDetailAdapter.setNewData(integralList.getData());
        integralDetailAdapter.notifyDataSetChanged();
        ptrClassicFrameLayout.refreshComplete();
        // Also ends any load-more state, so after a refresh the footer can request the next page
        // again.
        integralDetailAdapter.loadMoreComplete();
    }

    @Override
    public void showMoreInteralListResult(IntegralList integralList) {
        // A page with zero items marks the end, and the footer then stops requesting more.
        if (integralList.getData().size()==0){
            integralDetailAdapter.loadMoreEnd();
        }else {
            integralDetailAdapter.addData(integralList.getData());
            // The whole list is redrawn after the append, not only the added rows.
            integralDetailAdapter.notifyDataSetChanged();
            integralDetailAdapter.loadMoreComplete();
        }
    }

    @Override
    public void Empty() {
        // Hides the refresh layout entirely, so the user sees only the empty message.
        mEmptyView.setVisibility(View.VISIBLE);
        ptrClassicFrameLayout.setVisibility(View.GONE);
    }

    @Override
    public void onFailed(String error) {
        // A failed load-more page marks the load-more footer failed, and a failed pull refresh is
        // completed.
        if (ptrClassicFrameLayout.isRefreshing()) {
            ptrClassicFrameLayout.refreshComplete();
        }
        if (integralDetailAdapter.isLoading()) {
            integralDetailAdapter.loadMoreFail();
        }
        // The toast is shown for every failure, including ones that arrive while neither a refresh
        // nor a load-more is running.
        UiUtils.showToast(this,error);
    }

    @Override
    public void showDialog(String msg) {
        // Kept so dismessDialog closes the same dialog instance.
        dialog= LoadingDialog.createLoadingDialog(this,msg);
    }

    @Override
    public void dismessDialog() {
        LoadingDialog.closeDialog(dialog);
    }
}
