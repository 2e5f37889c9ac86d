/*
 * Looks up seven views in source, among them an EditText, several TextViews and a Button, and
 * stores them in a SendMsgActivity's fields. unbind sets them and the target to null so the
 * binding cannot be used again.
 */
package com.example.sjt.user.ui.avtivity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.sjt.user.R;

/**
 * Written by hand in the style of ButterKnife 8 generated bindings (no annotation processor runs in this build).
 */
public class SendMsgActivity_ViewBinding<T extends SendMsgActivity> implements Unbinder {
  protected T target;

  @UiThread
  public SendMsgActivity_ViewBinding(final T target, View source) {
    this.target = target;
    // Each call throws if its id is missing from source or the view cannot be cast to the named
    // class.
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTitle'", TextView.class);
    target.mBack = Utils.findRequiredViewAsType(source, R.id.linea_back, "field 'mBack'", LinearLayout.class);
    target.mCode = Utils.findRequiredViewAsType(source, R.id.et_code, "field 'mCode'", EditText.class);
    target.mNext = Utils.findRequiredViewAsType(source, R.id.tv_next, "field 'mNext'", TextView.class);
    target.mSend = Utils.findRequiredViewAsType(source, R.id.bt_send, "field 'mSend'", Button.class);
    target.mSubHint = Utils.findRequiredViewAsType(source, R.id.tv_subhint, "field 'mSubHint'", TextView.class);
    target.mHint = Utils.findRequiredViewAsType(source, R.id.tv_hint, "field 'mHint'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Stops a second unbind, because the first call sets target to null at the end.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Clearing these fields leaves the activity holding no views from this binding.
    target.mTitle = null;
    target.mBack = null;
    target.mCode = null;
    target.mNext = null;
    target.mSend = null;
    target.mSubHint = null;
    target.mHint = null;

    this.target = null;
  }
}
