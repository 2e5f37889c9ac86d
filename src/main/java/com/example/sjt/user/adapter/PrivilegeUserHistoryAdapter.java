/*
 * Lists privilege history records: every row shows the name given once to the constructor,
 * followed by that record's begin and end dates after fixed labels.
 */
package com.example.sjt.user.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.sjt.user.R;
import com.example.sjt.user.model.PrivilegeDetailList;

import java.util.List;

public class PrivilegeUserHistoryAdapter extends BaseQuickAdapter<PrivilegeDetailList.DataBeanX.DataBean, BaseViewHolder> {
    private String mName;
    public PrivilegeUserHistoryAdapter(@Nullable List<PrivilegeDetailList.DataBeanX.DataBean> data,String name) {
        super(R.layout.item_privilegeuserhistory, data);
        mName = name;
    }

    @Override
    protected void convert(BaseViewHolder helper, PrivilegeDetailList.DataBeanX.DataBean item) {
        // The name is the same on every row and comes from the constructor, not from the item.
        helper.setText(R.id.tv_name,mName);
        helper.setText(R.id.tv_start,"开始时间:" + item.getBegindate());
        helper.setText(R.id.tv_end,"结束时间:" + item.getEnddate());
    }
}
