/*
 * Puts four views from source into the fields of a PrivilegeUserHistoryActivity and sets them back
 * to null in unbind. All four ids must already exist in source when the constructor runs. unbind
 * may run only once after construction; a second call throws.
 */
package com.example.sjt.user.ui.avtivity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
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
public class PrivilegeUserHistoryActivity_ViewBinding<T extends PrivilegeUserHistoryActivity> implements Unbinder {
  /**
   * This is the activity whose fields get filled. It becomes null after unbind, which is how a
   * repeated unbind is caught.
   */
  protected T target;

  @UiThread
  public PrivilegeUserHistoryActivity_ViewBinding(final T target, View source) {
    this.target = target;
    // Each lookup throws if the id is missing from source or the view is not of the given class.
    // The quoted string names the field in that error.
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTitle'", TextView.class);
    target.mBack = Utils.findRequiredViewAsType(source, R.id.linea_back, "field 'mBack'", LinearLayout.class);
    target.mSwiperefrshlayout = Utils.findRequiredViewAsType(source, R.id.swiperefrshlayout, "field 'mSwiperefrshlayout'", SwipeRefreshLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mTitle = null;
    target.mBack = null;
    target.mSwiperefrshlayout = null;
    target.mRecyclerView = null;

    this.target = null;
  }
}
