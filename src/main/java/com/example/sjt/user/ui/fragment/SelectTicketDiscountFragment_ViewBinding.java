/*
 * Connects SelectTicketDiscountFragment to its layout by finding its list and empty view by id and
 * assigning them to the fragment's fields. The lookups fail when a view is missing or has the
 * wrong type. unbind nulls both fields and may run only once.
 */
package com.example.sjt.user.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.baselibrary.widget.CustomEmptyView;
import com.example.sjt.user.R;

public class SelectTicketDiscountFragment_ViewBinding<T extends SelectTicketDiscountFragment> implements Unbinder {
  protected T target;

  @UiThread
  public SelectTicketDiscountFragment_ViewBinding(T target, View source) {
    this.target = target;

    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.list, "field 'mRecyclerView'", RecyclerView.class);
    target.mCustomEmptyView = Utils.findRequiredViewAsType(source, R.id.empty_view, "field 'mCustomEmptyView'", CustomEmptyView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Calling unbind a second time finds the target already cleared and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mRecyclerView = null;
    target.mCustomEmptyView = null;

    this.target = null;
  }
}
