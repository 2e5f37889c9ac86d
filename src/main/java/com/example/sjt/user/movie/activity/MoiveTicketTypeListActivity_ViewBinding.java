/*
 * Connects the list screen's RecyclerView, back button and title text to the activity's fields,
 * finding each by id in source and failing if any is missing. unbind nulls those fields and then
 * the stored target, so calling it twice throws the already-cleared error instead of touching the
 * activity again.
 */
package com.example.sjt.user.movie.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.sjt.user.R;

public class MoiveTicketTypeListActivity_ViewBinding<T extends MoiveTicketTypeListActivity> implements Unbinder {
  protected T target;

  @UiThread
  public MoiveTicketTypeListActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.mRecycyler = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecycyler'", RecyclerView.class);
    target.mBack = Utils.findRequiredViewAsType(source, R.id.linea_back, "field 'mBack'", LinearLayout.class);
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTitle'", TextView.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mRecycyler = null;
    target.mBack = null;
    target.mTitle = null;

    this.target = null;
  }
}
