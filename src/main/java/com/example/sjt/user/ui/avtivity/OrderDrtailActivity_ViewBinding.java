/*
 * Binds the order-detail screen's views into fields of the target activity and clears them again.
 * The constructor looks up each view by resource id inside the inflated source view and assigns it
 * straight to the target's field. Each lookup throws if the id is absent, and the typed lookups
 * also throw if the view has the wrong class. unbind nulls every field the constructor set and
 * then drops its own target reference, so the pair must be called constructor first, then unbind
 * once.
 */
package com.example.sjt.user.ui.avtivity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.sjt.user.R;
import com.example.sjt.user.ui.view.MyListView;

public class OrderDrtailActivity_ViewBinding<T extends OrderDrtailActivity> implements Unbinder {
  /**
   * Kept so unbind can reach the same fields; null after unbind marks the binding as cleared.
   */
  protected T target;

  @UiThread
  public OrderDrtailActivity_ViewBinding(T target, View source) {
    this.target = target;

    // Lookups run in declaration order. The quoted string only labels the field in the exception
    // message when a view is missing or mistyped.
    target.iv_head = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'iv_head'", ImageView.class);
    target.iv_next = Utils.findRequiredViewAsType(source, R.id.iv_next, "field 'iv_next'", ImageView.class);
    target.iv_icon = Utils.findRequiredViewAsType(source, R.id.iv_icon, "field 'iv_icon'", ImageView.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.tv_paydate = Utils.findRequiredViewAsType(source, R.id.tv_paydate, "field 'tv_paydate'", TextView.class);
    target.tv_money = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tv_money'", TextView.class);
    target.tv_billname = Utils.findRequiredViewAsType(source, R.id.tv_billname, "field 'tv_billname'", TextView.class);
    // These two fields are cast to MyListView rather than a layout class.
    target.ll_list = Utils.findRequiredViewAsType(source, R.id.ll_list, "field 'll_list'", MyListView.class);
    target.lv_rebate = Utils.findRequiredViewAsType(source, R.id.lv_rebate, "field 'lv_rebate'", MyListView.class);
    target.tv_date = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tv_date'", TextView.class);
    target.tv_paymoney = Utils.findRequiredViewAsType(source, R.id.tv_paymoney, "field 'tv_paymoney'", TextView.class);
    target.tv_paymoney_name = Utils.findRequiredViewAsType(source, R.id.tv_paymoney_name, "field 'tv_paymoney_name'", TextView.class);
    target.tv_billcode = Utils.findRequiredViewAsType(source, R.id.tv_billcode, "field 'tv_billcode'", TextView.class);
    target.tv_amountnotjoin = Utils.findRequiredViewAsType(source, R.id.tv_amountnotjoin, "field 'tv_amountnotjoin'", TextView.class);
    // Here the field names differ from the ids: mBack comes from linea_back, mGoClient from
    // ll_goclient and mTitle from tv_title.
    target.mBack = Utils.findRequiredViewAsType(source, R.id.linea_back, "field 'mBack'", LinearLayout.class);
    target.mGoClient = Utils.findRequiredViewAsType(source, R.id.ll_goclient, "field 'mGoClient'", LinearLayout.class);
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTitle'", TextView.class);
    target.tv_phone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tv_phone'", TextView.class);
    target.tv_discounts_name = Utils.findRequiredViewAsType(source, R.id.tv_discounts_name, "field 'tv_discounts_name'", TextView.class);
    target.tv_discounts_money = Utils.findRequiredViewAsType(source, R.id.tv_discounts_money, "field 'tv_discounts_money'", TextView.class);
    target.ll_discounts_info = Utils.findRequiredViewAsType(source, R.id.ll_discounts_info, "field 'll_discounts_info'", LinearLayout.class);
    target.ll_phone = Utils.findRequiredViewAsType(source, R.id.ll_phone, "field 'll_phone'", LinearLayout.class);
    // The untyped findRequiredView does no cast, so view_rebate, v_amountnotjoin and
    // v_discounts_info accept a view of any class.
    target.view_rebate = Utils.findRequiredView(source, R.id.view_rebate, "field 'view_rebate'");
    target.ll_rebate = Utils.findRequiredViewAsType(source, R.id.ll_rebate, "field 'll_rebate'", LinearLayout.class);
    target.bt_commit = Utils.findRequiredViewAsType(source, R.id.bt_commit, "field 'bt_commit'", Button.class);
    target.bt_delet = Utils.findRequiredViewAsType(source, R.id.bt_delet, "field 'bt_delet'", Button.class);
    target.bt_pay = Utils.findRequiredViewAsType(source, R.id.bt_pay, "field 'bt_pay'", Button.class);
    target.v_amountnotjoin = Utils.findRequiredView(source, R.id.v_amountnotjoin, "field 'v_amountnotjoin'");
    target.v_discounts_info = Utils.findRequiredView(source, R.id.v_discounts_info, "field 'v_discounts_info'");
    target.ll_amountnotjoin = Utils.findRequiredViewAsType(source, R.id.ll_amountnotjoin, "field 'll_amountnotjoin'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A null target means unbind already ran; a second call fails here instead of silently
    // passing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Clears every field the constructor assigned, so after unbind the activity holds none of
    // these view references.
    target.iv_head = null;
    target.iv_next = null;
    target.iv_icon = null;
    target.tv_name = null;
    target.tv_paydate = null;
    target.tv_money = null;
    target.tv_billname = null;
    target.ll_list = null;
    target.lv_rebate = null;
    target.tv_date = null;
    target.tv_paymoney = null;
    target.tv_paymoney_name = null;
    target.tv_billcode = null;
    target.tv_amountnotjoin = null;
    target.mBack = null;
    target.mGoClient = null;
    target.mTitle = null;
    target.tv_phone = null;
    target.tv_discounts_name = null;
    target.tv_discounts_money = null;
    target.ll_discounts_info = null;
    target.ll_phone = null;
    target.view_rebate = null;
    target.ll_rebate = null;
    target.bt_commit = null;
    target.bt_delet = null;
    target.bt_pay = null;
    target.v_amountnotjoin = null;
    target.v_discounts_info = null;
    target.ll_amountnotjoin = null;

    // Dropping the target is what makes a later unbind call throw.
    this.target = null;
  }
}
