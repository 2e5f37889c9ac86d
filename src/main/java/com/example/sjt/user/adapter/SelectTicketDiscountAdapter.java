/*
 * Binds each coupon entry into one row of item_select_ticket_discount: amount, name, title,
 * description, a date range and a condition label built from the quota. A single constructor flag
 * picks the style for every row. When it is true, the row shows a checkbox that mirrors the item's
 * selection and is tinted with the coupon's own colour. When it is false, fixed colours are used
 * and the checkbox is hidden.
 */
package com.example.sjt.user.adapter;

import android.graphics.Color;
import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.sjt.user.R;
import com.example.sjt.user.model.CouponListBean;

import java.util.List;

public class SelectTicketDiscountAdapter extends BaseQuickAdapter<CouponListBean.DataBean.ListBean,BaseViewHolder>{
    /**
     * Set once in the constructor and applied to every row alike, so rows of one adapter never mix
     * the two styles.
     */
    private boolean mIsLoseEfficacy;
    public SelectTicketDiscountAdapter(@Nullable List<CouponListBean.DataBean.ListBean> data,boolean isLoseEfficacy) {
        super(R.layout.item_select_ticket_discount, data);
        mIsLoseEfficacy=isLoseEfficacy;
    }

    @Override
    protected void convert(BaseViewHolder helper, CouponListBean.DataBean.ListBean item) {
        helper.setText(R.id.tv_money,item.getAmount());
        helper.setText(R.id.tv_type,item.getCouponName());
        helper.setText(R.id.tv_scope,item.getCouponTitle());
        helper.setText(R.id.tv_explain,item.getDescription());
        // Start and end dates are joined by a tilde, e.g. start "A" and end "B" display as "A~B".
        helper.setText(R.id.tv_date,item.getStartDate()+"~"+item.getEndDate());
        if(mIsLoseEfficacy){
            helper.setChecked(R.id.checkBox,item.isSelect());
            // Color.parseColor throws IllegalArgumentException when getCouponColor is not a colour
            // string it can parse, such as "#RRGGBB".
            helper.setBackgroundColor(R.id.tv_type, Color.parseColor(item.getCouponColor()));
            helper.setBackgroundColor(R.id.couponView, Color.parseColor(item.getCouponColor()));
        }else{
            helper.setBackgroundColor(R.id.tv_type, Color.parseColor("#979898"));
            helper.setBackgroundColor(R.id.couponView, Color.parseColor("#979898"));
            helper.setTextColor(R.id.tv_scope,Color.parseColor("#868686"));
            helper.setTextColor(R.id.tv_date,Color.parseColor("#808181"));
            helper.setTextColor(R.id.tv_explain,Color.parseColor("#B8B9B9"));
            helper.setVisible(R.id.checkBox,false);
        }
        // The quota is compared as a string, so "0" gets the fixed label and anything else is
        // wrapped, e.g. "100" becomes "满100可用"; a null quota throws NullPointerException here.
        if(item.getQuota().equals("0")){
            helper.setText(R.id.tv_discount_condition,"无门槛");
        }else{
            helper.setText(R.id.tv_discount_condition,"满"+item.getQuota()+"可用");
        }
    }
}
