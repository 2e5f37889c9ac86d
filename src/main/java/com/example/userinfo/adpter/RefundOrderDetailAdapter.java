/*
 * Shows a refund's progress with one row per step, giving the step's title and date in the order
 * of the list passed in.
 */
package com.example.userinfo.adpter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.baselibrary.model.bean.userinfo.GetDetailOrderRefund;
import com.example.userinfo.R;

import java.util.List;

/**
 * 退款进度：每一步的说明与时间
 */
public class RefundOrderDetailAdapter extends BaseQuickAdapter<GetDetailOrderRefund.RefundDetailBean, BaseViewHolder> {

    public RefundOrderDetailAdapter(@Nullable List<GetDetailOrderRefund.RefundDetailBean> data) {
        super(R.layout.userinfo_item_refund_order_detail, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, GetDetailOrderRefund.RefundDetailBean item) {
        // Both texts are shown exactly as returned; this code does no sorting and no date
        // formatting.
        helper.setText(R.id.tv_title, item.getTitle())
                .setText(R.id.tv_date, item.getDate());
    }
}
