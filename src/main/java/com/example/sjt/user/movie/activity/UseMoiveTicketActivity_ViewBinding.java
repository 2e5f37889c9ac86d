/*
 * Binds the voucher-use screen's views by id into the activity's fields and clears them again on
 * unbind. Each lookup fails at once with an exception naming the field if the view is missing or
 * has another type, so a layout change shows up when the screen opens rather than as a later null.
 */
package com.example.sjt.user.movie.activity;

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

/**
 * Written by hand in the style of ButterKnife 8 generated bindings (no annotation processor runs in this build).
 */
public class UseMoiveTicketActivity_ViewBinding<T extends UseMoiveTicketActivity> implements Unbinder {
  protected T target;

  @UiThread
  public UseMoiveTicketActivity_ViewBinding(final T target, View source) {
    // The target is kept so that unbind can clear the same fields.
    this.target = target;
    target.mBack = Utils.findRequiredViewAsType(source, R.id.linea_back, "field 'mBack'", LinearLayout.class);
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTitle'", TextView.class);
    target.mImage = Utils.findRequiredViewAsType(source, R.id.iv_image, "field 'mImage'", ImageView.class);
    target.mQCode = Utils.findRequiredViewAsType(source, R.id.iv_qrcode, "field 'mQCode'", ImageView.class);
    target.mBarCode = Utils.findRequiredViewAsType(source, R.id.iv_barcode, "field 'mBarCode'", ImageView.class);
    target.mUse = Utils.findRequiredViewAsType(source, R.id.bt_use, "field 'mUse'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind throws, which exposes a double release.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mBack = null;
    target.mTitle = null;
    target.mImage = null;
    target.mQCode = null;
    target.mBarCode = null;
    target.mUse = null;

    // Dropping the reference lets the activity be collected once it is closed.
    this.target = null;
  }
}
