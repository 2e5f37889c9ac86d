/*
 * Puts the recommend screen's title text, back row and the two recommend rows into the activity's
 * fields when it is built, and sets them back to null in unbind. It must be built after the layout
 * has been inflated into source.
 */
package com.example.sjt.user.ui.avtivity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.sjt.user.R;

/**
 * Written by hand in the style of ButterKnife 8 generated bindings (no annotation processor runs in this build).
 */
public class MyRecommendActivity_ViewBinding<T extends MyRecommendActivity> implements Unbinder {
  protected T target;

  @UiThread
  public MyRecommendActivity_ViewBinding(final T target, View source) {
    this.target = target;
    // Each lookup throws if its id is missing or the view has another type, and the quoted field
    // name goes into that error.
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.linea_back = Utils.findRequiredViewAsType(source, R.id.linea_back, "field 'linea_back'", LinearLayout.class);
    target.ll_recommend = Utils.findRequiredViewAsType(source, R.id.ll_recommend, "field 'll_recommend'", LinearLayout.class);
    target.ll_recommend_code = Utils.findRequiredViewAsType(source, R.id.ll_recommend_code, "field 'll_recommend_code'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind finds target already null and throws, so the bindings can be released only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mTvTitle = null;
    target.linea_back = null;
    target.ll_recommend = null;
    target.ll_recommend_code = null;

    // The reference is dropped last, which lets the guard above catch a repeated call.
    this.target = null;
  }
}
