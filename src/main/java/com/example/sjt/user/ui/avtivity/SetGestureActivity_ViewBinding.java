/*
 * Butter Knife binding for SetGestureActivity: the constructor finds the switch, the two rows, the
 * back icon and the title in source by id and assigns them to the activity's fields, failing if
 * one is missing or of another type. unbind sets those fields and the target to null.
 */
package com.example.sjt.user.ui.avtivity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.sjt.user.R;
import com.rm.rmswitch.RMSwitch;

public class SetGestureActivity_ViewBinding<T extends SetGestureActivity> implements Unbinder {
  protected T target;

  @UiThread
  public SetGestureActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.mSpwd = Utils.findRequiredViewAsType(source, R.id.s_pwd, "field 'mSpwd'", RMSwitch.class);
    target.mRlPwd = Utils.findRequiredViewAsType(source, R.id.rl_pwd, "field 'mRlPwd'", RelativeLayout.class);
    target.mChangePwd = Utils.findRequiredViewAsType(source, R.id.rl_changepwd, "field 'mChangePwd'", RelativeLayout.class);
    target.mBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'mBack'", ImageView.class);
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTitle'", TextView.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mSpwd = null;
    target.mRlPwd = null;
    target.mChangePwd = null;
    target.mBack = null;
    target.mTitle = null;

    this.target = null;
  }
}
