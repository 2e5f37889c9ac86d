/*
 * Binds the photo viewer's pager and indicator into the target activity's @BindView fields. It can
 * use the activity's own window or a given root view, and unbind clears both fields once.
 */
package com.example.sjt.user.ui.avtivity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.sjt.user.R;

/**
 * Written by hand in the style of ButterKnife 8 generated bindings (no annotation processor runs in this build).
 */
public class PhotoViewActivity_ViewBinding<T extends PhotoViewActivity> implements Unbinder {
  protected T target;

  /**
   * Uses the window's decor view as the root, so the activity's content must already be set when
   * this runs.
   */
  @UiThread
  public PhotoViewActivity_ViewBinding(T target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Either lookup throws, naming its field, when vp_photo or tv_indicator is missing or has
   * another type.
   */
  @UiThread
  public PhotoViewActivity_ViewBinding(final T target, View source) {
    this.target = target;
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.vp_photo, "field 'mViewPager'", ViewPager.class);
    target.mIndicator = Utils.findRequiredViewAsType(source, R.id.tv_indicator, "field 'mIndicator'", TextView.class);
  }

  /**
   * Clears both fields and the target, so a repeated call throws.
   */
  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mViewPager = null;
    target.mIndicator = null;

    this.target = null;
  }
}
