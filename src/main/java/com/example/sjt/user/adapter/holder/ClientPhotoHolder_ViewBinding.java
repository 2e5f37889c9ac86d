/*
 * Binds the photo row's image and its CardView container to the holder's fields; unbind clears
 * them.
 */
package com.example.sjt.user.adapter.holder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.sjt.user.R;

/**
 * Written by hand in the style of ButterKnife 8 generated bindings (no annotation processor runs in this build).
 */
public class ClientPhotoHolder_ViewBinding<T extends ClientPhotoHolder> implements Unbinder {
  protected T target;

  @UiThread
  public ClientPhotoHolder_ViewBinding(final T target, View source) {
    this.target = target;
    // A missing id or a view of another type throws at once, with the field name in the message,
    // instead of leaving a null field.
    target.iv_image = Utils.findRequiredViewAsType(source, R.id.iv_image, "field 'iv_image'", ImageView.class);
    target.item_live_layout = Utils.findRequiredViewAsType(source, R.id.item_live_layout, "field 'item_live_layout'", CardView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // After this check the binding is single-use: the fields and the target are nulled, and any
    // later unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.iv_image = null;
    target.item_live_layout = null;

    this.target = null;
  }
}
