/*
 * Fills the eight view fields of a MainCenterViewMoneyInfoHoder from a row view, then clears them
 * on unbind. The constructor stores the holder in target and assigns each field by id and expected
 * class. unbind reads target, nulls those same eight fields and then target itself, so it works
 * once per binding.
 */
package com.example.sjt.user.adapter.holder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.sjt.user.R;

public class MainCenterViewMoneyInfoHoder_ViewBinding<T extends MainCenterViewMoneyInfoHoder> implements Unbinder {
  protected T target;

  @UiThread
  public MainCenterViewMoneyInfoHoder_ViewBinding(T target, View source) {
    this.target = target;

    // Any id absent from source, or bound to a view of another class, makes construction throw
    // with the quoted field name in the message.
    target.tv_summoney = Utils.findRequiredViewAsType(source, R.id.tv_summoney, "field 'tv_summoney'", TextView.class);
    target.tv_money = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tv_money'", TextView.class);
    target.tv_gift = Utils.findRequiredViewAsType(source, R.id.tv_gift, "field 'tv_gift'", TextView.class);
    target.tv_rebate = Utils.findRequiredViewAsType(source, R.id.tv_rebate, "field 'tv_rebate'", TextView.class);
    target.tv_integral = Utils.findRequiredViewAsType(source, R.id.tv_integral, "field 'tv_integral'", TextView.class);
    target.iv_eye = Utils.findRequiredViewAsType(source, R.id.iv_eye, "field 'iv_eye'", ImageView.class);
    target.tv_yesterday_rebate = Utils.findRequiredViewAsType(source, R.id.tv_yesterday_rebate, "field 'tv_yesterday_rebate'", TextView.class);
    target.tv_sum_rebate = Utils.findRequiredViewAsType(source, R.id.tv_sum_rebate, "field 'tv_sum_rebate'", TextView.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    // Throws if unbind was already called, since target is nulled at the end.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tv_summoney = null;
    target.tv_money = null;
    target.tv_gift = null;
    target.tv_rebate = null;
    target.tv_integral = null;
    target.iv_eye = null;
    target.tv_yesterday_rebate = null;
    target.tv_sum_rebate = null;

    // Clearing the reference last lets the guard above detect a repeated unbind.
    this.target = null;
  }
}
