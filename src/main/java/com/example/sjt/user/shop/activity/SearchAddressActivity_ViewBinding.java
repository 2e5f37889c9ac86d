/*
 * Binds the search box, back icon and site list of the address search screen to the activity in
 * the constructor and clears them in unbind, which may run only once.
 */
package com.example.sjt.user.shop.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.sjt.user.R;

/**
 * Written by hand in the style of ButterKnife 8 generated bindings (no annotation processor runs in this build).
 */
public class SearchAddressActivity_ViewBinding<T extends SearchAddressActivity> implements Unbinder {
  protected T target;

  @UiThread
  public SearchAddressActivity_ViewBinding(final T target, View source) {
    this.target = target;
    target.editTextSearch = Utils.findRequiredViewAsType(source, R.id.editTextSearch, "field 'editTextSearch'", EditText.class);
    target.back = Utils.findRequiredViewAsType(source, R.id.back, "field 'back'", ImageView.class);
    // The field rvSiteList is read from the id recyclerview; the names do not match, so look in
    // the layout by id, not by field name.
    target.rvSiteList = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'rvSiteList'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.editTextSearch = null;
    target.back = null;
    target.rvSiteList = null;

    // Dropped last so a later unbind trips the guard.
    this.target = null;
  }
}
