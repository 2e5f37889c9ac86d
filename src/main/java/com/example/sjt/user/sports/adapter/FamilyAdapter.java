/*
 * Fills each row of item_family_list from one family member entry. It shows the name from
 * getShipName and the phone number, and shows a head marker only when isSubject() is true. It also
 * loads the avatar into iv_pic through Glide with full disk caching. BaseQuickAdapter calls
 * convert for each bound row, and the adapter keeps no state of its own.
 */
package com.example.sjt.user.sports.adapter;

import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.sjt.user.R;
import com.example.sjt.user.sports.bean.FamilyBean;

import java.util.List;

public class FamilyAdapter extends BaseQuickAdapter<FamilyBean.DataBean, BaseViewHolder> {

    public FamilyAdapter(@Nullable List<FamilyBean.DataBean> data) {
        super(R.layout.item_family_list, data);

    }

    @Override
    protected void convert(BaseViewHolder helper, FamilyBean.DataBean item) {
        helper.setText(R.id.tv_name,item.getShipName());
        helper.setText(R.id.tv_phone,item.getPhone());
        helper.setVisible(R.id.iv_main_head,item.isSubject());
        RequestOptions options1 = new RequestOptions();
        options1.diskCacheStrategy(DiskCacheStrategy.ALL);
        Glide.with(mContext).load(item.getHeadImage()).apply(options1).into((ImageView) helper.getView(R.id.iv_pic));
    }
}
