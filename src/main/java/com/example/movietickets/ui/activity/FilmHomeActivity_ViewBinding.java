/*
 * Connects six views from a FilmHomeActivity layout to that activity's fields, and later clears
 * them. The constructor finds each view by id under the source view and casts it to the field's
 * type. unbind nulls the same six fields and drops the target, so it must follow the constructor
 * and can run only once.
 */
package com.example.movietickets.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.movietickets.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.youth.banner.Banner;

public class FilmHomeActivity_ViewBinding<T extends FilmHomeActivity> implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; null here means the bindings are already gone.
   */
  protected T target;

  @UiThread
  public FilmHomeActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.mSmartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'mSmartRefreshLayout'", SmartRefreshLayout.class);
    target.mLlShow = Utils.findRequiredViewAsType(source, R.id.ll_show, "field 'mLlShow'", LinearLayout.class);
    target.mBanner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'mBanner'", Banner.class);
    target.mRecyclerViewHorizontal = Utils.findRequiredViewAsType(source, R.id.recycler_view_horizontal, "field 'mRecyclerViewHorizontal'", RecyclerView.class);
    target.mTvHotFilms = Utils.findRequiredViewAsType(source, R.id.tv_hot_films, "field 'mTvHotFilms'", TextView.class);
    target.mRecyclerViewVertical = Utils.findRequiredViewAsType(source, R.id.recycler_view_vertical, "field 'mRecyclerViewVertical'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind finds target already null and throws rather than clearing fields a second
    // time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mSmartRefreshLayout = null;
    target.mLlShow = null;
    target.mBanner = null;
    target.mRecyclerViewHorizontal = null;
    target.mTvHotFilms = null;
    target.mRecyclerViewVertical = null;

    // Clearing the reference last is what makes the null check above reject a repeat call.
    this.target = null;
  }
}
