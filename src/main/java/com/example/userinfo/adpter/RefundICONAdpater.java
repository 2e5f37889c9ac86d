/*
 * Binds each refunded amount to one row: the payment method's name, the amount after a yuan sign,
 * and a status label shared by the whole list.
 */
package com.example.userinfo.adpter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.baselibrary.model.bean.userinfo.GetDetailOrderRefund;
import com.example.userinfo.R;

import java.util.List;

/**
 * 退款金额明细：各支付方式退回的金额，已退款与退款中显示不同的状态
 */
public class RefundICONAdpater extends BaseQuickAdapter<GetDetailOrderRefund.MoneyListBean, BaseViewHolder> {
    /**
     * Set once in the constructor, so every row shows the same label: true gives 已退回 (returned)
     * and false gives 退回中 (being returned).
     */
    private final boolean mIsRefunded;

    public RefundICONAdpater(@Nullable List<GetDetailOrderRefund.MoneyListBean> data, boolean isRefunded) {
        super(R.layout.userinfo_item_refund_money, data);
        mIsRefunded = isRefunded;
    }

    @Override
    protected void convert(BaseViewHolder helper, GetDetailOrderRefund.MoneyListBean item) {
        helper.setText(R.id.tv_name, item.getName())
                .setText(R.id.tv_money, "¥" + item.getMoney())
                .setText(R.id.tv_type, mIsRefunded ? "已退回" : "退回中");
    }
}
