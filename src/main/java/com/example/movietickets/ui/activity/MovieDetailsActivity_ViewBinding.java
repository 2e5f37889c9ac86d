/*
 * Binds twelve views from a MovieDetailsActivity layout to that activity's fields and makes
 * ll_next call setNext when clicked. The constructor fills the fields and attaches the listener.
 * unbind nulls every field, detaches the listener and drops the target, so it can run only once
 * per binding.
 */
package com.example.movietickets.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.movietickets.R;
import com.example.movietickets.ui.view.NoScrollViewPager;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class MovieDetailsActivity_ViewBinding<T extends MovieDetailsActivity> implements Unbinder {
  protected T target;

  /**
   * Holds the ll_next view so that unbind can remove the listener it attached.
   */
  private View view2131493056;

  @UiThread
  public MovieDetailsActivity_ViewBinding(final T target, View source) {
    this.target = target;

    target.mSmartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'mSmartRefreshLayout'", SmartRefreshLayout.class);
    target.mIvDetail = Utils.findRequiredViewAsType(source, R.id.iv_detail, "field 'mIvDetail'", ImageView.class);
    target.mTvDetailName = Utils.findRequiredViewAsType(source, R.id.tv_detail_name, "field 'mTvDetailName'", TextView.class);
    target.mLLDetailShowTypes = Utils.findRequiredViewAsType(source, R.id.ll_detail_showTypes, "field 'mLLDetailShowTypes'", LinearLayout.class);
    target.mRatingBar = Utils.findRequiredViewAsType(source, R.id.ratingBar, "field 'mRatingBar'", RatingBar.class);
    target.mTvDetailGrade = Utils.findRequiredViewAsType(source, R.id.tv_detail_grade, "field 'mTvDetailGrade'", TextView.class);
    target.mTvDetailTypes = Utils.findRequiredViewAsType(source, R.id.tv_detail_types, "field 'mTvDetailTypes'", TextView.class);
    target.mTvDetailDuration = Utils.findRequiredViewAsType(source, R.id.tv_detail_duration, "field 'mTvDetailDuration'", TextView.class);
    target.mIvNext = Utils.findRequiredViewAsType(source, R.id.iv_next, "field 'mIvNext'", ImageView.class);
    target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.tl_detail, "field 'mTabLayout'", TabLayout.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.vp_detail, "field 'mViewPager'", NoScrollViewPager.class);
    // One lookup serves both the mLlNext field and the setNext click handler; castView then checks
    // that it is a LinearLayout.
    View view = Utils.findRequiredView(source, R.id.ll_next, "field 'mLlNext' and method 'setNext'");
    target.mLlNext = Utils.castView(view, R.id.ll_next, "field 'mLlNext'", LinearLayout.class);
    view2131493056 = view;
    // ButterKnife's debouncing listener drops rapid repeat clicks, so a double tap does not start
    // FilmIntroductionDetailActivity twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setNext();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mSmartRefreshLayout = null;
    target.mIvDetail = null;
    target.mTvDetailName = null;
    target.mLLDetailShowTypes = null;
    target.mRatingBar = null;
    target.mTvDetailGrade = null;
    target.mTvDetailTypes = null;
    target.mTvDetailDuration = null;
    target.mIvNext = null;
    target.mTabLayout = null;
    target.mViewPager = null;
    target.mLlNext = null;

    // The listener is detached before the view reference is dropped, so the view no longer holds
    // the target through the click handler.
    view2131493056.setOnClickListener(null);
    view2131493056 = null;

    // Clearing the target last is what makes a repeat unbind fail the check above.
    this.target = null;
  }
}
