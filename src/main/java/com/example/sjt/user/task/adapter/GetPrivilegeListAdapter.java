/*
 * Shows privilege entries as rows of the item_getprivilegelist layout. For each row, convert uses
 * the item's select flag to choose both the marker background and the icon URL to load, then fills
 * the name, title and remark text views. Icons are loaded through Glide with every disk-cache
 * variant kept.
 */
package com.example.sjt.user.task.adapter;

import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.sjt.user.R;
import com.example.sjt.user.task.bean.TaskPrivilegeList;

import java.util.List;

public class GetPrivilegeListAdapter extends BaseQuickAdapter<TaskPrivilegeList.DataBean,BaseViewHolder> {

    public GetPrivilegeListAdapter(@Nullable List<TaskPrivilegeList.DataBean> data) {
        super(R.layout.item_getprivilegelist, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, TaskPrivilegeList.DataBean item) {
        RequestOptions requestOptions = new RequestOptions();
        requestOptions.diskCacheStrategy(DiskCacheStrategy.ALL);
        // Selected rows get the privilege_select marker and the opened icon. The else branch sets
        // both again because holders are recycled; without it a reused row would keep the previous
        // item's marker and image.
        if (item.isSelect()){
            helper.setBackgroundRes(R.id.iv_select,R.mipmap.privilege_select);
            Glide.with(mContext).load(item.getIcon()).apply(requestOptions).into((ImageView) helper.getView(R.id.iv_image));
        }else{
            helper.setBackgroundRes(R.id.iv_select,R.mipmap.privilege_unselect);
            Glide.with(mContext).load(item.getUnOpenIcon()).apply(requestOptions).into((ImageView) helper.getView(R.id.iv_image));
        }
        helper.setText(R.id.tv_title,item.getName());
        helper.setText(R.id.tv_title_type,item.getTitle());
        helper.setText(R.id.tv_context,item.getRemark());
    }
}
