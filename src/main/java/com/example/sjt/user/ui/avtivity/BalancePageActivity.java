/*
 * Shows a pull-to-refresh list of balance or copper-coin changes for the user whose id is stored
 * under "sid". The intent extra "type" picks the list and the title. A first page is loaded by an
 * automatic refresh shortly after setup, and scrolling to the end asks the presenter for the next
 * page. The presenter answers through showBalance, showBalanceMore, NotMore, Empty or onFailed.
 * These switch between the list and the empty view and end or re-enable the frame's refresh and
 * load-more states.
 */
package com.example.sjt.user.ui.avtivity;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.chanven.lib.cptr.PtrClassicFrameLayout;
import com.chanven.lib.cptr.PtrDefaultHandler;
import com.chanven.lib.cptr.PtrFrameLayout;
import com.chanven.lib.cptr.recyclerview.RecyclerAdapterWithHF;
import com.example.baselibrary.widget.CustomEmptyView;
import com.example.sjt.user.R;
import com.example.sjt.user.adapter.BalanceAdapter;
import com.example.sjt.user.base.BaseActivity;
import com.example.sjt.user.model.BalancePageList;
import com.example.sjt.user.presenter.IBalancePresenter;
import com.example.sjt.user.presenter.implPresenter.BalancePresenterImpl;
import com.example.sjt.user.presenter.implView.IBalance;
import com.example.sjt.user.utils.PrefUtils;
import com.example.sjt.user.utils.UiUtils;

import java.util.List;

/**
 * 余额变动页面
 **/

public class BalancePageActivity extends BaseActivity implements IBalance {

    @BindView(R.id.rv_recycler)
    RecyclerView mRecycler;
    @BindView(R.id.head_back)
    ImageView mHeadBack;
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.recycler_view_frame)
    PtrClassicFrameLayout ptrClassicFrameLayout;
    @BindView(R.id.empty_view)
    CustomEmptyView mEmptyView;

    private IBalancePresenter mIBalancePresenter;

    private BalanceAdapter balanceAdapter;
    private RecyclerAdapterWithHF mAdapter;
    /**
     * Session id from preferences; it is an empty string when none is stored, and it is passed to
     * the presenter either way.
     */
    private String mSid;
    /**
     * Record kind from the intent: 1 means balance, and any other value, including 0 when the
     * extra is missing, means coins; it is sent with every request.
     */
    private int mType;

    @Override
    protected void initToolBar() {
        mType = getIntent().getIntExtra("type", 0);
        mHeadBack.setOnClickListener(v -> finish());
        if (mType == 1) {
            //余额交易明细
            mTvTitle.setText("余额变动记录");
        } else {
            //积分交易明细
            mTvTitle.setText("铜板变动记录");
        }

    }

    @Override
    protected void initDate() {
        mSid = PrefUtils.getString("sid", "", this);
        mIBalancePresenter = new BalancePresenterImpl(this);
        balanceAdapter = new BalanceAdapter(BalancePageActivity.this);
        // balanceAdapter is wrapped in a header/footer adapter for the frame, but lists are always
        // set and appended on balanceAdapter itself.
        mAdapter = new RecyclerAdapterWithHF(balanceAdapter);
        mRecycler.setAdapter(mAdapter);
        LinearLayoutManager layout = new LinearLayoutManager(this);
        layout.setOrientation(LinearLayoutManager.VERTICAL);
        mRecycler.setLayoutManager(layout);
        //第一次自动加载数据
        ptrClassicFrameLayout.postDelayed(() -> ptrClassicFrameLayout.autoRefresh(true), 150);
        ptrClassicFrameLayout.setPtrHandler(new PtrDefaultHandler() {
            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                mIBalancePresenter.getBalanceDate(mSid, mType);
            }
        });
        ptrClassicFrameLayout.setOnLoadMoreListener(() -> mIBalancePresenter.getBalanceDateMore(mSid, mType));
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_member_client_favorite;
    }

    @Override
    public void onFailed(String error) {
        UiUtils.showToast(this, error);
        // Both refresh and load-more are ended, because the failure can come from either request.
        ptrClassicFrameLayout.refreshComplete();
        ptrClassicFrameLayout.loadMoreComplete(true);
    }

    @Override
    public void showDialog(String msg) {

    }

    @Override
    public void dismessDialog() {

    }

    @Override
    public void NotMore() {
        // Ends the running load-more and turns further ones off until showBalance turns them back
        // on after a refresh.
        ptrClassicFrameLayout.loadMoreComplete(true);
        ptrClassicFrameLayout.setLoadMoreEnable(false);
    }

    @Override
    public void showBalance(List<BalancePageList.DataBean.RowsBean> row) {
        // A refresh replaces the whole list and re-enables load-more, undoing an earlier NotMore.
        showData();
        balanceAdapter.setListItem(row);
        ptrClassicFrameLayout.refreshComplete();
        ptrClassicFrameLayout.setLoadMoreEnable(true);
    }

    @Override
    public void showBalanceMore(List<BalancePageList.DataBean.RowsBean> row) {
        // Appends the page without changing visibility, relying on showBalance having already
        // shown the list.
        ptrClassicFrameLayout.loadMoreComplete(true);
        balanceAdapter.addListItem(row);
    }

    @Override
    public void Empty() {
        // Replaces the refresh frame with the empty view; showData is what reverses this.
        mEmptyView.setEmptyImage(R.mipmap.icon_ic_list_favorite);
        mEmptyView.setEmptyText("暂无铜板 变动");
        mEmptyView.setVisibility(View.VISIBLE);
        ptrClassicFrameLayout.setVisibility(View.GONE);
        mEmptyView.hideReloadButton();
    }

    private void showData() {
        mEmptyView.setVisibility(View.GONE);
        ptrClassicFrameLayout.setVisibility(View.VISIBLE);

    }
}
