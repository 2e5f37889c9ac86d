/*
 * Looks up four views of a CardImportActivity layout by id, casts them and stores them in the
 * activity's fields, then clears those fields again on unbind. The constructor must run once the
 * layout under source is in place. Unbind may run only once, and a second call throws.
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
import com.example.sjt.user.ui.view.EditTextCardNmber16View;

/**
 * Written by hand in the style of ButterKnife 8 generated bindings (no annotation processor runs in this build).
 */
public class CardImportActivity_ViewBinding<T extends CardImportActivity> implements Unbinder {
  /**
   * Held so unbind knows which activity's fields to clear; it is null once unbound.
   */
  protected T target;

  @UiThread
  public CardImportActivity_ViewBinding(final T target, View source) {
    this.target = target;
    // Throws IllegalStateException naming the field if source has no view with this id, or if that
    // view is not an ImageView.
    target.mBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'mBack'", ImageView.class);
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTitle'", TextView.class);
    target.mCard = Utils.findRequiredViewAsType(source, R.id.et_card, "field 'mCard'", EditTextCardNmber16View.class);
    target.mCommit = Utils.findRequiredViewAsType(source, R.id.bt_commit, "field 'mCommit'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mBack = null;
    target.mTitle = null;
    target.mCard = null;
    target.mCommit = null;

    this.target = null;
  }
}
