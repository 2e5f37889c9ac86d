package com.example.sjt.user.adapter.holder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.sjt.user.R;
import com.example.sjt.user.ui.view.CircleImageView;

/**
 * Written by hand in the style of ButterKnife 8 generated bindings (no annotation processor runs in this build).
 */
public class PrivillegeHeadHolder_ViewBinding<T extends PrivillegeHeadHolder> implements Unbinder {
  protected T target;

  @UiThread
  public PrivillegeHeadHolder_ViewBinding(final T target, View source) {
    this.target = target;
    target.vp_viewpager = Utils.findRequiredViewAsType(source, R.id.vp_viewpager, "field 'vp_viewpager'", ViewPager.class);
    target.layout_banner_points_group = Utils.findRequiredViewAsType(source, R.id.layout_banner_points_group, "field 'layout_banner_points_group'", LinearLayout.class);
    target.ll_open = Utils.findRequiredViewAsType(source, R.id.ll_open, "field 'll_open'", LinearLayout.class);
    target.tv_notprivillege = Utils.findRequiredViewAsType(source, R.id.tv_notprivillege, "field 'tv_notprivillege'", TextView.class);
    target.iv_headimage = Utils.findRequiredViewAsType(source, R.id.iv_headimage, "field 'iv_headimage'", CircleImageView.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.ll_privilege_icon = Utils.findRequiredViewAsType(source, R.id.ll_privilege_icon, "field 'll_privilege_icon'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.vp_viewpager = null;
    target.layout_banner_points_group = null;
    target.ll_open = null;
    target.tv_notprivillege = null;
    target.iv_headimage = null;
    target.tv_name = null;
    target.ll_privilege_icon = null;

    this.target = null;
  }
}
