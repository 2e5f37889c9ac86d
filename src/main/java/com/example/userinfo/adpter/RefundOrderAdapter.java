/*
 * Fills one list row per refund order with the shop name, order number, refund amount, creation
 * time and status. It also registers the delete and detail buttons so taps on them reach the
 * adapter's item-child click listener.
 */
package com.example.userinfo.adpter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.baselibrary.model.bean.userinfo.GetPageResultOrderRefund;
import com.example.userinfo.R;

import java.util.List;

/**
 * 退款单列表：子控件以 tag（"delete"/"detail"）区分删除与查看详情
 */
public class RefundOrderAdapter extends BaseQuickAdapter<GetPageResultOrderRefund.DataBean, BaseViewHolder> {

    public RefundOrderAdapter(@Nullable List<GetPageResultOrderRefund.DataBean> data) {
        super(R.layout.userinfo_item_refund_order, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, GetPageResultOrderRefund.DataBean item) {
        // Unlike the money list, the status here is chosen per row from isIsRefunded. The listener
        // tells the two buttons apart by their view ids.
        helper.setText(R.id.tv_name, item.getShopName())
                .setText(R.id.tv_billcode, "订单号：" + item.getBillcode())
                .setText(R.id.tv_money, "退款金额：¥" + item.getRefundMoney())
                .setText(R.id.tv_date, item.getCreateTime())
                .setText(R.id.tv_type, item.isIsRefunded() ? "已退款" : "退款中")
                .addOnClickListener(R.id.bt_delete)
                .addOnClickListener(R.id.bt_detail);
    }
}
