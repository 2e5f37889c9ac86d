/*
 * Shows a pull-to-refresh list of membership-card privileges for the task whose id arrives as the
 * "id" string extra, and claims the one the user picks. A refresh asks the privilege presenter,
 * and its result comes back in showGetPrivilegeListResult. The open button checks that an entry is
 * selected, asks for confirmation, then asks the task presenter, whose success comes back in
 * showGetTaskResult. That method signals RxBus, sets RESULT_OK and opens the success screen with
 * the chosen privilege id. Both presenters report through the same onFailed and loading-dialog
 * callbacks.
 */
package com.example.sjt.user.task.activity;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.chanven.lib.cptr.PtrClassicFrameLayout;
import com.chanven.lib.cptr.PtrDefaultHandler;
import com.chanven.lib.cptr.PtrFrameLayout;
import com.example.baselibrary.widget.LoadingDialog;
import com.example.baselibrary.widget.view.HintDialog;
import com.example.sjt.user.R;
import com.example.sjt.user.base.BaseActivity;
import com.example.sjt.user.model.modelnew.BaseModel;
import com.example.sjt.user.rx.RxBus;
import com.example.sjt.user.task.adapter.GetPrivilegeListAdapter;
import com.example.sjt.user.task.bean.TaskPrivilegeList;
import com.example.sjt.user.task.presenter.IGetPrivilegeListPresenter;
import com.example.sjt.user.task.presenter.IGetTaskPresenter;
import com.example.sjt.user.task.presenter.implPresenter.GetPrivilegeListPresenterImpl;
import com.example.sjt.user.task.presenter.implPresenter.GetTaskPresenterImpl;
import com.example.sjt.user.task.presenter.implView.IGetPrivilegeListView;
import com.example.sjt.user.task.presenter.implView.IGetTaskView;
import com.example.sjt.user.utils.UiUtils;
import com.jaeger.library.StatusBarUtil;

import java.util.ArrayList;
import java.util.List;

public class GetPrivilegeListActivity extends BaseActivity implements IGetPrivilegeListView, IGetTaskView {
    @BindView(R.id.linea_back)
    LinearLayout mBack;
    @BindView(R.id.tv_title)
    TextView mTitle;
    @BindView(R.id.head_back)
    ImageView mHeadBack;
    @BindView(R.id.recycler_view_frame)
    PtrClassicFrameLayout ptrClassicFrameLayout;
    @BindView(R.id.list)
    RecyclerView mRecyclerView;
    @BindView(R.id.bt_open)
    Button mOpen;
    private IGetPrivilegeListPresenter iGetPrivilegeListPresenter;
    private GetPrivilegeListAdapter getPrivilegeListAdapter;
    /**
     * Empty list handed to the adapter at construction, so the list shows nothing until the first
     * result replaces its data.
     */
    List<TaskPrivilegeList.DataBean> mData=new ArrayList<>();
    /**
     * Recomputed on every button press, so a selection from an earlier press cannot carry over.
     */
    private boolean mIsOpen=false;
    private IGetTaskPresenter iGetTaskPresenter;
    private Dialog dialog;
    /**
     * The selected entry captured at button press; the confirm listener reads it later, after the
     * dialog closes.
     */
    private  TaskPrivilegeList.DataBean mBean;
    /**
     * Stays 0 until a claim is confirmed; showGetTaskResult passes it to the success screen as an
     * int extra.
     */
    private int mPrivilegeId=0;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_getprivilegelist;
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {

    }

    @Override
    protected void initToolBar() {
        mBack.setOnClickListener(v -> finish());
        mTitle.setText("获取会员卡");
        mHeadBack.setBackgroundResource(R.mipmap.my_info_bg);
    }

    @Override
    protected void initDate() {
        StatusBarUtil.setColor(this, getResources().getColor(R.color.colorTextYellow3), 100);
        iGetTaskPresenter=new GetTaskPresenterImpl(this);
        iGetPrivilegeListPresenter=new GetPrivilegeListPresenterImpl(this);
        // The refresh fires 150 ms later, after setPtrHandler below has run, so onRefreshBegin
        // already has a handler when it triggers the first load.
        ptrClassicFrameLayout.postDelayed(() -> ptrClassicFrameLayout.autoRefresh(true), 150);
        ptrClassicFrameLayout.setPtrHandler(new PtrDefaultHandler() {
            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                // The extra is passed as the raw string; the same value is parsed to an int only
                // when claiming.
                iGetPrivilegeListPresenter.getPrivilegeList(getIntent().getStringExtra("id"));
            }
        });
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL,false));
        getPrivilegeListAdapter=new GetPrivilegeListAdapter(mData);
        mRecyclerView.setAdapter(getPrivilegeListAdapter);
        // Clears every entry and then marks the tapped one, so a tap leaves exactly one entry
        // selected before the whole list redraws.
        getPrivilegeListAdapter.setOnItemClickListener((adapter, view, position) -> {
            for (int i=0;i<getPrivilegeListAdapter.getData().size();i++){
                getPrivilegeListAdapter.getData().get(i).setSelect(false);
            }
            getPrivilegeListAdapter.getData().get(position).setSelect(true);
            getPrivilegeListAdapter.notifyDataSetChanged();
        });

        // Scans every entry; if several were somehow selected, the last one in list order wins.
        mOpen.setOnClickListener(v -> {
            mIsOpen=false;
            for (TaskPrivilegeList.DataBean bean : getPrivilegeListAdapter.getData()){
                if (bean.isSelect()){
                    mIsOpen=true;
                    mBean=bean;
                }
            }
            if (mIsOpen){
                HintDialog hintDialog=new HintDialog(this,R.style.Dialog);
                hintDialog.setOnClickConfirmListener(view -> {
                    // Recorded before the request so the success callback knows which privilege
                    // was claimed.
                    mPrivilegeId=mBean.getId();
                    // Integer.parseInt throws NumberFormatException here if the "id" extra is
                    // missing or not a whole number.
                    iGetTaskPresenter.getGetTask(mBean.getId(),Integer.parseInt(getIntent().getStringExtra("id")),0);
                });
                hintDialog.show();
            }else {
                UiUtils.toastDialog(this,"提示","请选择一个会员卡");
            }
        });
    }

    @Override
    public void showGetPrivilegeListResult(TaskPrivilegeList taskPrivilegeList) {
        // Replaces the adapter's data with the server list, then stops the refresh spinner.
        getPrivilegeListAdapter.setNewData(taskPrivilegeList.getData());
        getPrivilegeListAdapter.notifyDataSetChanged();
        ptrClassicFrameLayout.refreshComplete();
    }

    @Override
    public void onFailed(String error) {
        // Checked first because a failure can also come from the claim request, when no refresh is
        // running.
        if (ptrClassicFrameLayout.isRefreshing()) {
            ptrClassicFrameLayout.refreshComplete();
        }
        UiUtils.showToast(this,error);
    }

    @Override
    public void showDialog(String msg) {
        // The reference is kept so dismessDialog closes this same dialog; a second call before
        // dismissal overwrites it.
        dialog= LoadingDialog.createLoadingDialog(this,msg);
    }

    @Override
    public void dismessDialog() {
        LoadingDialog.closeDialog(dialog);
    }

    @Override
    public void showGetTaskResult(BaseModel baseModel) {
        RxBus.getDefault().post(112,6);
        Intent intent=new Intent();
        // The reply intent is empty, so a caller that started this screen for a result sees only
        // RESULT_OK.
        setResult(RESULT_OK,intent);
        startActivity(new Intent(this,GetPrivilegesucceedActivity.class).putExtra("id",mPrivilegeId));
        finish();
    }
}
