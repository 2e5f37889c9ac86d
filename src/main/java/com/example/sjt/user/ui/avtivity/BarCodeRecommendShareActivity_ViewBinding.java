/*
 * Binds the title text, code image, save button and back row from the inflated source view into
 * the activity's fields, and unbind nulls them.
 */
package com.example.sjt.user.ui.avtivity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.sjt.user.R;

/**
 * Written by hand in the style of ButterKnife 8 generated bindings (no annotation processor runs in this build).
 */
public class BarCodeRecommendShareActivity_ViewBinding<T extends BarCodeRecommendShareActivity> implements Unbinder {
  protected T target;

  @UiThread
  public BarCodeRecommendShareActivity_ViewBinding(final T target, View source) {
    // Kept until unbind so the same activity's fields can be cleared.
    this.target = target;
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mCode = Utils.findRequiredViewAsType(source, R.id.iv_code, "field 'mCode'", ImageView.class);
    // Typed as Button, so the view with this id must be a Button or a subclass, or the lookup
    // throws.
    target.mSave = Utils.findRequiredViewAsType(source, R.id.bt_save, "field 'mSave'", Button.class);
    target.linea_back = Utils.findRequiredViewAsType(source, R.id.linea_back, "field 'linea_back'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Unbinding twice throws, since the first call leaves target null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mTvTitle = null;
    target.mCode = null;
    target.mSave = null;
    target.linea_back = null;

    this.target = null;
  }
}
