/*
 * Same filter panel as the commodity-list version, but the collected conditions go to
 * SearchResultActivity. The view is bound and an adapter set over an empty list before the
 * presenter is asked for the filter. When showFilter arrives, every group is reset to its first
 * condition, appended to the shared list, and the confirm and reset handlers are attached. Confirm
 * turns the selection flags stored on each ConditionListBean into key/value parameters; reset
 * restores the first-condition default.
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
import com.example.sjt.user.ui.avtivity.SearchResultActivity;

import java.util.ArrayList;
import java.util.List;

public class FilterSearchFragment extends Fragment implements IFilter {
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
        // initView below reads mRecyclerView, so binding has to happen first.
        ButterKnife.bind(this, view);
        initView();
        // The list and adapter are created before the request so an immediate callback to
        // showFilter finds them ready.
        initEvent();
    }

    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // A null parent skips applying the container's layout params to the inflated root.
        View view = inflater.inflate(R.layout.fragment_patrol_filter,null);
        return view;
    }

    private void initEvent() {
        iFavoritePresenter = new IFilterPresenterImpl(this);
        iFavoritePresenter.getFilter();

    }

    private void initView() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
        // Shared by reference with FilterAdapter; reassigning it would leave the adapter showing
        // the old list.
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
            // Only index 0 starts selected; empty condition lists leave their group with no
            // selection.
            for(int i = 0; i < mDataBean.getConditionList().size(); i++){
                if(i == 0){
                    mDataBean.getConditionList().get(i).setSelected(true);
                }else{
                    mDataBean.getConditionList().get(i).setSelected(false);
                }
            }
        }

            // Groups are added to what is already there, so a repeated response appears twice.
            data.addAll(mFilterBeanList);
            filterAdapter.notifyDataSetChanged();
            // Listeners are attached only after data arrives; taps before that do nothing here.
            btn_confirm.setOnClickListener(v -> {
                List<ShopListParameter.ListBean> shopListParameterList = new ArrayList<>();
                ShopListParameter.ListBean shopListParameter;
                for (SearchConditionList.DataBean mFilterBeanList1 : data) {
                    // A fresh ListBean per group, so entries in shopListParameterList never share
                    // state.
                    shopListParameter = new ShopListParameter.ListBean();
                    // Single choice stops at the first selected condition, so values 7 and 9 both
                    // selected give [7]; multi choice collects every selected value, giving [7,
                    // 9]; no selection gives [].
                    if (!mFilterBeanList1.isIsMultiple()) {//单选
                        shopListParameter.setKey(mFilterBeanList1.getSearchKey());
                        List<Integer> l = new ArrayList<>();
                        for(SearchConditionList.DataBean.ConditionListBean conditionListBean:mFilterBeanList1.getConditionList()){
                            if(conditionListBean.isSelected()){
                                l.add(conditionListBean.getSeachValue());
                                break;
                            }
                        }
                        shopListParameter.setValue(l);


                    } else {//多选
                        shopListParameter.setKey(mFilterBeanList1.getSearchKey());
                        List<Integer> l = new ArrayList<>();
                        for(SearchConditionList.DataBean.ConditionListBean conditionListBean:mFilterBeanList1.getConditionList()){
                            if(conditionListBean.isSelected()){
                                l.add(conditionListBean.getSeachValue());
                            }
                        }
                        shopListParameter.setValue(l);


                    }

                    // Output order follows data, one entry per group, including groups whose value
                    // list is empty.
                    shopListParameterList.add(shopListParameter);
                }
                ((SearchResultActivity)getActivity()).setShopListParameter(shopListParameterList);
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
                    // Refresh runs on every loop pass, once per group.
                    filterAdapter.notifyDataSetChanged();
                }
            });


    }
}
