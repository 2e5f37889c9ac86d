/*
 * Binds the title TextView, the back LinearLayout and a RecyclerView of a VoideoVipListActivity,
 * and sets them to null in unbind.
 */
package com.example.sjt.user.ui.avtivity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.sjt.user.R;

/**
 * Written by hand in the style of ButterKnife 8 generated bindings (no annotation processor runs in this build).
 */
public class VoideoVipListActivity_ViewBinding<T extends VoideoVipListActivity> implements Unbinder {
  protected T target;

  @UiThread
  public VoideoVipListActivity_ViewBinding(final T target, View source) {
    // Set before any lookup, so target is stored even if a lookup throws.
    this.target = target;
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTitle'", TextView.class);
    target.mBack = Utils.findRequiredViewAsType(source, R.id.linea_back, "field 'mBack'", LinearLayout.class);
    // The id recyclerview is bound to the field recyclerView. The case differs, so the id string
    // and the field name must each be kept exactly as written.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind throws because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mTitle = null;
    target.mBack = null;
    target.recyclerView = null;

    this.target = null;
  }
}
