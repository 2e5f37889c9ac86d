/*
 * Binds SetPayNotPwdActivity's eight view fields to the views with matching IDs in the given
 * source view, then releases them again. The constructor fills every field through
 * findRequiredViewAsType, whose description string names the field in the error if a view is
 * missing or has another type. unbind nulls each field and then the target reference.
 */
package com.example.sjt.user.ui.avtivity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.sjt.user.R;
import com.rm.rmswitch.RMSwitch;

public class SetPayNotPwdActivity_ViewBinding<T extends SetPayNotPwdActivity> implements Unbinder {
  protected T target;

  @UiThread
  public SetPayNotPwdActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.mBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'mBack'", ImageView.class);
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTitle'", TextView.class);
    target.mMoney = Utils.findRequiredViewAsType(source, R.id.et_money, "field 'mMoney'", EditText.class);
    target.mPwd = Utils.findRequiredViewAsType(source, R.id.s_pwd, "field 'mPwd'", RMSwitch.class);
    target.mDescribe = Utils.findRequiredViewAsType(source, R.id.rl_describe, "field 'mDescribe'", RelativeLayout.class);
    target.mChange = Utils.findRequiredViewAsType(source, R.id.rl_change, "field 'mChange'", RelativeLayout.class);
    target.mChangeBt = Utils.findRequiredViewAsType(source, R.id.rl_changebt, "field 'mChangeBt'", RelativeLayout.class);
    target.mBtChange = Utils.findRequiredViewAsType(source, R.id.bt_change, "field 'mBtChange'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // The target is null only after an earlier unbind, so a repeated call throws
    // IllegalStateException instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mBack = null;
    target.mTitle = null;
    target.mMoney = null;
    target.mPwd = null;
    target.mDescribe = null;
    target.mChange = null;
    target.mChangeBt = null;
    target.mBtChange = null;

    this.target = null;
  }
}
