/*
 * Shows the order-notice list and clears its badge. initToolBar wires the back button and title,
 * asks MessageBillPresenterImpl for messages and asks UpdateBadgePresenterImpl to update badge 1.
 * initDate builds the adapter and the pull-to-refresh frame. Results return through the
 * IMessageBill and IUpdateBadge callbacks: showMessage fills the list, onFailed shows a toast, and
 * Succeed posts on RxBus. showMessage relies on ordeMessageAdapter, which is assigned only in
 * initDate.
 */
package com.example.sjt.user.ui.avtivity;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.chanven.lib.cptr.PtrClassicFrameLayout;
import com.chanven.lib.cptr.PtrDefaultHandler;
import com.chanven.lib.cptr.PtrFrameLayout;
import com.chanven.lib.cptr.recyclerview.RecyclerAdapterWithHF;
import com.example.sjt.user.R;
import com.example.sjt.user.adapter.OrdeMessageAdapter;
import com.example.sjt.user.base.BaseActivity;
import com.example.sjt.user.model.MessageBill;
import com.example.sjt.user.presenter.IMessageBillPresenter;
import com.example.sjt.user.presenter.implPresenter.MessageBillPresenterImpl;
import com.example.sjt.user.presenter.implPresenter.UpdateBadgePresenterImpl;
import com.example.sjt.user.presenter.implView.IMessageBill;
import com.example.sjt.user.presenter.implView.IUpdateBadge;
import com.example.sjt.user.rx.RxBus;
import com.example.sjt.user.utils.UiUtils;

public class OrderMessageActivity extends BaseActivity implements IMessageBill, IUpdateBadge {
    @BindView(R.id.linea_back)
    LinearLayout  mBack;
    @BindView(R.id.tv_title)
    TextView      mTitle;
    @BindView(R.id.rv_recycler)
    RecyclerView  mRecycler;
    @BindView(R.id.recycler_view_frame)
    PtrClassicFrameLayout ptrClassicFrameLayout;

    private OrdeMessageAdapter ordeMessageAdapter;

    @Override
    protected void initToolBar() {
        mBack.setOnClickListener(v -> finish());
        mTitle.setText("订单通知");
        IMessageBillPresenter iMessageBillPresenter = new MessageBillPresenterImpl(this);
        iMessageBillPresenter.getMessage();
        new UpdateBadgePresenterImpl(this).updateBadge(1);
    }

    @Override
    protected void initDate() {
        ordeMessageAdapter = new OrdeMessageAdapter(this);
        // The pull-to-refresh library needs its RecyclerAdapterWithHF wrapper around the real
        // adapter; the wrapper is what the RecyclerView holds.
        RecyclerAdapterWithHF mAdapter = new RecyclerAdapterWithHF(ordeMessageAdapter);
        mRecycler.setAdapter(mAdapter);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        mRecycler.setLayoutManager(layoutManager);
        // A pull does not reload anything; the handler just ends the refresh 20 ms later, so the
        // gesture only plays its animation.
        ptrClassicFrameLayout.setPtrHandler(new PtrDefaultHandler() {
            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                ptrClassicFrameLayout.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        ptrClassicFrameLayout.refreshComplete();
                    }
                }, 20);
            }
        });
        // Load-more is turned off, which matches showMoreMessage having no body.
        ptrClassicFrameLayout.setLoadMoreEnable(false);
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_order_message;
    }

    @Override
    public void onFailed(String error) {
        UiUtils.showToast(this, error);
    }

    @Override
    public void showDialog(String msg) {

    }

    @Override
    public void dismessDialog() {

    }

    @Override
    public void showMessage(MessageBill messageBill) {
        // Passes only the data part of the response to the adapter; the rest of MessageBill is
        // unused here.
        ordeMessageAdapter.setMsg(messageBill.getData());
    }

    @Override
    public void showMoreMessage(MessageBill messageBill) {

    }

    @Override
    public void Succeed() {
        // Posts event code 112 with value 2 once the badge update succeeds; subscribers elsewhere
        // decide what it means.
        RxBus.getDefault().post(112, 2);
    }
}
