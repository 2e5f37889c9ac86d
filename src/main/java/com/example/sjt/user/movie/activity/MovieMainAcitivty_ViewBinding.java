/*
 * Looks up the four views of MovieMainAcitivty by id under a source view and stores them in its
 * fields. unbind later nulls those fields. A binding serves one target, and unbind works only
 * once.
 */
package com.example.sjt.user.movie.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.sjt.user.R;
import com.flyco.tablayout.SegmentTabLayout;

public class MovieMainAcitivty_ViewBinding<T extends MovieMainAcitivty> implements Unbinder {
  protected T target;

  @UiThread
  public MovieMainAcitivty_ViewBinding(T target, View source) {
    // The target is kept so that unbind can later clear the same object's fields.
    this.target = target;

    // findRequiredViewAsType fails with an exception naming the field if the id is missing or the
    // view has another type.
    target.mBack = Utils.findRequiredViewAsType(source, R.id.linea_back, "field 'mBack'", LinearLayout.class);
    target.mFrame = Utils.findRequiredViewAsType(source, R.id.fl_frame, "field 'mFrame'", FrameLayout.class);
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTitle'", TextView.class);
    target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.tl_1, "field 'mTabLayout'", SegmentTabLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // target is nulled at the end of unbind, so a second call lands here and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mBack = null;
    target.mFrame = null;
    target.mTitle = null;
    target.mTabLayout = null;

    this.target = null;
  }
}
