/*
 * Lists venue ticket packs with one selected row. convert writes the title, venue name and price.
 * It paints the row's ll_bg orange when its layout position equals mPosition, and grey otherwise.
 */
package com.example.sjt.user.sports.adapter;

import android.support.annotation.Nullable;
import android.widget.LinearLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.sjt.user.R;
import com.example.sjt.user.sports.bean.VenuePackBean;

import java.util.List;

public class SportsTicketAdapter extends BaseQuickAdapter<VenuePackBean.DataBean, BaseViewHolder> {

    /**
     * Starts at 0, so the first row is highlighted before any selection is made.
     */
    int mPosition = 0;

    public SportsTicketAdapter(@Nullable List<VenuePackBean.DataBean> data) {
        super(R.layout.item_sports_ticet, data);

    }

    @Override
    protected void convert(BaseViewHolder helper, VenuePackBean.DataBean item) {
        helper.setText(R.id.tv_title,item.getTitle());
        helper.setText(R.id.tv_subtitle,item.getVenueInfo().getVenueName());
        // Concatenating with an empty string turns the price into a String for the text setter.
        helper.setText(R.id.tv_money,item.getMoney()+"");
        LinearLayout linearLayout = helper.getView(R.id.ll_bg);
        if (helper.getLayoutPosition() == mPosition) {//选中

            linearLayout.setBackgroundResource(R.drawable.shape_sports_ticet_orange);
        } else {//未选中
            linearLayout.setBackgroundResource(R.drawable.shape_sports_ticet_gray);
        }
    }

    /**
     * Moves the highlight and redraws all rows, so the previously selected row turns grey again.
     */
    public void setmPosition(int position) {
        mPosition = position;
        notifyDataSetChanged();
    }
}
