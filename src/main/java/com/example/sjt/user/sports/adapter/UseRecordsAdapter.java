/*
 * Lists card usage records. Each row of item_use_records shows the card name and the usage start
 * and end times. Each time is prefixed with a fixed caption and shown exactly as returned.
 */
package com.example.sjt.user.sports.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.sjt.user.R;
import com.example.sjt.user.shop.bean.CarduseRecgetListBean;

import java.util.List;

public class UseRecordsAdapter extends BaseQuickAdapter<CarduseRecgetListBean.DataBean, BaseViewHolder> {

    public UseRecordsAdapter(@Nullable List<CarduseRecgetListBean.DataBean> data) {
        super(R.layout.item_use_records, data);

    }

    @Override
    protected void convert(BaseViewHolder helper, CarduseRecgetListBean.DataBean item) {
        helper.setText(R.id.tv_title,item.getCardName());
        helper.setText(R.id.tv_start_date,"会员开始使用时间："+item.getBeginTime());
        helper.setText(R.id.tv_end_date,"会员结束使用时间："+item.getEndTime());

    }

}
