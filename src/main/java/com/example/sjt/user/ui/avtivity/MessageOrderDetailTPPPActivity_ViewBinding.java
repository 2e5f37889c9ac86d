/*
 * Binds twelve views of a MessageOrderDetailTPPPActivity into same-named fields, and unbind nulls
 * every one. They are text fields for date, money, name, bill code, bill name and pay amount, two
 * MyListView lists, a CircleImageView head, the ll_xffl layout, and the usual back area and title.
 * Any id that is missing or of another type makes the constructor throw IllegalStateException with
 * that field's name.
 */
package com.example.sjt.user.ui.avtivity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.sjt.user.R;
import com.example.sjt.user.ui.view.CircleImageView;
import com.example.sjt.user.ui.view.MyListView;

/**
 * Written by hand in the style of ButterKnife 8 generated bindings (no annotation processor runs in this build).
 */
public class MessageOrderDetailTPPPActivity_ViewBinding<T extends MessageOrderDetailTPPPActivity> implements Unbinder {
  protected T target;

  @UiThread
  public MessageOrderDetailTPPPActivity_ViewBinding(final T target, View source) {
    this.target = target;
    target.tv_date = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tv_date'", TextView.class);
    target.tv_money = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tv_money'", TextView.class);
    target.lv_rebate = Utils.findRequiredViewAsType(source, R.id.lv_rebate, "field 'lv_rebate'", MyListView.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.tv_billcode = Utils.findRequiredViewAsType(source, R.id.tv_billcode, "field 'tv_billcode'", TextView.class);
    target.tv_billname = Utils.findRequiredViewAsType(source, R.id.tv_billname, "field 'tv_billname'", TextView.class);
    target.tv_payamont = Utils.findRequiredViewAsType(source, R.id.tv_payamont, "field 'tv_payamont'", TextView.class);
    target.mBack = Utils.findRequiredViewAsType(source, R.id.linea_back, "field 'mBack'", LinearLayout.class);
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTitle'", TextView.class);
    // Despite the ll_ prefix, ll_list is a MyListView like lv_rebate, not a LinearLayout, and the
    // activity field must be declared with that type.
    target.ll_list = Utils.findRequiredViewAsType(source, R.id.ll_list, "field 'll_list'", MyListView.class);
    target.iv_head = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'iv_head'", CircleImageView.class);
    // ll_xffl is a LinearLayout; besides mBack, it is the only field here bound as a plain layout.
    target.ll_xffl = Utils.findRequiredViewAsType(source, R.id.ll_xffl, "field 'll_xffl'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tv_date = null;
    target.tv_money = null;
    target.lv_rebate = null;
    target.tv_name = null;
    target.tv_billcode = null;
    target.tv_billname = null;
    target.tv_payamont = null;
    target.mBack = null;
    target.mTitle = null;
    target.ll_list = null;
    target.iv_head = null;
    // Each field set in the constructor has a matching null here. A field added above but not here
    // would keep its view after unbind.
    target.ll_xffl = null;

    this.target = null;
  }
}
