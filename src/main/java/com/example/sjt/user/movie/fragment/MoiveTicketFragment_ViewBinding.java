/*
 * Binds the movie ticket fragment's pager and sliding tabs by id into its fields and clears them
 * on unbind. A missing view or a wrong type throws at once with the field's name, so layout
 * mismatches fail when the view is created.
 */
package com.example.sjt.user.movie.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.flyco.tablayout.SlidingTabLayout;

import com.example.sjt.user.R;

/**
 * Written by hand in the style of ButterKnife 8 generated bindings (no annotation processor runs in this build).
 */
public class MoiveTicketFragment_ViewBinding<T extends MoiveTicketFragment> implements Unbinder {
  protected T target;

  @UiThread
  public MoiveTicketFragment_ViewBinding(final T target, View source) {
    this.target = target;
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewPager'", ViewPager.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.sliding_tabs, "field 'tabLayout'", SlidingTabLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind throws instead of quietly doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.viewPager = null;
    target.tabLayout = null;

    // Dropping the target lets the fragment's views be collected after unbinding.
    this.target = null;
  }
}
