/*
 * Lists usage-history records for one privilege in a pull-to-refresh RecyclerView. The privilege
 * id and a title come from the launching Intent's "id" and "title" extras. The id goes to the
 * presenter on the first load and on each swipe. The presenter answers with showPrivilegeHistory,
 * Empty or onFailed, and each of these stops the refresh spinner.
 */
package com.example.sjt.user.ui.avtivity;

import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.example.sjt.user.R;
import com.example.sjt.user.adapter.PrivilegeUserHistoryAdapter;
import com.example.sjt.user.base.BaseActivity;
import com.example.sjt.user.model.PrivilegeDetailList;
import com.example.sjt.user.presenter.IPrivilegeUseHistoryPresenter;
import com.example.sjt.user.presenter.implPresenter.PrivilegeUseHistoryPresenterImpl;
import com.example.sjt.user.presenter.implView.IPrivilegeUseHistory;

import java.util.ArrayList;
import java.util.List;

public class PrivilegeUserHistoryActivity extends BaseActivity  implements IPrivilegeUseHistory {

    @BindView(R.id.tv_title)
    TextView mTitle;
    @BindView(R.id.linea_back)
    LinearLayout mBack;
    @BindView(R.id.swiperefrshlayout)
    SwipeRefreshLayout mSwiperefrshlayout;
    @BindView(R.id.recyclerview)
    RecyclerView mRecyclerView;
    /**
     * Backing list handed to the adapter; later data arrives through setNewData rather than by
     * editing this list here.
     */
    List<PrivilegeDetailList.DataBeanX.DataBean> mDate = new ArrayList<>();
    private IPrivilegeUseHistoryPresenter iPrivilegeDetailPresenter;
    private PrivilegeUserHistoryAdapter privilegeUserHistoryAdapter;

    @Override
    protected void initToolBar() {
        mBack.setOnClickListener(v -> finish());
        mTitle.setText("使用记录");
    }

    @Override
    protected void initDate() {
        iPrivilegeDetailPresenter = new PrivilegeUseHistoryPresenterImpl(this);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        // The title extra is passed to the adapter; the id extra defaults to 0 when absent.
        privilegeUserHistoryAdapter=new PrivilegeUserHistoryAdapter(mDate,getIntent().getStringExtra("title"));
        mRecyclerView.setAdapter(privilegeUserHistoryAdapter);
        mSwiperefrshlayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                iPrivilegeDetailPresenter.getPreivillegeUseHistory(getIntent().getIntExtra("id",0));
            }
        });
        mSwiperefrshlayout.setColorSchemeResources(R.color.colorPrimary);
        // Posted so setRefreshing runs after the layout is attached; the spinner then shows during
        // the first load.
        mSwiperefrshlayout.post(new Runnable() {
            @Override
            public void run() {
                mSwiperefrshlayout.setRefreshing(true);
                iPrivilegeDetailPresenter.getPreivillegeUseHistory(getIntent().getIntExtra("id",0));
            }
        });
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_privilegeuserhistory;
    }

    @Override
    public void onFailed(String error) {
        mSwiperefrshlayout.setRefreshing(false);
    }

    @Override
    public void showDialog(String msg) {

    }

    @Override
    public void dismessDialog() {

    }


    @Override
    public void showPrivilegeHistory(PrivilegeDetailList privilegeDetailList) {
        mSwiperefrshlayout.setRefreshing(false);
        // Replaces the adapter contents with the inner data list of the response on every
        // successful load, including swipe refreshes.
        privilegeUserHistoryAdapter.setNewData(privilegeDetailList.getData().getData());
    }

    @Override
    public void Empty() {
        // Only stops the spinner, so any rows from an earlier load stay on screen.
        mSwiperefrshlayout.setRefreshing(false);
    }
}
