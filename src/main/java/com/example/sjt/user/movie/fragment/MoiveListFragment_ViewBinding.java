/*
 * ButterKnife view binding for MoiveListFragment. The constructor fills the fragment's three
 * @BindView fields from the inflated view, and unbind clears them. Each lookup throws, naming the
 * field, if the id is missing from the layout or the view has another type.
 */
package com.example.sjt.user.movie.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.baselibrary.widget.CustomEmptyView;
import com.example.sjt.user.R;
import com.example.sjt.user.ui.view.CircleProgressView;

public class MoiveListFragment_ViewBinding<T extends MoiveListFragment> implements Unbinder {
  protected T target;

  @UiThread
  public MoiveListFragment_ViewBinding(T target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.rc_recyc, "field 'recyclerView'", RecyclerView.class);
    target.mProgress = Utils.findRequiredViewAsType(source, R.id.circle_progress, "field 'mProgress'", CircleProgressView.class);
    target.mEmptyView = Utils.findRequiredViewAsType(source, R.id.empty_view, "field 'mEmptyView'", CustomEmptyView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind throws, because target is cleared at the end of the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.recyclerView = null;
    target.mProgress = null;
    target.mEmptyView = null;

    this.target = null;
  }
}
