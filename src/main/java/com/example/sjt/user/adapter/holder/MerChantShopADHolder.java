/*
 * Holds an ad entry's image and its name and remark texts, bound by id when the holder is built.
 */
package com.example.sjt.user.adapter.holder;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.sjt.user.R;

public class MerChantShopADHolder extends RecyclerView.ViewHolder {
    @BindView(R.id.iv_image)
    public ImageView mIvImage;
    @BindView(R.id.tv_Name)
    public TextView mTvName;
    @BindView(R.id.tv_Remark)
    public TextView mTvRemark;

    public MerChantShopADHolder(View itemView) {
        super(itemView);
        // Binding here fills all three fields before the holder is used; the binder is not kept.
        ButterKnife.bind(this, itemView);
    }
}
