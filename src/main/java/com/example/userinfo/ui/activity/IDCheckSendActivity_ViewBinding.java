/*
 * Binds three views of an IDCheckSendActivity into the target's fields when constructed, and nulls
 * them again in unbind. Each lookup throws if the id is missing from the source or the view has
 * another type.
 */
package com.example.userinfo.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.userinfo.R;
import com.jkb.vcedittext.VerificationCodeEditText;

public class IDCheckSendActivity_ViewBinding<T extends IDCheckSendActivity> implements Unbinder {
  protected T target;

  @UiThread
  public IDCheckSendActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.tv_hint = Utils.findRequiredViewAsType(source, R.id.tv_hint, "field 'tv_hint'", TextView.class);
    target.et_code = Utils.findRequiredViewAsType(source, R.id.et_code, "field 'et_code'", VerificationCodeEditText.class);
    target.tv_code = Utils.findRequiredViewAsType(source, R.id.tv_code, "field 'tv_code'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");


    target.tv_hint = null;
    target.et_code = null;
    target.tv_code = null;

    // Clearing the target is what makes a second unbind call hit the "already cleared" exception
    // above.
    this.target = null;
  }
}
