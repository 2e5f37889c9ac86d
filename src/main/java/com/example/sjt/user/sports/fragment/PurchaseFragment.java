/*
 * Lists purchase records in a paged RecyclerView. finishCreateView marks the fragment prepared and
 * calls lazyLoad, which builds the list only when the base class also reports it visible. Building
 * shows a spinner, asks a PurchasePresenterImpl for the first page and binds a PurchaseAdapter
 * over mDate. The presenter answers through the IPurchaseView callbacks: showPurchase replaces the
 * rows, showMorePurchase appends, NotMore ends paging, showEmpty shows the empty view and onFailed
 * toasts the error.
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
import com.example.sjt.user.shop.bean.PrivilegeOrderListBean;
import com.example.sjt.user.sports.adapter.PurchaseAdapter;
import com.example.sjt.user.sports.persenter.IPurchasePresenter;
import com.example.sjt.user.sports.persenter.implPresenter.PurchasePresenterImpl;
import com.example.sjt.user.sports.persenter.implView.IPurchaseView;
import com.example.sjt.user.ui.view.CircleProgressView;
import com.example.sjt.user.utils.UiUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 购买记录
 */
public class PurchaseFragment extends RxLazyFragment implements IPurchaseView {
    @BindView(R.id.list)
    RecyclerView mRecyclerView;
    @BindView(R.id.empty_view)
    CustomEmptyView mEmptyView;
    @BindView(R.id.circle_progress)
    CircleProgressView mProgress;
    private IPurchasePresenter iPurchasePresenter;
    private PurchaseAdapter purchaseAdapter;
    /**
     * Passed to the adapter at creation; the show callbacks change it in place and then call
     * notifyDataSetChanged.
     */
    List<PrivilegeOrderListBean.DataBean> mDate = new ArrayList<>();

    /**
     * The arguments bundle is empty, and finishCreateView checks for it but reads nothing from it.
     */
    public static PurchaseFragment newInstance() {
        PurchaseFragment fragment = new PurchaseFragment();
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
        // Runs only once views are bound (isPrepared) and the page is visible. Clearing isPrepared
        // afterwards makes a later visibility change return here early instead of rebuilding the
        // list and re-requesting data.
        if (!isPrepared || !isVisible) {
            return;
        }

        initRecyclerView();
        isPrepared = false;
    }

    private void initRecyclerView() {
        // The spinner is shown first so the screen starts in the loading state. The load-more
        // listener simply forwards to getMorePurchase, so paging state lives in the presenter.
        showProgressBar();
        iPurchasePresenter = new PurchasePresenterImpl(this);
        iPurchasePresenter.getPurchase();

        purchaseAdapter = new PurchaseAdapter(mDate);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        mRecyclerView.setAdapter(purchaseAdapter);
        purchaseAdapter.setOnLoadMoreListener(() -> {
            iPurchasePresenter.getMorePurchase();
        }, mRecyclerView);
    }

    private void showProgressBar() {
        // Empty image and text are set here once, but the empty view stays hidden until showEmpty.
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
        // Only a toast is shown; the spinner, list and empty view keep whatever state they had.
        UiUtils.showToast(getContext(), error);
    }

    @Override
    public void showDialog(String msg) {

    }

    @Override
    public void dismessDialog() {

    }

    @Override
    public void showPurchase(List<PrivilegeOrderListBean.DataBean> dataBeanList) {
        // Replaces rather than appends: the list is cleared, the views switch from spinner to
        // list, then the first page is added and the adapter is told to redraw and finish any
        // pending load-more.
        mDate.clear();
        showData();
        mDate.addAll(dataBeanList);
        purchaseAdapter.notifyDataSetChanged();
        purchaseAdapter.loadMoreComplete();
    }

    @Override
    public void showMorePurchase(List<PrivilegeOrderListBean.DataBean> dataBeanList) {
        // Appends the next page without clearing, so earlier pages stay above it.
        mDate.addAll(dataBeanList);
        purchaseAdapter.notifyDataSetChanged();
        purchaseAdapter.loadMoreComplete();
    }

    @Override
    public void NotMore() {
        // Called when the presenter has no further page; hands that end state to the adapter.
        purchaseAdapter.loadMoreEnd();
    }
}
