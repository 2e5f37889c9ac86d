/*
 * Butter Knife binding for SendSmsCheckActivity: the constructor looks up five views in source by
 * id and stores them in the activity's fields, failing if one is missing or of another type.
 * unbind sets those fields and the target to null.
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
import com.example.sjt.user.ui.view.ClearEditText;
import com.example.sjt.user.ui.view.CounterDownTextView;

public class SendSmsCheckActivity_ViewBinding<T extends SendSmsCheckActivity> implements Unbinder {
  protected T target;

  @UiThread
  public SendSmsCheckActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.findPwdVerify = Utils.findRequiredViewAsType(source, R.id.find_pwd_verify, "field 'findPwdVerify'", ClearEditText.class);
    target.findPwdCounter = Utils.findRequiredViewAsType(source, R.id.find_pwd_counter, "field 'findPwdCounter'", CounterDownTextView.class);
    target.findPwdNext = Utils.findRequiredViewAsType(source, R.id.bt_find_pwd_next, "field 'findPwdNext'", Button.class);
    target.mBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'mBack'", ImageView.class);
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTitle'", TextView.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    // Guards against a second unbind, since target is set to null at the end of the first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.findPwdVerify = null;
    target.findPwdCounter = null;
    target.findPwdNext = null;
    target.mBack = null;
    target.mTitle = null;

    this.target = null;
  }
}
