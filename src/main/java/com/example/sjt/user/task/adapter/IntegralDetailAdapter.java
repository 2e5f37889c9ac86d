/*
 * Shows point-history entries, one per item_integral_detail row, with each entry's content, bonus
 * value and date.
 */
package com.example.sjt.user.task.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.sjt.user.R;
import com.example.sjt.user.task.bean.IntegralList;

import java.util.List;

/**
 * @des : 积分列表
 */

public class IntegralDetailAdapter extends BaseQuickAdapter<IntegralList.DataBean,BaseViewHolder> {

    public IntegralDetailAdapter(@Nullable List<IntegralList.DataBean> data) {
        super(R.layout.item_integral_detail, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, IntegralList.DataBean item) {
        helper.setText(R.id.tv_title,item.getContent());
        // The bonus is cast to int and prefixed with a plus sign, so a value of 12.7 shows as +12,
        // with the fraction dropped rather than rounded.
        helper.setText(R.id.tv_integral,"+"+(int)item.getBonusValue());
        helper.setText(R.id.tv_date,item.getDate());
    }
}
