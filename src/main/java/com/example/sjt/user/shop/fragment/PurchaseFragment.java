/*
 * Shows the user's purchase records as a paged list. A lazy-load check runs initRecyclerView once,
 * when the view exists and the fragment is visible; it shows a spinner and asks
 * PurchasePresenterImpl for the first page. showPurchase replaces mDate and reveals the list,
 * showMorePurchase appends, NotMore stops load-more, and showEmpty swaps in the empty view.
 */
package com.example.sjt.user.shop.fragment;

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

public class PurchaseFragment extends RxLazyFragment implements IPurchaseView {
    @BindView(R.id.list)
    RecyclerView mRecyclerView;
    @BindView(R.id.empty_view)
    CustomEmptyView mEmptyView;
    @BindView(R.id.circle_progress)
    CircleProgressView mProgress;
    /**
     * Backing list handed to PurchaseAdapter; it is changed in place and then notified, never
     * replaced.
     */
    List<PrivilegeOrderListBean.DataBean> mDate=new ArrayList<>();
    private PurchaseAdapter purchaseAdapter;
    private IPurchasePresenter iPurchasePresenter;

    /**
     * The bundle is empty, and finishCreateView reads nothing from it.
     */
    public static PurchaseFragment newInstance() {
        PurchaseFragment purchaseFragment = new PurchaseFragment();
        Bundle bundle = new Bundle();
        purchaseFragment.setArguments(bundle);
        return purchaseFragment;
    }
    @Override
    public int getLayoutResId() {
        // Uses the shop order layout, which supplies the list, empty_view and circle_progress ids
        // bound above.
        return R.layout.fragment_my_shop_order;
}

    @Override
    public void finishCreateView(Bundle state) {
        if(getArguments()!=null){
        }
        isPrepared = true;
        lazyLoad();


    }

    @Override
    protected void lazyLoad() {
        // isPrepared is cleared after the first run, so later visibility changes do not create
        // another presenter or adapter.
        if (!isPrepared || !isVisible) {
            return;
        }
        initRecyclerView();
        isPrepared = false;
    }
    private void initRecyclerView() {
        showProgressBar();
        iPurchasePresenter=new PurchasePresenterImpl(this);
        iPurchasePresenter.getPurchase();
        purchaseAdapter=new PurchaseAdapter(mDate);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        mRecyclerView.setAdapter(purchaseAdapter);
        // Reaching the end of the list asks for the next page; replies arrive through
        // showMorePurchase or NotMore.
        purchaseAdapter.setOnLoadMoreListener(() -> iPurchasePresenter.getMorePurchase(),mRecyclerView);
    }
    private void showProgressBar() {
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
        UiUtils.showToast(getContext(),error);
    }

    @Override
    public void showDialog(String msg) {

    }

    @Override
    public void dismessDialog() {

    }

    @Override
    public void showPurchase(List<PrivilegeOrderListBean.DataBean> data) {
        // Clearing before adding means a repeated first-page reply replaces the rows instead of
        // duplicating them.
        mDate.clear();
        showData();
        mDate.addAll(data);
        purchaseAdapter.notifyDataSetChanged();
        // loadMoreComplete re-arms the load-more trigger for the following page.
        purchaseAdapter.loadMoreComplete();
    }

    @Override
    public void showMorePurchase(List<PrivilegeOrderListBean.DataBean> data) {
        mDate.addAll(data);
        purchaseAdapter.notifyDataSetChanged();
        purchaseAdapter.loadMoreComplete();
    }

    @Override
    public void NotMore() {
        purchaseAdapter.loadMoreEnd();
    }
}
