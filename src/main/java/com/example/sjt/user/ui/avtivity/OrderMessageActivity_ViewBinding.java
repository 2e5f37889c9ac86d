/*
 * Binds the order message screen's back area, title, list and pull-to-refresh frame from a root
 * view into the target activity. unbind reverses this once.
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

import com.example.sjt.user.R;

/**
 * Written by hand in the style of ButterKnife 8 generated bindings (no annotation processor runs in this build).
 */
public class OrderMessageActivity_ViewBinding<T extends OrderMessageActivity> implements Unbinder {
  /**
   * Activity receiving the views. It is cleared at the end of unbind so a later call can be
   * rejected.
   */
  protected T target;

  /**
   * The back control here is a LinearLayout, so the target field must accept that type or the
   * lookup throws. Any missing id also throws, naming its field.
   */
  @UiThread
  public OrderMessageActivity_ViewBinding(final T target, View source) {
    this.target = target;
    target.mBack = Utils.findRequiredViewAsType(source, R.id.linea_back, "field 'mBack'", LinearLayout.class);
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTitle'", TextView.class);
    target.mRecycler = Utils.findRequiredViewAsType(source, R.id.rv_recycler, "field 'mRecycler'", RecyclerView.class);
    target.ptrClassicFrameLayout = Utils.findRequiredViewAsType(source, R.id.recycler_view_frame, "field 'ptrClassicFrameLayout'", PtrClassicFrameLayout.class);
  }

  /**
   * Releases the list and refresh frame along with the other views, then drops the target. It
   * throws if bindings were already cleared.
   */
  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mBack = null;
    target.mTitle = null;
    target.mRecycler = null;
    target.ptrClassicFrameLayout = null;

    this.target = null;
  }
}
