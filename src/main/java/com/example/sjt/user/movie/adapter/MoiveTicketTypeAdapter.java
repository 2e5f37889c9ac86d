/*
 * Binds one voucher-type row per VoucherList.DataBean: the price as text, the image through Glide
 * with all disk caching, and the validity time after a fixed prefix. It keeps no state besides the
 * data list passed to the constructor.
 */
package com.example.sjt.user.movie.adapter;

import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.sjt.user.R;
import com.example.sjt.user.movie.bean.VoucherList;

import java.util.List;

public class MoiveTicketTypeAdapter extends BaseQuickAdapter<VoucherList.DataBean, BaseViewHolder> {
    public MoiveTicketTypeAdapter(@Nullable List<VoucherList.DataBean> data) {
        super(R.layout.item_moive_ticket_type,data);
    }

    @Override
    protected void convert(BaseViewHolder helper, VoucherList.DataBean item) {
        // Concatenating an empty string turns the price into a String, so the CharSequence form of
        // setText is used whatever type getPrice returns.
        helper.setText(R.id.tv_money, item.getPrice()+"");
        RequestOptions options = new RequestOptions().diskCacheStrategy(DiskCacheStrategy.ALL);
        Glide.with(mContext).load(item.getImage()).apply(options).into((ImageView) helper.getView(R.id.iv_image));
        helper.setText(R.id.tv_date,"有效期："+item.getValidTime());
    }
}
