/*
 * Binds the back icon, title, sliding tab strip and view pager of the integral order screen in the
 * constructor and nulls them in unbind, whose second call throws.
 */
package com.example.sjt.user.shop.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.flyco.tablayout.SlidingTabLayout;

import com.example.sjt.user.R;

/**
 * Written by hand in the style of ButterKnife 8 generated bindings (no annotation processor runs in this build).
 */
public class MyShopIntegralOrderActivity_ViewBinding<T extends MyShopIntegralOrderActivity> implements Unbinder {
  protected T target;

  @UiThread
  public MyShopIntegralOrderActivity_ViewBinding(final T target, View source) {
    this.target = target;
    target.mBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'mBack'", ImageView.class);
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTitle'", TextView.class);
    // mSlidingTab must be a com.flyco.tablayout SlidingTabLayout and mViewPage a support
    // ViewPager; any other widget at sliding_tabs or viewpager makes the constructor throw
    // IllegalStateException.
    target.mSlidingTab = Utils.findRequiredViewAsType(source, R.id.sliding_tabs, "field 'mSlidingTab'", SlidingTabLayout.class);
    target.mViewPage = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'mViewPage'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mBack = null;
    target.mTitle = null;
    target.mSlidingTab = null;
    target.mViewPage = null;

    // Nulled last so that the guard catches any later unbind.
    this.target = null;
  }
}
