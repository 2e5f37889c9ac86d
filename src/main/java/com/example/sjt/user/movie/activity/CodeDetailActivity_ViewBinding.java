/*
 * Connects the three views of a CodeDetailActivity to its fields and later clears them, following
 * the Butter Knife Unbinder contract. The constructor finds each view by id inside source and
 * casts it, failing at once if one is missing.
 */
package com.example.sjt.user.movie.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.sjt.user.R;
import com.example.sjt.user.movie.view.RotateTextView;

public class CodeDetailActivity_ViewBinding<T extends CodeDetailActivity> implements Unbinder {
  protected T target;

  @UiThread
  public CodeDetailActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.mQrcode = Utils.findRequiredViewAsType(source, R.id.iv_qrcode, "field 'mQrcode'", ImageView.class);
    target.mRoot = Utils.findRequiredViewAsType(source, R.id.rl_root, "field 'mRoot'", RelativeLayout.class);
    target.mCode = Utils.findRequiredViewAsType(source, R.id.tv_code, "field 'mCode'", RotateTextView.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    // Unbind clears the target reference at its end, so a second call lands here and throws rather
    // than silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mQrcode = null;
    target.mRoot = null;
    target.mCode = null;

    this.target = null;
  }
}
