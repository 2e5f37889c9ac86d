/*
 * Connects RegisterSetOneFragment to its layout by finding five views by id and writing them into
 * the fragment's package-visible fields. Each lookup uses findRequiredViewAsType, which fails when
 * the view is missing or has the wrong type. unbind nulls those fields and may run only once.
 */
package com.example.sjt.user.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.sjt.user.R;

public class RegisterSetOneFragment_ViewBinding<T extends RegisterSetOneFragment> implements Unbinder {
  protected T target;

  @UiThread
  public RegisterSetOneFragment_ViewBinding(T target, View source) {
    // The target is kept so that unbind can clear the same fragment's fields later.
    this.target = target;

    target.mPhome = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'mPhome'", EditText.class);
    target.mSendCode = Utils.findRequiredViewAsType(source, R.id.bt_sendcode, "field 'mSendCode'", Button.class);
    target.checkBox = Utils.findRequiredViewAsType(source, R.id.checkBox, "field 'checkBox'", CheckBox.class);
    target.ll_agreement = Utils.findRequiredViewAsType(source, R.id.ll_agreement, "field 'll_agreement'", LinearLayout.class);
    target.mError = Utils.findRequiredViewAsType(source, R.id.tv_error, "field 'mError'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind finds the target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mPhome = null;
    target.mSendCode = null;
    target.checkBox = null;
    target.ll_agreement = null;
    target.mError = null;

    // Dropping the reference marks these bindings as cleared.
    this.target = null;
  }
}
