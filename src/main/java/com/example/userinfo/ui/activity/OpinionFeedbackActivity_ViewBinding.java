/*
 * Binds the feedback screen's text box, count text, picture list, phone field, commit button and
 * title bar views to the target's fields. The constructor must run after the layout is inflated,
 * because each lookup in source fails at once when the id is absent or the view has another type.
 * unbind sets every field to null so the views can be freed once the screen is gone.
 */
package com.example.userinfo.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.userinfo.R;

/**
 * Written by hand in the style of ButterKnife 8 generated bindings (no annotation processor runs in this build).
 */
public class OpinionFeedbackActivity_ViewBinding<T extends OpinionFeedbackActivity> implements Unbinder {
  protected T target;

  @UiThread
  public OpinionFeedbackActivity_ViewBinding(final T target, View source) {
    this.target = target;
    // Field names and ids match here. The third argument only feeds the error text.
    target.editText = Utils.findRequiredViewAsType(source, R.id.editText, "field 'editText'", EditText.class);
    target.tv_count = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'tv_count'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.et_phone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'et_phone'", EditText.class);
    target.bt_commit = Utils.findRequiredViewAsType(source, R.id.bt_commit, "field 'bt_commit'", Button.class);
    target.ll_root_title = Utils.findRequiredViewAsType(source, R.id.ll_root_title, "field 'll_root_title'", LinearLayout.class);
    target.tv_title1 = Utils.findRequiredViewAsType(source, R.id.tv_title1, "field 'tv_title1'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.editText = null;
    target.tv_count = null;
    target.recyclerView = null;
    target.et_phone = null;
    target.bt_commit = null;
    target.ll_root_title = null;
    target.tv_title1 = null;

    this.target = null;
  }
}
