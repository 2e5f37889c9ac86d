/*
 * Pages through bill records for the type in the "type" extra, with pull-to-refresh and load-more.
 * initDate wraps the list adapter in RecyclerAdapterWithHF and starts an automatic refresh shortly
 * after setup. A refresh calls getBill(mType) and load-more calls getBillMore(mType). The
 * presenter's callbacks then update the list: showData replaces the rows and turns on load-more,
 * showMoreData appends rows, END turns load-more off, Empty shows the empty view in place of the
 * list, and onFailed shows a toast and stops both indicators.
 */
package com.example.sjt.user.ui.avtivity;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.chanven.lib.cptr.PtrClassicFrameLayout;
import com.chanven.lib.cptr.PtrDefaultHandler;
import com.chanven.lib.cptr.PtrFrameLayout;
import com.chanven.lib.cptr.recyclerview.RecyclerAdapterWithHF;
import com.example.baselibrary.widget.CustomEmptyView;
import com.example.sjt.user.R;
import com.example.sjt.user.adapter.ExPenseAdapter;
import com.example.sjt.user.base.BaseActivity;
import com.example.sjt.user.model.BillType;
import com.example.sjt.user.presenter.IBillTypePresenter;
import com.example.sjt.user.presenter.implPresenter.BillTypePresenterImpl;
import com.example.sjt.user.presenter.implView.IBillType;
import com.example.sjt.user.utils.MyItemDecoration;
import com.example.sjt.user.utils.UiUtils;

public class ICOActivity extends BaseActivity implements IBillType {

    /**
     * myAdapter holds the rows, and mAdapter wraps it for the RecyclerView. Row changes are made
     * on myAdapter.
     */
    private ExPenseAdapter myAdapter;
    private RecyclerAdapterWithHF mAdapter;

    @BindView(R.id.rv_recycler)
    RecyclerView mRecycler;

    @BindView(R.id.linea_back)
    LinearLayout mBack;
    @BindView(R.id.tv_title)
    TextView mTitle;

    @BindView(R.id.empty_view)
    CustomEmptyView mEmptyView;

    @BindView(R.id.recycler_view_frame)
    PtrClassicFrameLayout ptrClassicFrameLayout;

    private IBillTypePresenter iBillPresenter;
    /**
     * Defaults to 0. GiftCardActivity opens this screen with type 2.
     */
    private int mType;

    @Override
    protected void initToolBar() {

    }

    @Override
    protected void initViews(Bundle savedInstanceState) {

    }

    @Override
    protected void initDate() {
        mType = getIntent().getIntExtra("type",0);
        mBack.setOnClickListener(v -> finish());
        mTitle.setText("收支明细");
        mEmptyView.setEmptyImage(R.mipmap.icon_ic_list_client);
        mEmptyView.setEmptyText("没有相关记录");
        mEmptyView.hideReloadButton();
        // The empty view stays hidden until Empty is called, and showData hides it again.
        mEmptyView.setVisibility(View.GONE);
        myAdapter =new ExPenseAdapter(this);
        mAdapter = new RecyclerAdapterWithHF(myAdapter);
        mRecycler.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        mRecycler.addItemDecoration(new MyItemDecoration());
        mRecycler.setAdapter(mAdapter);
        iBillPresenter = new BillTypePresenterImpl(this);
        // The 150 ms post runs after setPtrHandler below, so the handler is in place when
        // autoRefresh triggers onRefreshBegin and the first getBill call.
        ptrClassicFrameLayout.postDelayed(() -> {
            ptrClassicFrameLayout.autoRefresh(true);
        }, 150);
        ptrClassicFrameLayout.setPtrHandler(new PtrDefaultHandler() {
            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                iBillPresenter.getBill(mType);
            }
        });
        ptrClassicFrameLayout.setOnLoadMoreListener(() ->iBillPresenter.getBillMore(mType));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_ico;
    }

    @Override
    public void onFailed(String error) {
        UiUtils.showToast(this,error);
        // The refresh indicator is always stopped. loadMoreComplete is called only while load-more
        // is enabled, which is after the first showData.
        ptrClassicFrameLayout.refreshComplete();
        if (ptrClassicFrameLayout.isLoadMoreEnable()) {
            ptrClassicFrameLayout.loadMoreComplete(true);
        }
    }

    @Override
    public void showDialog(String msg) {

    }

    @Override
    public void dismessDialog() {

    }

    @Override
    public void showData(BillType billType) {
        mEmptyView.setVisibility(View.GONE);
        ptrClassicFrameLayout.setVisibility(View.VISIBLE);
        // A refresh replaces all rows. Load-more is enabled only once a first page has loaded.
        myAdapter.setDate(billType.getData().getRow());
        myAdapter.notifyDataSetChanged();
        ptrClassicFrameLayout.refreshComplete();
        ptrClassicFrameLayout.setLoadMoreEnable(true);
    }

    @Override
    public void showMoreData(BillType billType) {
        ptrClassicFrameLayout.loadMoreComplete(true);
        // Load-more pages are appended through AddDate onto the rows set by showData.
        myAdapter.AddDate(billType.getData().getRow());

    }

    @Override
    public void Empty(double allAmount,double monthAmount) {
        mEmptyView.setVisibility(View.VISIBLE);
        ptrClassicFrameLayout.setVisibility(View.GONE);

    }

    @Override
    public void END() {
        // Marks the last page. Load-more stays off until the next showData enables it again.
        ptrClassicFrameLayout.loadMoreComplete(true);
        ptrClassicFrameLayout.setLoadMoreEnable(false);
    }

}
