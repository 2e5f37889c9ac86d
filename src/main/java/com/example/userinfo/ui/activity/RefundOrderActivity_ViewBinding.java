/*
 * Binds the refund list screen's RecyclerView, empty view and refresh layout to the target's
 * fields when the screen is created, and clears them in unbind. A missing view, or one of the
 * wrong type, fails at once.
 */
package com.example.userinfo.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import com.example.baselibrary.widget.CustomEmptyView;
import com.example.userinfo.R;

/**
 * Written by hand in the style of ButterKnife 8 generated bindings (no annotation processor runs in this build).
 */
public class RefundOrderActivity_ViewBinding<T extends RefundOrderActivity> implements Unbinder {
  protected T target;

  @UiThread
  public RefundOrderActivity_ViewBinding(final T target, View source) {
    this.target = target;
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.mEmptyView = Utils.findRequiredViewAsType(source, R.id.mEmptyView, "field 'mEmptyView'", CustomEmptyView.class);
    // The id is smartRefreshLayout while the field is mSmartRefreshLayout. The message names the
    // field, so a failure points to the Java side.
    target.mSmartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'mSmartRefreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Only one unbind is allowed per binding; the next one throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.recyclerView = null;
    target.mEmptyView = null;
    target.mSmartRefreshLayout = null;

    this.target = null;
  }
}
