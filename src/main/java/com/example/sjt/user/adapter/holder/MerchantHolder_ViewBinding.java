package com.example.sjt.user.adapter.holder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.github.ornolfr.ratingview.RatingView;

import com.example.sjt.user.R;

/**
 * Written by hand in the style of ButterKnife 8 generated bindings (no annotation processor runs in this build).
 */
public class MerchantHolder_ViewBinding<T extends MerchantHolder> implements Unbinder {
  protected T target;

  @UiThread
  public MerchantHolder_ViewBinding(final T target, View source) {
    this.target = target;
    target.mName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mName'", TextView.class);
    target.mRatingbar = Utils.findRequiredViewAsType(source, R.id.rb_ratingbar, "field 'mRatingbar'", RatingView.class);
    target.mType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'mType'", TextView.class);
    target.mDistance = Utils.findRequiredViewAsType(source, R.id.tv_distance, "field 'mDistance'", TextView.class);
    target.mImage = Utils.findRequiredViewAsType(source, R.id.iv_image, "field 'mImage'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mName = null;
    target.mRatingbar = null;
    target.mType = null;
    target.mDistance = null;
    target.mImage = null;

    this.target = null;
  }
}
