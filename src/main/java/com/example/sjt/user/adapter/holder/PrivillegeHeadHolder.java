/*
 * Holds the head section of a privilege list: a ViewPager with a LinearLayout for its banner
 * points, an open section, a text shown for the not-privileged case, a CircleImageView head image,
 * a name text and a privilege icon layout.
 */
package com.example.sjt.user.adapter.holder;

import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.sjt.user.R;
import com.example.sjt.user.ui.view.CircleImageView;

public class PrivillegeHeadHolder extends RecyclerView.ViewHolder {
    @BindView(R.id.vp_viewpager)
    public ViewPager vp_viewpager;
    /**
     * A LinearLayout that other code can fill with one point view per ViewPager page.
     */
    @BindView(R.id.layout_banner_points_group)
    public LinearLayout layout_banner_points_group;
    @BindView(R.id.ll_open)
    public LinearLayout ll_open;
    @BindView(R.id.tv_notprivillege)
    public TextView tv_notprivillege;
    @BindView(R.id.iv_headimage)
    public CircleImageView iv_headimage;
    @BindView(R.id.tv_name)
    public TextView tv_name;
    @BindView(R.id.ll_privilege_icon)
    public LinearLayout ll_privilege_icon;
    public PrivillegeHeadHolder(View itemView) {
        super(itemView);
        // Every field is filled before the constructor returns; the binder is not kept.
        ButterKnife.bind(this,itemView);
    }
}
