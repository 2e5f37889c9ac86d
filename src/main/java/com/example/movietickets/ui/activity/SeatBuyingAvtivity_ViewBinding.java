/*
 * Connects SeatBuyingAvtivity's bound fields to views found under the given root view and routes
 * confirm-button clicks to setConfirm; unbind reverses this. Each lookup is required, so the
 * constructor throws if the layout lacks any of the ids.
 */
package com.example.movietickets.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.movietickets.R;
import com.kokozu.widget.seatview.SeatThumbnailView;
import com.kokozu.widget.seatview.SeatView;

public class SeatBuyingAvtivity_ViewBinding<T extends SeatBuyingAvtivity> implements Unbinder {
  protected T target;

  /**
   * Confirm button kept here so unbind can detach its click listener.
   */
  private View view2131492921;

  @UiThread
  public SeatBuyingAvtivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvName'", TextView.class);
    target.mTvData = Utils.findRequiredViewAsType(source, R.id.tv_data, "field 'mTvData'", TextView.class);
    target.mSeatView = Utils.findRequiredViewAsType(source, R.id.seat_view, "field 'mSeatView'", SeatView.class);
    target.mSeatThumbnailView = Utils.findRequiredViewAsType(source, R.id.thumbnail_view, "field 'mSeatThumbnailView'", SeatThumbnailView.class);
    target.mTvSelectSeats = Utils.findRequiredViewAsType(source, R.id.tv_select_seats, "field 'mTvSelectSeats'", TextView.class);
    target.mLlSelectSeats = Utils.findRequiredViewAsType(source, R.id.ll_select_seats, "field 'mLlSelectSeats'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.bt_confirm_seat_selection, "field 'mBtConfirm' and method 'setConfirm'");
    target.mBtConfirm = Utils.castView(view, R.id.bt_confirm_seat_selection, "field 'mBtConfirm'", Button.class);
    view2131492921 = view;
    // DebouncingOnClickListener ignores taps that arrive too quickly after one already handled, so
    // a rapid double tap runs setConfirm once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setConfirm();
      }
    });
    target.mLlSelectTip = Utils.findRequiredViewAsType(source, R.id.ll_select_tip, "field 'mLlSelectTip'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target.mTvName = null;
    target.mTvData = null;
    target.mSeatView = null;
    target.mSeatThumbnailView = null;
    target.mTvSelectSeats = null;
    target.mLlSelectSeats = null;
    target.mBtConfirm = null;
    target.mLlSelectTip = null;

    // Detaching the listener stops the button from calling back into the released activity.
    view2131492921.setOnClickListener(null);
    view2131492921 = null;

    this.target = null;
  }
}
