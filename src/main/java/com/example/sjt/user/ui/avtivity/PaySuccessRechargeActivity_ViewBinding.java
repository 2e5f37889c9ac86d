/*
 * Binds the six view fields of PaySuccessRechargeActivity to its layout by id and clears them
 * again in unbind, which works once per binding and throws on a second call.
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

public class PaySuccessRechargeActivity_ViewBinding<T extends PaySuccessRechargeActivity> implements Unbinder {
  protected T target;

  @UiThread
  public PaySuccessRechargeActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.mTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTitle'", TextView.class);
    target.mBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'mBack'", ImageView.class);
    target.mBillCode = Utils.findRequiredViewAsType(source, R.id.tv_billcode, "field 'mBillCode'", TextView.class);
    target.mDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'mDate'", TextView.class);
    target.mMoney = Utils.findRequiredViewAsType(source, R.id.tv_amount, "field 'mMoney'", TextView.class);
    target.mBtBack = Utils.findRequiredViewAsType(source, R.id.bt_back, "field 'mBtBack'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mTitle = null;
    target.mBack = null;
    target.mBillCode = null;
    target.mDate = null;
    target.mMoney = null;
    target.mBtBack = null;

    // Nulling target last makes the check above fail on any later call.
    this.target = null;
  }
}
