/*
 * Binds an AddFamilyActivity's seven views from its layout. The constructor finds each id under
 * source and writes the view into the activity's field; unbind later nulls each field and the held
 * activity. Binding needs the layout already inflated, and unbind is allowed only once.
 */
package com.example.sjt.user.sports.activity;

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

import com.example.sjt.user.R;

/**
 * Written by hand in the style of ButterKnife 8 generated bindings (no annotation processor runs in this build).
 */
public class AddFamilyActivity_ViewBinding<T extends AddFamilyActivity> implements Unbinder {
  protected T target;

  /**
   * Must run on the UI thread with every id present in source. A failed lookup throws and leaves
   * the fields set so far in place.
   */
  @UiThread
  public AddFamilyActivity_ViewBinding(final T target, View source) {
    this.target = target;
    target.mBack = Utils.findRequiredViewAsType(source, R.id.linea_back, "field 'mBack'", LinearLayout.class);
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTitle'", TextView.class);
    target.bt_add = Utils.findRequiredViewAsType(source, R.id.bt_add, "field 'bt_add'", Button.class);
    target.et_phone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'et_phone'", EditText.class);
    target.et_nickname = Utils.findRequiredViewAsType(source, R.id.et_nickname, "field 'et_nickname'", EditText.class);
    target.tv_dele = Utils.findRequiredViewAsType(source, R.id.tv_dele, "field 'tv_dele'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Calling unbind twice throws here rather than silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mBack = null;
    target.mTitle = null;
    target.bt_add = null;
    target.et_phone = null;
    target.et_nickname = null;
    target.tv_dele = null;
    target.recyclerView = null;

    // Nulled last, so the check above stops a repeat call.
    this.target = null;
  }
}
