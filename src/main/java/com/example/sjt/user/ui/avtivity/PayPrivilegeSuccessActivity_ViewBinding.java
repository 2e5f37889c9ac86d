/*
 * Fills the privilege payment result screen's fields (title, back icon, name, date, amount, bill
 * code and back button) from a root view. unbind empties them again, and only once.
 */
package com.example.sjt.user.ui.avtivity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.sjt.user.R;

/**
 * Written by hand in the style of ButterKnife 8 generated bindings (no annotation processor runs in this build).
 */
public class PayPrivilegeSuccessActivity_ViewBinding<T extends PayPrivilegeSuccessActivity> implements Unbinder {
  /**
   * Holds the activity between construction and unbind. unbind treats null as already unbound.
   */
  protected T target;

  /**
   * Two different back controls are bound: iv_back as an ImageView into mBack and bt_back as a
   * Button into back. Any missing or wrongly typed id throws and names the field.
   */
  @UiThread
  public PayPrivilegeSuccessActivity_ViewBinding(final T target, View source) {
    this.target = target;
    target.mBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'mBack'", ImageView.class);
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTitle'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tv_date = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tv_date'", TextView.class);
    target.tv_amount = Utils.findRequiredViewAsType(source, R.id.tv_amount, "field 'tv_amount'", TextView.class);
    target.tv_billcode = Utils.findRequiredViewAsType(source, R.id.tv_billcode, "field 'tv_billcode'", TextView.class);
    target.back = Utils.findRequiredViewAsType(source, R.id.bt_back, "field 'back'", Button.class);
  }

  /**
   * Clears all seven fields, then the target, so calling unbind twice fails with an
   * IllegalStateException.
   */
  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mBack = null;
    target.mTitle = null;
    target.tvName = null;
    target.tv_date = null;
    target.tv_amount = null;
    target.tv_billcode = null;
    target.back = null;

    this.target = null;
  }
}
