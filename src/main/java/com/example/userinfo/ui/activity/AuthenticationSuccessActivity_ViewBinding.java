/*
 * Binds the screen's submit button, hint text and icon. The constructor looks each one up by id in
 * source and stores it in the target's field. It fails at once, quoting the field name, if a view
 * is missing or has another type. unbind undoes the binding.
 */
package com.example.userinfo.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.userinfo.R;

/**
 * Written by hand in the style of ButterKnife 8 generated bindings (no annotation processor runs in this build).
 */
public class AuthenticationSuccessActivity_ViewBinding<T extends AuthenticationSuccessActivity> implements Unbinder {
  protected T target;

  @UiThread
  public AuthenticationSuccessActivity_ViewBinding(final T target, View source) {
    this.target = target;
    target.bt_submit = Utils.findRequiredViewAsType(source, R.id.bt_submit, "field 'bt_submit'", Button.class);
    target.tv_hint = Utils.findRequiredViewAsType(source, R.id.tv_hint, "field 'tv_hint'", TextView.class);
    target.mIvIcon = Utils.findRequiredViewAsType(source, R.id.iv_icon, "field 'mIvIcon'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Unbind works only once; a second call throws because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.bt_submit = null;
    target.tv_hint = null;
    target.mIvIcon = null;

    this.target = null;
  }
}
