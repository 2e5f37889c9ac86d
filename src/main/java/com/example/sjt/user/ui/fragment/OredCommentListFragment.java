/*
 * Shows one shop's order comments, filtered by a type, as a paged list inside a pull-to-refresh
 * frame. The arguments set by newInstance are read in finishCreateView, and lazyLoad then builds
 * the list once the view is both prepared and visible. Building the list creates the presenter and
 * asks it for a first page of 10. The presenter answers through the IOrderCommentList callbacks:
 * the first page fills the list, further pages are added to it, NotMore stops paging, and Empty or
 * onFailed can switch to the empty view. Three private helpers switch between the spinner, the
 * empty view and the list, and each helper leaves exactly one of them visible.
 */
package com.example.sjt.user.ui.fragment;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.chanven.lib.cptr.PtrClassicFrameLayout;
import com.chanven.lib.cptr.PtrDefaultHandler;
import com.chanven.lib.cptr.PtrFrameLayout;
import com.chanven.lib.cptr.recyclerview.RecyclerAdapterWithHF;
import com.example.baselibrary.widget.CustomEmptyView;
import com.example.sjt.user.R;
import com.example.sjt.user.adapter.OrderCommentListAdapter;
import com.example.sjt.user.base.RxLazyFragment;
import com.example.sjt.user.model.OrderComment;
import com.example.sjt.user.presenter.IOrderCommentListPresenter;
import com.example.sjt.user.presenter.implPresenter.OrderCommentListPresenterImpl;
import com.example.sjt.user.presenter.implView.IOrderCommentList;
import com.example.sjt.user.ui.view.CircleProgressView;
import com.example.sjt.user.utils.UiUtils;

public class OredCommentListFragment extends RxLazyFragment implements IOrderCommentList {
    @BindView(R.id.recycler_view_frame)
    PtrClassicFrameLayout mPtrClassicFrameLayout;
    @BindView(R.id.list)
    RecyclerView mRecyclerView;
    @BindView(R.id.empty_view)
    CustomEmptyView mEmptyView;
    @BindView(R.id.circle_progress)
    CircleProgressView mProgress;
    private IOrderCommentListPresenter mOrderCommentPresenter;
    /**
     * Stays 0, as mShopId does, when the fragment has no arguments.
     */
    private int mType = 0;
    private int mShopId;
    private OrderCommentListAdapter mOrderCommentListAdapter;

    /**
     * The keys "type" and "sid" must match the keys read back in finishCreateView.
     */
    public static OredCommentListFragment newInstance(int type, int mShopId) {
        OredCommentListFragment oredCommentListFragment = new OredCommentListFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        bundle.putInt("sid", mShopId);
        oredCommentListFragment.setArguments(bundle);
        return oredCommentListFragment;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_order_commentlist;
    }

    @Override
    public void finishCreateView(Bundle state) {
        if (getArguments() != null) {
            mType = getArguments().getInt("type");
            mShopId = getArguments().getInt("sid");
        }
        // Marks the view as ready so that lazyLoad can run now, or on a later call once isVisible
        // is true.
        isPrepared = true;
        lazyLoad();

    }

    @Override
    protected void lazyLoad() {
        // Both flags must be true; clearing isPrepared after setup means a later visibility change
        // does not build a second presenter or request the first page again.
        if (!isPrepared || !isVisible) {
            return;
        }
        initRecyclerView();
        isPrepared = false;
    }

    private void initRecyclerView() {
        // The presenter gets this fragment as its view, so every result below arrives through the
        // callback methods.
        mOrderCommentPresenter = new OrderCommentListPresenterImpl(this);
        //下拉刷新之前的动作
        mPtrClassicFrameLayout.setPtrHandler(new PtrDefaultHandler() {
            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                mPtrClassicFrameLayout.refreshComplete();
            }
        });

        mOrderCommentPresenter.getOrderCommentList(10, mShopId, mType);
        mOrderCommentListAdapter = new OrderCommentListAdapter(getActivity());
        // Wraps the comment adapter in the library's header/footer adapter before it is attached.
        RecyclerAdapterWithHF mAdapter = new RecyclerAdapterWithHF(mOrderCommentListAdapter);
        mRecyclerView.setAdapter(mAdapter);
        // Each load-more asks for the next page with the same size, shop and type as the first
        // request.
        mPtrClassicFrameLayout.setOnLoadMoreListener(() ->
                mOrderCommentPresenter.getOrderCommentListMore(10, mShopId, mType)
        );
        LinearLayoutManager layout = new LinearLayoutManager(getActivity());
        layout.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerView.setLayoutManager(layout);
    }

    private void showProgressBar() {
        // Sets the empty view's image, text and button here, so showEmpty only has to toggle
        // visibility.
        mEmptyView.setEmptyImage(R.mipmap.img_tips_empty_space_no_data);
        mEmptyView.setEmptyText("没有相关评价");
        mEmptyView.hideReloadButton();
        mEmptyView.setVisibility(View.GONE);
        mPtrClassicFrameLayout.setVisibility(View.GONE);
        mProgress.setVisibility(View.VISIBLE);
        mProgress.spin();
    }

    private void showEmpty() {
        mEmptyView.setVisibility(View.VISIBLE);
        mPtrClassicFrameLayout.setVisibility(View.GONE);
        mProgress.stopSpinning();
        mProgress.setVisibility(View.GONE);
    }

    private void showData() {
        mEmptyView.setVisibility(View.GONE);
        mPtrClassicFrameLayout.setVisibility(View.VISIBLE);
        mProgress.stopSpinning();
        mProgress.setVisibility(View.GONE);
    }

    @Override
    public void onFailed(String error) {
        UiUtils.showToast(getContext(), error);
        // With rows already listed the list stays visible and its refresh or load-more is ended;
        // otherwise the empty view is shown.
        mPtrClassicFrameLayout.refreshComplete();
        if (mOrderCommentListAdapter.getItemCount() == 0) {
            showEmpty();
        } else {
            mPtrClassicFrameLayout.loadMoreComplete(true);
        }
    }

    @Override
    public void showDialog(String msg) {
        showProgressBar();
    }

    @Override
    public void dismessDialog() {

    }

    @Override
    public void Empty() {
        showEmpty();
    }

    @Override
    public void showCommentData(OrderComment orderComment) {
        showData();
        // Ends any running refresh and turns load-more back on, which undoes an earlier NotMore.
        mPtrClassicFrameLayout.refreshComplete();
        mPtrClassicFrameLayout.setLoadMoreEnable(true);
        // Rows from the first page go to setOrderData; rows from later pages go to
        // setOrderMoreData.
        mOrderCommentListAdapter.setOrderData(orderComment.getData().getRows());
    }

    @Override
    public void showCommentDataMore(OrderComment orderComment) {
        mPtrClassicFrameLayout.loadMoreComplete(true);
        mOrderCommentListAdapter.setOrderMoreData(orderComment.getData().getRows());
    }

    @Override
    public void NotMore() {
        // Ends the current load-more and turns paging off until showCommentData turns it on again.
        mPtrClassicFrameLayout.loadMoreComplete(true);
        mPtrClassicFrameLayout.setLoadMoreEnable(false);
    }

    @Override
    public void onResume() {
        super.onResume();
    }
}
