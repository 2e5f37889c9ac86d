/*
 * Wires the ticket activity's fields to the views inside a source view and attaches its two click
 * handlers. Each lookup is required, so a missing view or a view of the wrong type throws during
 * construction. The phone text view serves both as a field and as the trigger for setPhone. The
 * address row has no field and only triggers setAddress. Both clickable views are kept so unbind
 * can detach their listeners, and unbind also nulls every bound field.
 */
package com.example.movietickets.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.movietickets.R;

/**
 * Because target is typed T, the same binding also works for subclasses of the activity.
 */
public class CinemaTicketActivity_ViewBinding<T extends CinemaTicketActivity> implements Unbinder {
  protected T target;

  /**
   * Holds the view wired to setPhone, so unbind can remove its listener.
   */
  private View view2131493269;

  /**
   * Holds the view wired to setAddress, for the same reason.
   */
  private View view2131493136;

  @UiThread
  public CinemaTicketActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws, naming the field in its message, when the id is missing from
    // the source or the view has another type.
    target.mScrollView = Utils.findRequiredViewAsType(source, R.id.sv_success, "field 'mScrollView'", ScrollView.class);
    target.mTvShowInfo = Utils.findRequiredViewAsType(source, R.id.tv_show_info, "field 'mTvShowInfo'", TextView.class);
    target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvName'", TextView.class);
    target.mTvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'mTvTime'", TextView.class);
    target.mTvCinemaName = Utils.findRequiredViewAsType(source, R.id.tv_cinema_name, "field 'mTvCinemaName'", TextView.class);
    target.mTvMoviehallName = Utils.findRequiredViewAsType(source, R.id.tv_moviehall_name, "field 'mTvMoviehallName'", TextView.class);
    target.mTvSeatInfo = Utils.findRequiredViewAsType(source, R.id.tv_seat_info, "field 'mTvSeatInfo'", TextView.class);
    target.mIvTicketTakingCode = Utils.findRequiredViewAsType(source, R.id.iv_ticket_taking_code, "field 'mIvTicketTakingCode'", ImageView.class);
    target.mIvReleased = Utils.findRequiredViewAsType(source, R.id.iv_released, "field 'mIvReleased'", ImageView.class);
    target.mTvSellCount = Utils.findRequiredViewAsType(source, R.id.tv_sellcount, "field 'mTvSellCount'", TextView.class);
    target.mTvtvDBAuftragsnummer = Utils.findRequiredViewAsType(source, R.id.tv_DB_Auftragsnummer, "field 'mTvtvDBAuftragsnummer'", TextView.class);
    target.mTvtvVerificationCode = Utils.findRequiredViewAsType(source, R.id.tv_verification_code, "field 'mTvtvVerificationCode'", TextView.class);
    target.mTvCinemaName2 = Utils.findRequiredViewAsType(source, R.id.tv_cinema_name2, "field 'mTvCinemaName2'", TextView.class);
    target.mTvDistance = Utils.findRequiredViewAsType(source, R.id.tv_distance, "field 'mTvDistance'", TextView.class);
    target.mTvTradeArea = Utils.findRequiredViewAsType(source, R.id.tv_tradeArea, "field 'mTvTradeArea'", TextView.class);
    target.mTvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'mTvAddress'", TextView.class);
    // A single lookup of tv_phone feeds both the mTvPhone field and the setPhone click. The
    // message names both so a failure points at either use.
    view = Utils.findRequiredView(source, R.id.tv_phone, "field 'mTvPhone' and method 'setPhone'");
    target.mTvPhone = Utils.castView(view, R.id.tv_phone, "field 'mTvPhone'", TextView.class);
    view2131493269 = view;
    // The debouncing listener drops rapid repeated clicks, so quick double taps do not open the
    // dialer twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setPhone();
      }
    });
    target.mTvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'mTvMoney'", TextView.class);
    target.mTvOrder = Utils.findRequiredViewAsType(source, R.id.tv_order, "field 'mTvOrder'", TextView.class);
    target.mTvBuyingTime = Utils.findRequiredViewAsType(source, R.id.tv_buying_time, "field 'mTvBuyingTime'", TextView.class);
    target.mTvtvPhoneNumber = Utils.findRequiredViewAsType(source, R.id.tv_phone_number, "field 'mTvtvPhoneNumber'", TextView.class);
    target.mTvProvide = Utils.findRequiredViewAsType(source, R.id.tv_provide, "field 'mTvProvide'", TextView.class);
    target.mLLDail = Utils.findRequiredViewAsType(source, R.id.ll_fail, "field 'mLLDail'", LinearLayout.class);
    target.mIvFail = Utils.findRequiredViewAsType(source, R.id.iv_fail, "field 'mIvFail'", ImageView.class);
    target.mTvFail = Utils.findRequiredViewAsType(source, R.id.tv_fail, "field 'mTvFail'", TextView.class);
    target.mTvTip = Utils.findRequiredViewAsType(source, R.id.tv_tip, "field 'mTvTip'", TextView.class);
    target.mTvButton = Utils.findRequiredViewAsType(source, R.id.tv_button, "field 'mTvButton'", TextView.class);
    // rl_address is found only for its click. No field of the activity holds it.
    view = Utils.findRequiredView(source, R.id.rl_address, "method 'setAddress'");
    view2131493136 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setAddress();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind finds target already cleared and throws instead of failing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mScrollView = null;
    target.mTvShowInfo = null;
    target.mTvName = null;
    target.mTvTime = null;
    target.mTvCinemaName = null;
    target.mTvMoviehallName = null;
    target.mTvSeatInfo = null;
    target.mIvTicketTakingCode = null;
    target.mIvReleased = null;
    target.mTvSellCount = null;
    target.mTvtvDBAuftragsnummer = null;
    target.mTvtvVerificationCode = null;
    target.mTvCinemaName2 = null;
    target.mTvDistance = null;
    target.mTvTradeArea = null;
    target.mTvAddress = null;
    target.mTvPhone = null;
    target.mTvMoney = null;
    target.mTvOrder = null;
    target.mTvBuyingTime = null;
    target.mTvtvPhoneNumber = null;
    target.mTvProvide = null;
    target.mLLDail = null;
    target.mIvFail = null;
    target.mTvFail = null;
    target.mTvTip = null;
    target.mTvButton = null;

    // Removing the listeners breaks the link from the views back to the activity. The listeners
    // capture target.
    view2131493269.setOnClickListener(null);
    view2131493269 = null;
    view2131493136.setOnClickListener(null);
    view2131493136 = null;

    // Clearing target is what makes any later unbind call fail fast.
    this.target = null;
  }
}
