/*
 * Shows server-supplied filter groups in a vertical list and hands the user's choices to
 * SecondaryCommodityListActivity. onViewCreated binds the views, attaches an adapter over an empty
 * shared list, then asks IFilterPresenterImpl for the filter. showFilter resets each group so only
 * its first condition is selected, appends the groups to that shared list and installs the confirm
 * and reset listeners. The selection lives in the ConditionListBean objects themselves, so the
 * listeners read and write the same objects the adapter displays.
 */
package com.example.sjt.user.ui.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.sjt.user.R;
import com.example.sjt.user.adapter.FilterAdapter;
import com.example.sjt.user.model.SearchConditionList;
import com.example.sjt.user.model.ShopListParameter;
import com.example.sjt.user.presenter.IFilterPresenter;
import com.example.sjt.user.presenter.implPresenter.IFilterPresenterImpl;
import com.example.sjt.user.presenter.implView.IFilter;
import com.example.sjt.user.ui.avtivity.SecondaryCommodityListActivity;

import java.util.ArrayList;
import java.util.List;

public class FilterFragment extends Fragment implements IFilter {
    @BindView(R.id.btn_confirm)
    Button btn_confirm;
    @BindView(R.id.btn_reset)
    Button btn_reset;
    private IFilterPresenter iFavoritePresenter;
    @BindView(R.id.rv)
    RecyclerView mRecyclerView;
    private FilterAdapter filterAdapter;
    private List<SearchConditionList.DataBean> data;


    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Binding must come first because initView uses mRecyclerView.
        ButterKnife.bind(this, view);
        initView();
        // Called after initView so data and filterAdapter are non-null if the presenter calls
        // showFilter back.
        initEvent();
    }

    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        // Inflating with a null parent means the container's layout params are not applied to the
        // root view.
        View view = inflater.inflate(R.layout.fragment_patrol_filter, null);
        return view;
    }

    private void initEvent() {
        iFavoritePresenter = new IFilterPresenterImpl(this);
        iFavoritePresenter.getFilter();
    }

    private void initView() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
        // The adapter keeps this list, so later updates must mutate it (addAll) rather than assign
        // a new one.
        data = new ArrayList<>();
        filterAdapter = new FilterAdapter(data);// 实例化RecyclerAdapter类
        mRecyclerView.setAdapter(filterAdapter);
        mRecyclerView.setLayoutManager(linearLayoutManager);
    }

    @Override
    public void onFailed(String error) {
    }

    @Override
    public void showDialog(String msg) {
    }

    @Override
    public void dismessDialog() {
    }

    @Override
    public void showFilter(SearchConditionList searchConditionList) {

        List<SearchConditionList.DataBean> mFilterBeanList = searchConditionList.getData();
        for (SearchConditionList.DataBean mDataBean : searchConditionList.getData()) {
            // Default selection is index 0 per group; a group with an empty condition list ends up
            // with nothing selected.
            for (int i = 0; i < mDataBean.getConditionList().size(); i++) {
                if (i == 0) {
                    mDataBean.getConditionList().get(i).setSelected(true);
                } else {
                    mDataBean.getConditionList().get(i).setSelected(false);
                }
            }
        }

        // Appends instead of replacing, so each further showFilter call adds its groups again.
        data.addAll(mFilterBeanList);
        filterAdapter.notifyDataSetChanged();
        // The buttons get listeners only here, so nothing happens on tap until filter data has
        // arrived.
        btn_confirm.setOnClickListener(v -> {
            List<ShopListParameter.ListBean> shopListParameterList = new ArrayList<>();
            for (SearchConditionList.DataBean mFilterBeanList1 : data) {
                ShopListParameter.ListBean shopListParameter = new ShopListParameter.ListBean();
                // Single-choice groups keep only the first selected value: with conditions of
                // values 3 (selected) and 5 (selected), the list is [3]. Multi-choice groups below
                // would give [3, 5]. With none selected, either branch yields an empty list.
                if (!mFilterBeanList1.isIsMultiple()) {//单选
                    shopListParameter.setKey(mFilterBeanList1.getSearchKey());
                    List<Integer> l = new ArrayList<>();
                    for (SearchConditionList.DataBean.ConditionListBean conditionListBean : mFilterBeanList1.getConditionList()) {
                        if (conditionListBean.isSelected()) {
                            l.add(conditionListBean.getSeachValue());
                            break;
                        }
                    }
                    shopListParameter.setValue(l);


                } else {//多选
                    shopListParameter.setKey(mFilterBeanList1.getSearchKey());
                    List<Integer> l = new ArrayList<>();
                    for (SearchConditionList.DataBean.ConditionListBean conditionListBean : mFilterBeanList1.getConditionList()) {
                        if (conditionListBean.isSelected()) {
                            l.add(conditionListBean.getSeachValue());

                        }
                    }
                    shopListParameter.setValue(l);


                }

                // One ListBean per group, in the same order as data, even when its value list is
                // empty.
                shopListParameterList.add(shopListParameter);
            }
            ((SecondaryCommodityListActivity) getActivity()).setShopListParameter(shopListParameterList);
        });
        btn_reset.setOnClickListener(v -> {
            for (SearchConditionList.DataBean mFilterBeanList1 : data) {
                for (int i = 0; i < mFilterBeanList1.getConditionList().size(); i++) {
                    if (i == 0) {
                        mFilterBeanList1.getConditionList().get(i).setSelected(true);
                    } else {
                        mFilterBeanList1.getConditionList().get(i).setSelected(false);
                    }
                }
                // Inside the group loop, so the list refreshes once per group; the last call shows
                // all resets.
                filterAdapter.notifyDataSetChanged();
            }
        });


    }
}
