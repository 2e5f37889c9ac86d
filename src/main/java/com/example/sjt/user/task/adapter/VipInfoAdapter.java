/*
 * Shows VIP service entries in item_vipserve rows with the achievement name, description, an icon
 * and a lock marker. The icon comes from the backGroundPic string when it is not empty, and
 * otherwise from backGroundPicdrawable. Both are loaded through Glide with full disk caching.
 */
package com.example.sjt.user.task.adapter;

import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.sjt.user.R;
import com.example.sjt.user.task.bean.VipServeList;

import java.util.List;

/**
 * @des : VIP服务adapter
 */

public class VipInfoAdapter extends BaseQuickAdapter<VipServeList.DataBean,BaseViewHolder> {


    public VipInfoAdapter(@Nullable List<VipServeList.DataBean> data) {
        super(R.layout.item_vipserve, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, VipServeList.DataBean item) {
        helper.setText(R.id.tv_name,item.getAchievementName());
        helper.setText(R.id.tv_subtitle,item.getDescription());
        RequestOptions requestOptions = new RequestOptions();
        requestOptions.diskCacheStrategy(DiskCacheStrategy.ALL);
        // TextUtils.isEmpty treats null and an empty string the same way, so either one falls back
        // to the drawable source. The lock icon follows isIsLock in the same way in both branches.
        if (TextUtils.isEmpty(item.getBackGroundPic())) {
            Glide.with(mContext).load(item.getBackGroundPicdrawable()).apply(requestOptions).into((ImageView) helper.getView(R.id.iv_icon));
            helper.setVisible(R.id.iv_lock_icon, item.isIsLock());
        }else{
            Glide.with(mContext).load(item.getBackGroundPic()).apply(requestOptions).into((ImageView) helper.getView(R.id.iv_icon));
            helper.setVisible(R.id.iv_lock_icon, item.isIsLock());
        }
    }
}
