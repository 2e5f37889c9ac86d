/*
 * Binds the payment QR code screen's back area, title, QR image, message text, round avatar and
 * name from a root view into the target activity. unbind clears them once.
 */
package com.example.sjt.user.ui.avtivity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.sjt.user.R;
import com.example.sjt.user.ui.view.CircleImageView;

/**
 * Written by hand in the style of ButterKnife 8 generated bindings (no annotation processor runs in this build).
 */
public class PayQRCodeActivity_ViewBinding<T extends PayQRCodeActivity> implements Unbinder {
  /**
   * Set by the constructor, reset by unbind. Its null value marks a finished binding.
   */
  protected T target;

  /**
   * iv_pic must be a CircleImageView in the layout and linea_back a LinearLayout. Otherwise the
   * typed lookup throws with the field name.
   */
  @UiThread
  public PayQRCodeActivity_ViewBinding(final T target, View source) {
    this.target = target;
    target.mBack = Utils.findRequiredViewAsType(source, R.id.linea_back, "field 'mBack'", LinearLayout.class);
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTitle'", TextView.class);
    target.mQECode = Utils.findRequiredViewAsType(source, R.id.iv_QRCode, "field 'mQECode'", ImageView.class);
    target.mShowMsg = Utils.findRequiredViewAsType(source, R.id.tv_showmsg, "field 'mShowMsg'", TextView.class);
    target.mPic = Utils.findRequiredViewAsType(source, R.id.iv_pic, "field 'mPic'", CircleImageView.class);
    target.mName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mName'", TextView.class);
  }

  /**
   * Drops the six view references and the target. The guard makes a second call throw rather than
   * repeat.
   */
  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mBack = null;
    target.mTitle = null;
    target.mQECode = null;
    target.mShowMsg = null;
    target.mPic = null;
    target.mName = null;

    this.target = null;
  }
}
