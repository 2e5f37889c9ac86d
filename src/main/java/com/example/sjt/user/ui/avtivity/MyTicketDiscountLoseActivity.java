/*
 * Lists coupons in a pull-to-refresh RecyclerView and serves as the callback view for a
 * CouponListPresenterImpl. A refresh requests the first page, scrolling near the end requests the
 * next one, and the presenter replies through showList, showMoreList, notMore, emptyList or
 * onFailed. The "type" extra is true when absent and is passed as false by the valid-coupon footer
 * link. Stored in mType, it chooses the title, the empty text, the load-more view, the footer and
 * the first request argument. The screen toggles between a spinner at start, the list inside the
 * refresh frame, and the empty view.
 */
package com.example.sjt.user.ui.avtivity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.loadmore.LoadMoreView;
import com.chanven.lib.cptr.PtrClassicFrameLayout;
import com.chanven.lib.cptr.PtrDefaultHandler;
import com.chanven.lib.cptr.PtrFrameLayout;
import com.example.baselibrary.widget.CustomEmptyView;
import com.example.sjt.user.R;
import com.example.sjt.user.adapter.MyTicketDiscountAdapter;
import com.example.sjt.user.base.BaseActivity;
import com.example.sjt.user.model.CouponListBean;
import com.example.sjt.user.presenter.ICouponListPresenter;
import com.example.sjt.user.presenter.implPresenter.CouponListPresenterImpl;
import com.example.sjt.user.presenter.implView.ICouponListView;
import com.example.sjt.user.ui.view.BaseTicketLoadMoreView;
import com.example.sjt.user.ui.view.CircleProgressView;
import com.example.sjt.user.utils.UiUtils;

import java.util.ArrayList;
import java.util.List;

public class MyTicketDiscountLoseActivity extends BaseActivity implements ICouponListView {

    @BindView(R.id.list)
    RecyclerView mRecyclerView;
    @BindView(R.id.linea_back)
    LinearLayout mBack;
    @BindView(R.id.tv_title)
    TextView mTitle;
    @BindView(R.id.empty_view)
    CustomEmptyView mEmptyView;
    @BindView(R.id.circle_progress)
    CircleProgressView mProgress;
    @BindView(R.id.recycler_view_frame)
    PtrClassicFrameLayout ptrClassicFrameLayout;

    private LinearLayoutManager linearLayoutManager;
    /**
     * Held by the adapter and only changed in place; every change is followed by a notify call on
     * the adapter.
     */
    private List<CouponListBean.DataBean.ListBean> mDate = new ArrayList<>();
    private MyTicketDiscountAdapter myTicketDiscountAdapter;
    private ICouponListPresenter iCouponListPresenter;
    /**
     * Defaults to true when the intent carries no "type" extra; false selects the expired-coupon
     * title, empty text and request argument.
     */
    private boolean mType;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_ticket_discount;
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        iCouponListPresenter = new CouponListPresenterImpl(this);
    }

    @Override
    protected void initToolBar() {
        mType = getIntent().getBooleanExtra("type", true);
        mBack.setOnClickListener(view -> finish());
        if (mType) {
            mTitle.setText("我的优惠券");
        } else {
            mTitle.setText("我的失效券");
        }
    }

    @Override
    protected void initDate() {
        // Depends on mType from initToolBar and on the presenter from initViews, so both must have
        // run first.
        myTicketDiscountAdapter = new MyTicketDiscountAdapter(mDate,mType);
        linearLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        mRecyclerView.setLayoutManager(linearLayoutManager);
        mRecyclerView.setAdapter(myTicketDiscountAdapter);
        // The custom load-more view is installed only in the valid mode.
        if (mType) {
            LoadMoreView mLoadMoreView = new BaseTicketLoadMoreView();
            myTicketDiscountAdapter.setLoadMoreView(mLoadMoreView);
        }
        // Hides the list and the empty view until the first answer arrives.
        showProgressBar();

        myTicketDiscountAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                iCouponListPresenter.getCouponMoreList();
            }
        }, mRecyclerView);
        // The 150 ms delay means this runs after setPtrHandler below, so the started refresh
        // reaches onRefreshBegin and loads page one.
        ptrClassicFrameLayout.postDelayed(() -> ptrClassicFrameLayout.autoRefresh(true), 150);
        ptrClassicFrameLayout.setPtrHandler(new PtrDefaultHandler() {
            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                // Clears a footer added by an earlier notMore before the list reloads.
                myTicketDiscountAdapter.removeAllFooterView();
                // Requests 10 items for the first page, with 2 as the first argument in the valid
                // mode and 3 in the expired mode.
                iCouponListPresenter.getCouponList(mType ? 2 : 3, 0, 0, 0, 10);
                // Sets the load-more listener again so that paging can continue on the reloaded
                // list.
                myTicketDiscountAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
                    @Override
                    public void onLoadMoreRequested() {
                        iCouponListPresenter.getCouponMoreList();
                    }
                }, mRecyclerView);
            }
        });
    }

    /**
     * Prepares the empty view's image and text for the current mode while keeping it hidden, and
     * shows only the spinning progress view.
     */
    private void showProgressBar() {
        mEmptyView.setEmptyImage(R.mipmap.empty_ticket);
        if (mType) {
            mEmptyView.setEmptyText("暂无可用优惠券");
        } else {
            mEmptyView.setEmptyText("暂无失效优惠券");
        }
        mEmptyView.hideReloadButton();
        mEmptyView.setVisibility(View.GONE);
        ptrClassicFrameLayout.setVisibility(View.GONE);
        mProgress.setVisibility(View.VISIBLE);
        mProgress.spin();

    }

    /**
     * Shows the empty view in place of the list frame and stops the spinner.
     */
    private void showEmpty() {
        mEmptyView.setVisibility(View.VISIBLE);
        ptrClassicFrameLayout.setVisibility(View.GONE);
        mProgress.stopSpinning();
        mProgress.setVisibility(View.GONE);
    }

    /**
     * Brings back the list frame, stops the spinner and finishes the pull-to-refresh animation.
     */
    private void showData() {
        mEmptyView.setVisibility(View.GONE);
        ptrClassicFrameLayout.setVisibility(View.VISIBLE);
        mProgress.stopSpinning();
        ptrClassicFrameLayout.refreshComplete();
        mProgress.setVisibility(View.GONE);
    }

    @Override
    public void showDialog(String info) {

    }

    @Override
    public void onFailed(String info) {
        // A failure also leaves the list frame on screen, so the user can pull to retry.
        showData();
        // Resets the load-more state only while a page request is pending.
        if (myTicketDiscountAdapter.isLoading()) {
            myTicketDiscountAdapter.loadMoreFail();
        }
        UiUtils.showToast(this, info);

    }

    @Override
    public void dismessDialog() {

    }

    @Override
    public void showList(List<CouponListBean.DataBean.ListBean> data) {
        showData();
        // Clears the old rows before adding the fresh first page; a null data list makes addAll
        // throw NullPointerException.
        mDate.clear();
        mDate.addAll(data);
        myTicketDiscountAdapter.loadMoreEnd(false);
        myTicketDiscountAdapter.loadMoreComplete();
        myTicketDiscountAdapter.notifyDataSetChanged();
    }

    @Override
    public void showMoreList(List<CouponListBean.DataBean.ListBean> data) {
        // Adds the next page below the existing rows.
        mDate.addAll(data);
        myTicketDiscountAdapter.loadMoreComplete();
        myTicketDiscountAdapter.notifyDataSetChanged();
    }


    @Override
    public void notMore() {
        // The footer with its two links is added only in the valid mode; in both modes paging ends
        // and the load-more view is hidden.
        if (mType) {
            View view = View.inflate(this, R.layout.item_load_ticket_bottom, null);
            // Inside the lambda, this is the activity, so it serves as the Intent context; the
            // screen opens itself again in the expired mode.
            view.findViewById(R.id.tv_lose_efficacy).setOnClickListener(view1 -> startActivity(new Intent(this, MyTicketDiscountLoseActivity.class)
                    .putExtra("type", false)));
            view.findViewById(R.id.tv_explain).setOnClickListener(view1 -> startActivity(new Intent(this, WebViewX5Activity.class)
                    .putExtra("url", "https://app.example/p/news/1052")));
            myTicketDiscountAdapter.addFooterView(view);
            myTicketDiscountAdapter.loadMoreEnd(true);
        } else {
            myTicketDiscountAdapter.loadMoreEnd(true);
        }

    }

    @Override
    public void emptyList() {
        showEmpty();
    }

}
