/*
 * Binds ten views from a FilmIntroductionDetailActivity layout to that activity's fields and makes
 * tv_seat_buying call setSeatBuying when clicked. unbind reverses both steps: it nulls the fields,
 * detaches the listener and drops the target. A second unbind throws.
 */
package com.example.movietickets.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.movietickets.R;

public class FilmIntroductionDetailActivity_ViewBinding<T extends FilmIntroductionDetailActivity> implements Unbinder {
  protected T target;

  /**
   * Holds the seat-buying view so that unbind can remove the listener attached to it.
   */
  private View view2131493279;

  @UiThread
  public FilmIntroductionDetailActivity_ViewBinding(final T target, View source) {
    this.target = target;

    target.mIvDetail = Utils.findRequiredViewAsType(source, R.id.iv_detail, "field 'mIvDetail'", ImageView.class);
    target.mTvDetailName = Utils.findRequiredViewAsType(source, R.id.tv_detail_name, "field 'mTvDetailName'", TextView.class);
    target.mLLDetailShowTypes = Utils.findRequiredViewAsType(source, R.id.ll_detail_showTypes, "field 'mLLDetailShowTypes'", LinearLayout.class);
    target.mRatingBar = Utils.findRequiredViewAsType(source, R.id.ratingBar, "field 'mRatingBar'", RatingBar.class);
    target.mTvDetailGrade = Utils.findRequiredViewAsType(source, R.id.tv_detail_grade, "field 'mTvDetailGrade'", TextView.class);
    target.mTvDetailTypes = Utils.findRequiredViewAsType(source, R.id.tv_detail_types, "field 'mTvDetailTypes'", TextView.class);
    target.mTvDetailDuration = Utils.findRequiredViewAsType(source, R.id.tv_detail_duration, "field 'mTvDetailDuration'", TextView.class);
    target.mTvIntro = Utils.findRequiredViewAsType(source, R.id.tv_intro, "field 'mTvIntro'", TextView.class);
    target.mRecyclerViewCreator = Utils.findRequiredViewAsType(source, R.id.recycler_view_creator, "field 'mRecyclerViewCreator'", RecyclerView.class);
    target.mRecyclerViewStills = Utils.findRequiredViewAsType(source, R.id.recycler_view_stills, "field 'mRecyclerViewStills'", RecyclerView.class);
    view2131493279 = Utils.findRequiredView(source, R.id.tv_seat_buying, "method 'setSeatBuying'");
    // ButterKnife's debouncing listener drops rapid repeat clicks, so finish and the flag reset in
    // setSeatBuying run once per tap burst.
    view2131493279.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setSeatBuying();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // target is nulled at the end of unbind, so a repeat call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mIvDetail = null;
    target.mTvDetailName = null;
    target.mLLDetailShowTypes = null;
    target.mRatingBar = null;
    target.mTvDetailGrade = null;
    target.mTvDetailTypes = null;
    target.mTvDetailDuration = null;
    target.mTvIntro = null;
    target.mRecyclerViewCreator = null;
    target.mRecyclerViewStills = null;

    // Detaching the listener stops the view from keeping the activity reachable through the click
    // handler.
    view2131493279.setOnClickListener(null);
    view2131493279 = null;

    this.target = null;
  }
}
