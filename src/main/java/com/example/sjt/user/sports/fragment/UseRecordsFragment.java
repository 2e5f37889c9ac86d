/*
 * Lists use records in a paged RecyclerView, reusing the purchase-order layout. finishCreateView
 * sets isPrepared and calls lazyLoad, which builds the list only when the base class reports the
 * page visible, then clears the flag so this happens once. Building shows the spinner, starts a
 * UseRecordsPresenterImpl request for the first page and binds a UseRecordsAdapter over mDate.
 * Results return through IUseRecordsView callbacks named as on the purchase screen: showPurchase
 * replaces the rows, showMorePurchase appends, NotMore stops paging, showEmpty shows the empty
 * view and onFailed toasts the error.
 */
package com.example.sjt.user.sports.fragment;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.example.baselibrary.widget.CustomEmptyView;
import com.example.sjt.user.R;
import com.example.sjt.user.base.RxLazyFragment;
import com.example.sjt.user.shop.bean.CarduseRecgetListBean;
import com.example.sjt.user.sports.adapter.UseRecordsAdapter;
import com.example.sjt.user.sports.persenter.IUseRecordsPresenter;
import com.example.sjt.user.sports.persenter.implPresenter.UseRecordsPresenterImpl;
import com.example.sjt.user.sports.persenter.implView.IUseRecordsView;
import com.example.sjt.user.ui.view.CircleProgressView;
import com.example.sjt.user.utils.UiUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 使用记录
 */
public class UseRecordsFragment extends RxLazyFragment implements IUseRecordsView {
    @BindView(R.id.list)
    RecyclerView mRecyclerView;
    @BindView(R.id.empty_view)
    CustomEmptyView mEmptyView;
    @BindView(R.id.circle_progress)
    CircleProgressView mProgress;
    private IUseRecordsPresenter iUseRecordsPresenter;
    private UseRecordsAdapter useRecordsAdapter;
    /**
     * Handed to the adapter when it is built; the callbacks mutate it in place and then notify the
     * adapter.
     */
    List<CarduseRecgetListBean.DataBean> mDate = new ArrayList<>();

    /**
     * The bundle carries no values; finishCreateView only checks that it exists.
     */
    public static UseRecordsFragment newInstance() {
        UseRecordsFragment fragment = new UseRecordsFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);

        return fragment;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_my_shop_order;
    }

    @Override
    public void finishCreateView(Bundle state) {
        if (getArguments() != null) {
        }
        isPrepared = true;
        lazyLoad();


    }

    @Override
    protected void lazyLoad() {
        // Both flags must hold: views bound and page visible. Resetting isPrepared afterwards
        // stops a second visibility change from building the list and requesting data again.
        if (!isPrepared || !isVisible) {
            return;
        }

        initRecyclerView();
        isPrepared = false;
    }

    private void initRecyclerView() {
        // Loading state is set before the request goes out. The load-more listener only calls
        // getUseMoreRecords, leaving page tracking to the presenter.
        showProgressBar();
        iUseRecordsPresenter = new UseRecordsPresenterImpl(this);
        iUseRecordsPresenter.getUseRecords();

        useRecordsAdapter = new UseRecordsAdapter(mDate);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        mRecyclerView.setAdapter(useRecordsAdapter);
        useRecordsAdapter.setOnLoadMoreListener(() -> {
            iUseRecordsPresenter.getUseMoreRecords();
        }, mRecyclerView);
    }

    private void showProgressBar() {
        // Empty text and image are prepared here but shown only when showEmpty runs.
        mEmptyView.setEmptyImage(R.mipmap.empty_ticket);
        mEmptyView.setEmptyText("暂无记录");
        mEmptyView.hideReloadButton();

        mEmptyView.setVisibility(View.GONE);
        mProgress.setVisibility(View.VISIBLE);
        mRecyclerView.setVisibility(View.GONE);
        mProgress.spin();
    }

    @Override
    public void showEmpty() {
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
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onFailed(String error) {
        // Errors just toast, without changing which of spinner, list or empty view is visible.
        UiUtils.showToast(getContext(), error);
    }

    @Override
    public void showDialog(String msg) {

    }

    @Override
    public void dismessDialog() {

    }

    @Override
    public void showPurchase(List<CarduseRecgetListBean.DataBean> dataBeanList) {
        // First-page result: clears old rows, swaps spinner for list, adds the new rows, then
        // redraws and ends any pending load-more.
        mDate.clear();
        showData();
        mDate.addAll(dataBeanList);
        useRecordsAdapter.notifyDataSetChanged();
        useRecordsAdapter.loadMoreComplete();
    }

    @Override
    public void showMorePurchase(List<CarduseRecgetListBean.DataBean> dataBeanList) {
        // Later pages are appended after the existing rows.
        mDate.addAll(dataBeanList);
        useRecordsAdapter.notifyDataSetChanged();
        useRecordsAdapter.loadMoreComplete();
    }

    @Override
    public void NotMore() {
        // The presenter reports no more pages; the adapter is put into its end state.
        useRecordsAdapter.loadMoreEnd();
    }
}
