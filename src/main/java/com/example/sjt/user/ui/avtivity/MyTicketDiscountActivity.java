/*
 * Shows a user's coupons in a pull-to-refresh RecyclerView and acts as the view side of a
 * CouponListPresenterImpl. A refresh asks the presenter for the first page, and scrolling asks for
 * the next one. The presenter answers through showList, showMoreList, notMore, emptyList or
 * onFailed. The boolean "type" extra, read into mType, picks the title, the empty-state text, the
 * load-more view, the footer and the first argument of the list request. The screen is switched by
 * hand between three states: a spinner at start, the list inside the refresh frame, or the empty
 * view.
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

public class MyTicketDiscountActivity extends BaseActivity implements ICouponListView {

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
     * The adapter renders this list and holds it by reference, so it is only changed in place with
     * clear or addAll and then the adapter is notified; assigning a new list to the field would
     * leave the adapter showing the old one.
     */
    private List<CouponListBean.DataBean.ListBean> mDate = new ArrayList<>();
    private MyTicketDiscountAdapter myTicketDiscountAdapter;
    private ICouponListPresenter iCouponListPresenter;
    /**
     * True unless the caller passes "type" as false; it selects the valid or the expired variant
     * of every mode-dependent piece of UI and of the request.
     */
    private boolean mType;
    /**
     * Read from the "code" extra, which is 0 when absent; only the value 1 triggers the extra
     * no-argument request at the end of initDate.
     */
    private int mCode;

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
            mTitle.setText("  我的优惠券");
        } else {
            mTitle.setText("我的失效券");
        }
        mCode = getIntent().getIntExtra("code", 0);
    }

    @Override
    protected void initDate() {
        // Reads mType and, further down, the presenter, so initToolBar and initViews must already
        // have run before this method.
        myTicketDiscountAdapter = new MyTicketDiscountAdapter(mDate,mType);
        linearLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        mRecyclerView.setLayoutManager(linearLayoutManager);
        mRecyclerView.setAdapter(myTicketDiscountAdapter);
        // Only the valid mode gets the custom load-more view; the expired mode keeps the adapter's
        // default one.
        if (mType) {
            LoadMoreView mLoadMoreView = new BaseTicketLoadMoreView();
            myTicketDiscountAdapter.setLoadMoreView(mLoadMoreView);
        }
        // Starts with only the spinner visible; showData or showEmpty replace it once the
        // presenter answers.
        showProgressBar();

        myTicketDiscountAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                iCouponListPresenter.getCouponMoreList();
            }
        }, mRecyclerView);
        // Posted with a 150 ms delay, so it runs after the handler below is installed; the refresh
        // it starts calls onRefreshBegin, which sends the first-page request.
        ptrClassicFrameLayout.postDelayed(() -> ptrClassicFrameLayout.autoRefresh(true), 150);
        ptrClassicFrameLayout.setPtrHandler(new PtrDefaultHandler() {
            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                // Removes any footer that notMore added, so reaching the end again does not stack
                // a second copy.
                myTicketDiscountAdapter.removeAllFooterView();
                // Asks for the first page with a size of 10; the first argument is 2 in the valid
                // mode and 3 in the expired mode.
                iCouponListPresenter.getCouponList(mType ? 2 : 3, 0, 0, 0, 10);
                // Registers the load-more listener again, so scrolling can request further pages
                // once the list restarts from page one.
                myTicketDiscountAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
                    @Override
                    public void onLoadMoreRequested() {
                        iCouponListPresenter.getCouponMoreList();
                    }
                }, mRecyclerView);
            }

        });

        // With code 1, the presenter's no-argument getCouponList is also called, on top of the
        // refresh posted above.
        if (mCode == 1) {
            iCouponListPresenter.getCouponList();
        }
    }


    /**
     * Sets the empty view's image and its mode-specific text up front, then hides that view and
     * the list frame so only the spinning progress view shows.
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
     * Used when the result is empty: the empty view replaces both the list frame and the spinner.
     */
    private void showEmpty() {
        mEmptyView.setVisibility(View.VISIBLE);
        ptrClassicFrameLayout.setVisibility(View.GONE);
        mProgress.stopSpinning();
        mProgress.setVisibility(View.GONE);
    }

    /**
     * Shows the list frame, hides the empty view and the spinner, and ends any running
     * pull-to-refresh animation.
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
        ptrClassicFrameLayout.refreshComplete();
        // Even a failed first load leaves the list frame visible rather than the empty view, so
        // the list can still be pulled to refresh.
        showData();
        // Only a pending page request is marked as failed; a failed refresh has no load-more state
        // to reset.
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
        // Replaces the contents instead of appending, because this answers a first-page refresh;
        // data must be non-null, or addAll throws NullPointerException.
        mDate.clear();
        mDate.addAll(data);
        myTicketDiscountAdapter.loadMoreEnd(false);
        myTicketDiscountAdapter.loadMoreComplete();
        myTicketDiscountAdapter.notifyDataSetChanged();

    }

    @Override
    public void showMoreList(List<CouponListBean.DataBean.ListBean> data) {
        // Appends the new page after the rows already shown; data must be non-null.
        mDate.addAll(data);
        myTicketDiscountAdapter.loadMoreComplete();
        myTicketDiscountAdapter.notifyDataSetChanged();
    }


    @Override
    public void notMore() {
        // In the valid mode, the end of the list gets a footer with two links: one opens the
        // expired-coupon screen with "type" set to false, and one opens an explanation page in the
        // web view. The expired mode only ends paging.
        if (mType) {
            View view = View.inflate(this, R.layout.item_load_ticket_bottom, null);
            view.findViewById(R.id.tv_lose_efficacy).setOnClickListener(view1 -> startActivity(new Intent(MyTicketDiscountActivity.this, MyTicketDiscountLoseActivity.class)
                    .putExtra("type", false)));
            view.findViewById(R.id.tv_explain).setOnClickListener(view1 -> startActivity(new Intent(MyTicketDiscountActivity.this, WebViewX5Activity.class)
                    .putExtra("url", "https://app.example/p/news/1052")));
            myTicketDiscountAdapter.addFooterView(view);
            // Passing true hides the load-more view, so the footer added above becomes the last
            // row.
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
