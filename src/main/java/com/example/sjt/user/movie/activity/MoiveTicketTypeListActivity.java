/*
 * Lists the vouchers for the id passed in the launching intent and opens a detail screen for the
 * one tapped. initDate asks the presenter for the list, and the presenter answers through
 * ShowIMoiveTicket or onFailed. ShowIMoiveTicket replaces mDatas and the adapter's data, while
 * onFailed shows a toast. The loading dialog callbacks do nothing here.
 */
package com.example.sjt.user.movie.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.example.sjt.user.R;
import com.example.sjt.user.base.BaseActivity;
import com.example.sjt.user.movie.adapter.MoiveTicketTypeAdapter;
import com.example.sjt.user.movie.bean.VoucherList;
import com.example.sjt.user.movie.presenter.IMoiveTicketTypePresenter;
import com.example.sjt.user.movie.presenter.implPresenter.MoiveTicketTypePresenterImpl;
import com.example.sjt.user.movie.presenter.implView.IMoiveTicketType;
import com.example.sjt.user.utils.UiUtils;

import java.util.ArrayList;
import java.util.List;

public class MoiveTicketTypeListActivity extends BaseActivity implements IMoiveTicketType {


    @BindView(R.id.recycler_view)
    RecyclerView mRecycyler;
    @BindView(R.id.linea_back)
    LinearLayout mBack;
    @BindView(R.id.tv_title)
    TextView mTitle;
    /**
     * Mirror of the adapter's rows, kept so the click listener can turn a position into a voucher
     * id.
     */
    List<VoucherList.DataBean> mDatas = new ArrayList<>();
    private MoiveTicketTypeAdapter moiveTicketTypeAdapter;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_moive_ticket_type_list;
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {

    }

    @Override
    protected void initToolBar() {
        mTitle.setText(getIntent().getStringExtra("title"));
        mBack.setOnClickListener(v -> finish());
    }

    @Override
    protected void initDate() {
        IMoiveTicketTypePresenter iMoiveTicketTypePresenter = new MoiveTicketTypePresenterImpl(this);
        // A missing id extra is sent as 0.
        iMoiveTicketTypePresenter.getVoucherList(getIntent().getIntExtra("id", 0));
        mRecycyler.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        moiveTicketTypeAdapter = new MoiveTicketTypeAdapter(mDatas);
        mRecycyler.setAdapter(moiveTicketTypeAdapter);
        // The title extra is passed through unchanged, and the tapped position indexes mDatas, so
        // that list must hold the same rows in the same order as the adapter.
        moiveTicketTypeAdapter.setOnItemClickListener((adapter, view, position) ->
                startActivity(new Intent(MoiveTicketTypeListActivity.this, MoiveTiketInfoActivity.class)
                        .putExtra("title", getIntent().getStringExtra("title"))
                        .putExtra("id", mDatas.get(position).getId())));
    }

    @Override
    public void onFailed(String error) {
        UiUtils.showToast(MoiveTicketTypeListActivity.this, error);
    }

    @Override
    public void showDialog(String msg) {

    }

    @Override
    public void dismessDialog() {

    }

    @Override
    public void ShowIMoiveTicket(List<VoucherList.DataBean> datas) {
        // Clearing first makes each result replace the list instead of appending to it, so a
        // repeated delivery does not duplicate rows.
        mDatas.clear();
        mDatas.addAll(datas);
        moiveTicketTypeAdapter.setNewData(datas);
    }
}
