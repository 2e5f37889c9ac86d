/*
 * Binds an ICOActivity's RecyclerView, back area, title, empty-state view and pull-to-refresh
 * PtrClassicFrameLayout into its fields, and unbind nulls all five. Construction must follow
 * inflation. Any missing or mistyped id throws IllegalStateException naming the field, and unbind
 * may run only once.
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
import com.chanven.lib.cptr.PtrClassicFrameLayout;

import com.example.baselibrary.widget.CustomEmptyView;
import com.example.sjt.user.R;

/**
 * Written by hand in the style of ButterKnife 8 generated bindings (no annotation processor runs in this build).
 */
public class ICOActivity_ViewBinding<T extends ICOActivity> implements Unbinder {
  protected T target;

  @UiThread
  public ICOActivity_ViewBinding(final T target, View source) {
    this.target = target;
    target.mRecycler = Utils.findRequiredViewAsType(source, R.id.rv_recycler, "field 'mRecycler'", RecyclerView.class);
    target.mBack = Utils.findRequiredViewAsType(source, R.id.linea_back, "field 'mBack'", LinearLayout.class);
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTitle'", TextView.class);
    target.mEmptyView = Utils.findRequiredViewAsType(source, R.id.empty_view, "field 'mEmptyView'", CustomEmptyView.class);
    // The lookup casts to PtrClassicFrameLayout from the cptr pull-to-refresh library, so the
    // layout's recycler_view_frame must be that class or a subclass.
    target.ptrClassicFrameLayout = Utils.findRequiredViewAsType(source, R.id.recycler_view_frame, "field 'ptrClassicFrameLayout'", PtrClassicFrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mRecycler = null;
    target.mBack = null;
    target.mTitle = null;
    target.mEmptyView = null;
    // Nulled like the views, so the refresh frame does not keep the activity's views reachable
    // after unbind.
    target.ptrClassicFrameLayout = null;

    this.target = null;
  }
}
