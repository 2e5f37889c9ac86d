/*
 * Fills the four LinearLayout fields of a MeishiFiltrateHolder from a row view and clears them on
 * unbind. The constructor keeps the holder in target; unbind nulls the fields and then target, so
 * it can succeed only once per binding.
 */
package com.example.sjt.user.adapter.holder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.sjt.user.R;

public class MeishiFiltrateHolder_ViewBinding<T extends MeishiFiltrateHolder> implements Unbinder {
  protected T target;

  @UiThread
  public MeishiFiltrateHolder_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup throws if its ll_ id is missing from source or is not a LinearLayout.
    target.type_class = Utils.findRequiredViewAsType(source, R.id.ll_type_class, "field 'type_class'", LinearLayout.class);
    target.circle = Utils.findRequiredViewAsType(source, R.id.ll_circle, "field 'circle'", LinearLayout.class);
    target.credits = Utils.findRequiredViewAsType(source, R.id.ll_credits, "field 'credits'", LinearLayout.class);
    target.rank = Utils.findRequiredViewAsType(source, R.id.ll_rank, "field 'rank'", LinearLayout.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    // A repeated unbind meets a null target and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.type_class = null;
    target.circle = null;
    target.credits = null;
    target.rank = null;

    this.target = null;
  }
}
