/*
 * Lists membership purchase orders. Each row of item_purchase shows the order name, the bill date,
 * and the membership start and expiry dates behind fixed captions. It also shows getPaymentTerm in
 * tv_money. All values are shown as returned, with no parsing or formatting.
 */
package com.example.sjt.user.sports.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.sjt.user.R;
import com.example.sjt.user.shop.bean.PrivilegeOrderListBean;

import java.util.List;

public class PurchaseAdapter extends BaseQuickAdapter<PrivilegeOrderListBean.DataBean, BaseViewHolder> {

    public PurchaseAdapter(@Nullable List<PrivilegeOrderListBean.DataBean> data) {
        super(R.layout.item_purchase, data);

    }

    @Override
    protected void convert(BaseViewHolder helper, PrivilegeOrderListBean.DataBean item) {
        helper.setText(R.id.tv_title,item.getName());
        helper.setText(R.id.tv_date,item.getBilldate());
        helper.setText(R.id.tv_start_date,"会员生效时间："+item.getBegindate());
        helper.setText(R.id.tv_end_date,"会员到期时间："+item.getEnddate());
        helper.setText(R.id.tv_money,item.getPaymentTerm());

    }

}
