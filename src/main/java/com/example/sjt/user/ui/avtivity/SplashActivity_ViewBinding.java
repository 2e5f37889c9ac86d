/*
 * Binds three views of a SplashActivity, two ImageViews and a Button, and sets them to null in
 * unbind, which may run only once.
 */
package com.example.sjt.user.ui.avtivity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.sjt.user.R;

/**
 * Written by hand in the style of ButterKnife 8 generated bindings (no annotation processor runs in this build).
 */
public class SplashActivity_ViewBinding<T extends SplashActivity> implements Unbinder {
  protected T target;

  @UiThread
  public SplashActivity_ViewBinding(final T target, View source) {
    this.target = target;
    // Field names such as mBg_image must match exactly. The quoted string only labels the field in
    // the lookup's error message.
    target.mBg_image = Utils.findRequiredViewAsType(source, R.id.iv_bg, "field 'mBg_image'", ImageView.class);
    target.mJump = Utils.findRequiredViewAsType(source, R.id.jump_btn, "field 'mJump'", Button.class);
    target.mLogo = Utils.findRequiredViewAsType(source, R.id.logo, "field 'mLogo'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // target is null only after an earlier unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mBg_image = null;
    target.mJump = null;
    target.mLogo = null;

    // Clearing target last makes any later unbind throw.
    this.target = null;
  }
}
