/*
 * Looks up the balance row's four TextViews in an item view and stores them in the holder's
 * fields; unbind clears them again.
 */
package com.example.sjt.user.adapter.holder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.sjt.user.R;

/**
 * Written by hand in the style of ButterKnife 8 generated bindings (no annotation processor runs in this build).
 */
public class BalanceHolder_ViewBinding<T extends BalanceHolder> implements Unbinder {
  protected T target;

  @UiThread
  public BalanceHolder_ViewBinding(final T target, View source) {
    this.target = target;
    // Each lookup throws if the id is missing or the view is not a TextView, and the message names
    // the field.
    target.mName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mName'", TextView.class);
    target.mTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'mTime'", TextView.class);
    target.mAccount = Utils.findRequiredViewAsType(source, R.id.tv_accounnt, "field 'mAccount'", TextView.class);
    target.mType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'mType'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind is refused with IllegalStateException. Otherwise every field is nulled so
    // the holder keeps no views. Subclasses that override this must call super.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mName = null;
    target.mTime = null;
    target.mAccount = null;
    target.mType = null;

    this.target = null;
  }
}
