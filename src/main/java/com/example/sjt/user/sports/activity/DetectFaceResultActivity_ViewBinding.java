/*
 * Wires DetectFaceResultActivity's photo view, its two buttons and its toolbar views to the
 * activity's fields, and clears them in unbind. A lookup fails at construction if an id is missing
 * from the layout or has another view type.
 */
package com.example.sjt.user.sports.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.sjt.user.R;

public class DetectFaceResultActivity_ViewBinding<T extends DetectFaceResultActivity> implements Unbinder {
  protected T target;

  @UiThread
  public DetectFaceResultActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.tv_pic = Utils.findRequiredViewAsType(source, R.id.tv_pic, "field 'tv_pic'", ImageView.class);
    target.bt_redetect = Utils.findRequiredViewAsType(source, R.id.bt_redetect, "field 'bt_redetect'", Button.class);
    target.bt_commit = Utils.findRequiredViewAsType(source, R.id.bt_commit, "field 'bt_commit'", Button.class);
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTitle'", TextView.class);
    target.mBack = Utils.findRequiredViewAsType(source, R.id.linea_back, "field 'mBack'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Clearing twice throws, and target is nulled only after all five fields are reset.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tv_pic = null;
    target.bt_redetect = null;
    target.bt_commit = null;
    target.mTitle = null;
    target.mBack = null;

    this.target = null;
  }
}
