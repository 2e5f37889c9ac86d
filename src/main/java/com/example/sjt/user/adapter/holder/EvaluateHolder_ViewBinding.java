/*
 * Binds a review row's avatar, user name, RatingView, text and time views to the holder's fields;
 * unbind sets them back to null.
 */
package com.example.sjt.user.adapter.holder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.github.ornolfr.ratingview.RatingView;

import com.example.sjt.user.R;
import com.example.sjt.user.ui.view.CircleImageView;

/**
 * Written by hand in the style of ButterKnife 8 generated bindings (no annotation processor runs in this build).
 */
public class EvaluateHolder_ViewBinding<T extends EvaluateHolder> implements Unbinder {
  protected T target;

  @UiThread
  public EvaluateHolder_ViewBinding(final T target, View source) {
    this.target = target;
    // Each field is looked up by id and cast to its declared type. The lookup throws if the id is
    // absent or the type differs, so the layout and the holder must agree.
    target.iv_head = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'iv_head'", CircleImageView.class);
    target.tv_username = Utils.findRequiredViewAsType(source, R.id.tv_username, "field 'tv_username'", TextView.class);
    target.ratingbar = Utils.findRequiredViewAsType(source, R.id.ratingbar, "field 'ratingbar'", RatingView.class);
    target.tv_context = Utils.findRequiredViewAsType(source, R.id.tv_context, "field 'tv_context'", TextView.class);
    target.tv_time = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tv_time'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Calling unbind twice throws. The first call releases all five views and the target, and
    // @CallSuper requires overrides to run this.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.iv_head = null;
    target.tv_username = null;
    target.ratingbar = null;
    target.tv_context = null;
    target.tv_time = null;

    this.target = null;
  }
}
