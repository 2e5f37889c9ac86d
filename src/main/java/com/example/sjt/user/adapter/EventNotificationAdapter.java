/*
 * Binds notification rows for a BaseQuickAdapter list: the list is passed to the constructor, and
 * every row uses the item_main_inform layout. convert fills in the title and time, then loads the
 * row's picture and logo through Glide with disk caching.
 */
package com.example.sjt.user.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.sjt.user.R;
import com.example.sjt.user.model.MsgAndAdv;

import java.util.List;

public class EventNotificationAdapter extends BaseQuickAdapter<MsgAndAdv.DataBean.RowsBean, BaseViewHolder> {


    public EventNotificationAdapter(List<MsgAndAdv.DataBean.RowsBean> data) {
        super(R.layout.item_main_inform, data);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, MsgAndAdv.DataBean.RowsBean dataBean) {
        baseViewHolder.setText(R.id.tv_name, dataBean.getTitle());
        baseViewHolder.setText(R.id.tv_date, dataBean.getAddtime());

        RequestOptions options = new RequestOptions();
        // A single options object serves both image loads below.
        options.diskCacheStrategy(DiskCacheStrategy.ALL);
        Glide.with(mContext).load(dataBean.getPicture()).apply(options).into((ImageView) baseViewHolder.getView(R.id.tv_pic));
        Glide.with(mContext).load(dataBean.getLogo()).apply(options).into((ImageView) baseViewHolder.getView(R.id.iv_headimage));
    }
}
