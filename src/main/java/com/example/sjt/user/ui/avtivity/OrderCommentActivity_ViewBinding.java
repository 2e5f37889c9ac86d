/*
 * Finds six views of the order comment screen inside a given root view and stores them in the
 * target activity's fields. unbind later clears those fields again, and it may run only once per
 * binding.
 */
package com.example.sjt.user.ui.avtivity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.github.ornolfr.ratingview.RatingView;

import com.example.sjt.user.R;

/**
 * Written by hand in the style of ButterKnife 8 generated bindings (no annotation processor runs in this build).
 */
public class OrderCommentActivity_ViewBinding<T extends OrderCommentActivity> implements Unbinder {
  /**
   * The activity whose fields get filled. It becomes null after unbind, which is how a repeated
   * unbind is detected.
   */
  protected T target;

  /**
   * Each lookup throws an exception naming the field when source lacks that id or holds a view of
   * another type. Fields assigned before the failing line stay set.
   */
  @UiThread
  public OrderCommentActivity_ViewBinding(final T target, View source) {
    this.target = target;
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTitle'", TextView.class);
    target.mEtContext = Utils.findRequiredViewAsType(source, R.id.et_context, "field 'mEtContext'", EditText.class);
    target.mRatingbar = Utils.findRequiredViewAsType(source, R.id.rb_ratingbar, "field 'mRatingbar'", RatingView.class);
    target.mName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mName'", TextView.class);
    target.mBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'mBack'", ImageView.class);
    target.mBtsave = Utils.findRequiredViewAsType(source, R.id.bt_save, "field 'mBtsave'", Button.class);
  }

  /**
   * Nulling the fields stops the activity from holding its views. A second call throws instead of
   * silently doing nothing.
   */
  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mTitle = null;
    target.mEtContext = null;
    target.mRatingbar = null;
    target.mName = null;
    target.mBack = null;
    target.mBtsave = null;

    this.target = null;
  }
}
