/*
 * Holds a merchant row's name, type and distance texts, a RatingView and an image, all bound by
 * id.
 */
package com.example.sjt.user.adapter.holder;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.sjt.user.R;
import com.github.ornolfr.ratingview.RatingView;

public class MerchantHolder extends RecyclerView.ViewHolder {
    @BindView(R.id.tv_name)
    public TextView mName;
    @BindView(R.id.rb_ratingbar)
    public RatingView mRatingbar;
    @BindView(R.id.tv_type)
    public TextView mType;
    @BindView(R.id.tv_distance)
    public TextView mDistance;
    @BindView(R.id.iv_image)
    public ImageView mImage;

    public MerchantHolder(View itemView) {
        super(itemView);
        // All five fields are filled before the constructor returns; the binder is not kept.
        ButterKnife.bind(this, itemView);
    }
}
