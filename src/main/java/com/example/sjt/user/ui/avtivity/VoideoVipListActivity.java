/*
 * Lists the video membership types and opens the detail screen for the one tapped. initViews
 * creates the presenter, sets up the list and requests the types. The presenter returns them
 * through showVideo, and the loading dialog and errors come through the other view callbacks.
 * initDate does nothing here, because all setup happens in initViews.
 */
package com.example.sjt.user.ui.avtivity;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.example.baselibrary.widget.LoadingDialog;
import com.example.sjt.user.R;
import com.example.sjt.user.adapter.VoideoVipListAdapter;
import com.example.sjt.user.base.BaseActivity;
import com.example.sjt.user.model.GetVideoTypesBean;
import com.example.sjt.user.presenter.contract.IVoideoVipListContract;
import com.example.sjt.user.presenter.implPresenter.VoideoVipListPresenterImpl;
import com.example.sjt.user.utils.UiUtils;

import java.util.ArrayList;
import java.util.List;

public class VoideoVipListActivity extends BaseActivity implements IVoideoVipListContract.View {
    @BindView(R.id.tv_title)
    TextView mTitle;
    @BindView(R.id.linea_back)
    LinearLayout mBack;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerView;
    private VoideoVipListAdapter voideoVipListAdapter;
    private IVoideoVipListContract.resenter mPresenter;
    /**
     * Shared with the adapter, which renders this same list, so showVideo refills it in place.
     */
    List<GetVideoTypesBean.DataBean> mData = new ArrayList<>();
    private Dialog dialog;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_voideo_vip_list;
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        mPresenter = new VoideoVipListPresenterImpl(this);
        recyclerView.setLayoutManager(new LinearLayoutManager(this,  LinearLayoutManager.VERTICAL, false ));
        voideoVipListAdapter = new VoideoVipListAdapter(mData);
        // A tap on a row and a tap on any of its child views do the same thing: open the detail
        // screen with the row's id. No isPackageId extra is sent, so the detail screen uses its
        // default of false.
        voideoVipListAdapter.setOnItemClickListener((adapter, view, position) -> {
            startActivity(new Intent(this, VoideoVipDetailActivity.class).putExtra("id",mData.get(position).getId()));
        });
        voideoVipListAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            startActivity(new Intent(this, VoideoVipDetailActivity.class).putExtra("id",mData.get(position).getId()));
        });
        recyclerView.setAdapter(voideoVipListAdapter);
        // Called only after the adapter is attached, so showVideo always has an adapter to notify.
        mPresenter.GetVideoTypes();
    }





    @Override
    protected void initToolBar() {
        mTitle.setText("视频会员");
        mBack.setOnClickListener(v->{
            finish();
        });
    }

    @Override
    protected void initDate() {

    }

    @Override
    public void onFailed(String error) {
        UiUtils.showToast(this, error);
    }

    @Override
    public void showDialog(String msg) {
        dialog = LoadingDialog.createLoadingDialog(this,msg);
    }

    @Override
    public void dismessDialog() {
        LoadingDialog.closeDialog(dialog);
    }

    @Override
    public void showVideo(List<GetVideoTypesBean.DataBean> datas) {
        // Clearing before adding means each response replaces the list instead of appending to it.
        mData.clear();
        mData.addAll(datas);
        voideoVipListAdapter.notifyDataSetChanged();
    }
}
