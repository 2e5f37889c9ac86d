/*
 * Binds family member entries to rows with a name and a checkbox, and keeps one row checked: the
 * one whose layout position equals mPosition, which setmPosition changes before redrawing every
 * row.
 */
package com.example.sjt.user.shop.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.sjt.user.R;
import com.example.sjt.user.model.FamilyMemberLIst;

import java.util.List;

public class IntegralExchangeAdapter extends BaseQuickAdapter<FamilyMemberLIst.DataBean, BaseViewHolder> {
    /**
     * Starts at 0, so the first row is checked until setmPosition is called.
     */
    int mPosition=0;

    public IntegralExchangeAdapter(@Nullable List<FamilyMemberLIst.DataBean> data) {
        super(R.layout.item_intgralexchage_family_member, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, FamilyMemberLIst.DataBean item) {

        helper.setText(R.id.tv_name,item.getText());
        if (helper.getLayoutPosition()==mPosition){
            helper.setChecked(R.id.checkBox,true);
        }else {
            helper.setChecked(R.id.checkBox,false);
        }


    }
    public void setmPosition(int Position) {
        mPosition = Position;
        notifyDataSetChanged();
    }
}
