/*
 * Binds six views of an LhLoginActivity into its fields and nulls all six in unbind: the back and
 * logo images, the title and name texts, and the mReg and mBang buttons. Every lookup is required.
 * The layout must carry each id with a matching view type, or the constructor throws before the
 * activity sees any field.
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
public class LhLoginActivity_ViewBinding<T extends LhLoginActivity> implements Unbinder {
  protected T target;

  @UiThread
  public LhLoginActivity_ViewBinding(final T target, View source) {
    this.target = target;
    target.mBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'mBack'", ImageView.class);
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTitle'", TextView.class);
    target.mName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mName'", TextView.class);
    target.mLogo = Utils.findRequiredViewAsType(source, R.id.iv_logo, "field 'mLogo'", ImageView.class);
    target.mReg = Utils.findRequiredViewAsType(source, R.id.bt_reg, "field 'mReg'", Button.class);
    target.mBang = Utils.findRequiredViewAsType(source, R.id.bt_bang, "field 'mBang'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Guards against a double unbind, since target becomes null at the end of the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mBack = null;
    target.mTitle = null;
    target.mName = null;
    target.mLogo = null;
    target.mReg = null;
    target.mBang = null;

    this.target = null;
  }
}
