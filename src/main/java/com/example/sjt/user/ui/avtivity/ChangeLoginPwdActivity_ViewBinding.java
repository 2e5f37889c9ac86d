/*
 * Binds the back icon, title, password field and change button of a ChangeLoginPwdActivity layout
 * into the activity's fields. Unbind nulls them so the activity holds no views after teardown.
 * Construct it once the layout under source exists; calling unbind twice throws.
 */
package com.example.sjt.user.ui.avtivity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.sjt.user.R;

/**
 * Written by hand in the style of ButterKnife 8 generated bindings (no annotation processor runs in this build).
 */
public class ChangeLoginPwdActivity_ViewBinding<T extends ChangeLoginPwdActivity> implements Unbinder {
  protected T target;

  @UiThread
  public ChangeLoginPwdActivity_ViewBinding(final T target, View source) {
    this.target = target;
    target.mBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'mBack'", ImageView.class);
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTitle'", TextView.class);
    target.mPwd = Utils.findRequiredViewAsType(source, R.id.et_pwd, "field 'mPwd'", EditText.class);
    target.mChangePwd = Utils.findRequiredViewAsType(source, R.id.login_pwd_modify_btn, "field 'mChangePwd'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A null target means unbind already ran, so a repeated call fails loudly instead of silently
    // doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mBack = null;
    target.mTitle = null;
    target.mPwd = null;
    target.mChangePwd = null;

    // Dropping the reference last is what makes the guard above trip on the next call.
    this.target = null;
  }
}
