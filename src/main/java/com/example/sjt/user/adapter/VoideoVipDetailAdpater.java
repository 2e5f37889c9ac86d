/*
 * Single-choice list of packages: each row shows a name and a price with a "￥" prefix. The row
 * whose layout position equals mPosition is shown checked, with a highlighted title colour.
 * setPosition moves the choice and redraws every row, and getPosition reports it back to the
 * caller.
 */
package com.example.sjt.user.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.sjt.user.R;
import com.example.sjt.user.model.GetVideoDetailBase;

import java.util.List;

public class VoideoVipDetailAdpater extends BaseQuickAdapter<GetVideoDetailBase.DataBean.PackagesBean, BaseViewHolder> {
    /**
     * Selected layout position, starting at the first row (0).
     */
    int mPosition=0;
    public VoideoVipDetailAdpater(@Nullable List<GetVideoDetailBase.DataBean.PackagesBean> data) {
        super(R.layout.item_voideo_vip_detail, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, GetVideoDetailBase.DataBean.PackagesBean item) {
        helper.setText(R.id.tv_tilte,item.getName());
        helper.setText(R.id.tv_money,"￥"+item.getPrice());
        // The check and the title colour use the same comparison, so exactly the row at mPosition
        // is highlighted.
        helper.setChecked(R.id.checkBox,helper.getLayoutPosition()==mPosition);
        helper.setTextColor(R.id.tv_tilte,(helper.getLayoutPosition()==mPosition?mContext.getResources().getColor(R.color.colorPrimaryDark):mContext.getResources().getColor(R.color.black_text3)));
    }

    public void setPosition(int position) {
        mPosition = position;
        // Redrawing every row clears the old checked row as well as marking the new one.
        notifyDataSetChanged();
    }

    public int getPosition() {
        return mPosition;
    }
}
