/*
 * Holds a shop type row's ViewPager, bound by id when the holder is built.
 */
package com.example.sjt.user.adapter.holder;

import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.sjt.user.R;

public class MerChantShopTypeHolder extends RecyclerView.ViewHolder {
    @BindView(R.id.viewpager)
    public ViewPager mViewPager;

    public MerChantShopTypeHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }
}
