/*
 * Shows a list of event notifications fetched through a message presenter, with a spinner while
 * loading and an empty view when there is nothing to show. initDate starts the request, asks
 * UpdateBadgePresenterImpl to update badge 3 and starts the spinner. The presenter then calls back
 * onMsgAdv with the rows, Empty when there are none, or onFailed. Tapping a row opens
 * WebViewX5Activity with that row's url and title.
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
import com.example.baselibrary.widget.CustomEmptyView;
import com.example.sjt.user.R;
import com.example.sjt.user.adapter.EventNotificationAdapter;
import com.example.sjt.user.base.BaseActivity;
import com.example.sjt.user.model.MsgAndAdv;
import com.example.sjt.user.presenter.IMsgAndAdvPresenter;
import com.example.sjt.user.presenter.implPresenter.MsgAndAdvPresenterlmpl;
import com.example.sjt.user.presenter.implPresenter.UpdateBadgePresenterImpl;
import com.example.sjt.user.presenter.implView.IMsgAndAdv;
import com.example.sjt.user.presenter.implView.IUpdateBadge;
import com.example.sjt.user.rx.RxBus;
import com.example.sjt.user.ui.view.CircleProgressView;
import com.oushangfeng.pinnedsectionitemdecoration.PinnedHeaderItemDecoration;

public class EventNotificationActivity extends BaseActivity implements IMsgAndAdv, IUpdateBadge {
    @BindView(R.id.linea_back)
    LinearLayout mBack;
    @BindView(R.id.tv_title)
    TextView mTitle;
    @BindView(R.id.list)
    RecyclerView recyclerView;
    @BindView(R.id.empty_view)
    CustomEmptyView mEmptyView;
    @BindView(R.id.circle_progress)
    CircleProgressView mProgress;
    /**
     * Kept as a field so the request can be made from initDate; the badge presenter is not kept.
     */
    private IMsgAndAdvPresenter iMsgAndAdvPresenter;

    @Override
    protected void initToolBar() {
        mBack.setOnClickListener(v -> finish());
        mTitle.setText("活动通知");
    }

    @Override
    protected void initDate() {
        // The activity passes itself as the IMsgAndAdv view, so the presenter's results arrive in
        // the callbacks below.
        iMsgAndAdvPresenter = new MsgAndAdvPresenterlmpl(this);
        iMsgAndAdvPresenter.getMsg();
        new UpdateBadgePresenterImpl(this).updateBadge(3);
        mEmptyView.setEmptyImage(R.mipmap.icon_ic_list_client);
        mEmptyView.setEmptyText("没有相关活动");
        mEmptyView.hideReloadButton();
        // Hidden at start so only the spinner shows until a callback chooses between the list and
        // the empty view.
        mEmptyView.setVisibility(View.GONE);
        mProgress.spin();
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {

    }

    @Override
    protected int getLayoutId() {
        // Reuses the bill list layout, so the ids list, empty_view and circle_progress must all
        // exist there.
        return R.layout.activity_bill_list;
    }

    @Override
    public void onFailed(String msg) {
        // On failure only the spinner stops; neither the list nor the empty view is switched on.
        if (mProgress != null) {
            mProgress.stopSpinning();
        }
    }

    @Override
    public void showDialog(String msg) {

    }

    @Override
    public void dismessDialog() {
    }

    @Override
    public void Empty() {
        // Switches to the empty state: the spinner is stopped and hidden and the list hidden.
        mProgress.stopSpinning();
        mEmptyView.setVisibility(View.VISIBLE);
        recyclerView.setVisibility(View.GONE);
        mProgress.setVisibility(View.GONE);
    }

    @Override
    public void onMsgAdv(MsgAndAdv msgAndAdv) {
        if (mProgress != null) {
            mProgress.setVisibility(View.GONE);
        }
        mEmptyView.setVisibility(View.GONE);
        recyclerView.setVisibility(View.VISIBLE);
        mProgress.stopSpinning();
        // The adapter gets the same rows list that the click handler reads, so a tapped position
        // maps to the row shown there.
        EventNotificationAdapter adapter = new EventNotificationAdapter(msgAndAdv.getData().getRows());
        recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        recyclerView.addItemDecoration(new PinnedHeaderItemDecoration.Builder(1).setDividerId(R.drawable.item_divider).enableDivider(true).create());
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Example: tapping position 2 reads row 2 of msgAndAdv.getData().getRows() and
                // passes its getUrl() and getTitle() as the "url" and "title" extras.
                startActivity(new Intent(EventNotificationActivity.this, WebViewX5Activity.class).putExtra("url", ((MsgAndAdv.DataBean.RowsBean) msgAndAdv.getData().getRows().get(position)).getUrl()).putExtra("title", ((MsgAndAdv.DataBean.RowsBean) msgAndAdv.getData().getRows().get(position)).getTitle()));
            }
        });
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void Succeed() {
        // Reply to the badge update: posts 2 under code 112 on the default RxBus for whatever
        // subscriber listens to that code.
        RxBus.getDefault().post(112, 2);
    }
}
