/*
 * Binds a back ImageView, a title, three TextViews named mSetOne to mSetThree and a ViewPager into
 * a UserFindLoginPwdActivity, and clears them in unbind.
 */
package com.example.sjt.user.ui.avtivity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.sjt.user.R;

/**
 * Written by hand in the style of ButterKnife 8 generated bindings (no annotation processor runs in this build).
 */
public class UserFindLoginPwdActivity_ViewBinding<T extends UserFindLoginPwdActivity> implements Unbinder {
  protected T target;

  @UiThread
  public UserFindLoginPwdActivity_ViewBinding(final T target, View source) {
    this.target = target;
    target.mBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'mBack'", ImageView.class);
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTitle'", TextView.class);
    // All six lookups must succeed in order. The first missing id throws and leaves the fields
    // after it unset.
    target.mSetOne = Utils.findRequiredViewAsType(source, R.id.tv_setone, "field 'mSetOne'", TextView.class);
    target.mSetTwo = Utils.findRequiredViewAsType(source, R.id.tv_settwo, "field 'mSetTwo'", TextView.class);
    target.mSetThree = Utils.findRequiredViewAsType(source, R.id.tv_setthree, "field 'mSetThree'", TextView.class);
    // The ViewPager is only stored here; this binding sets neither its adapter nor its page
    // listener.
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'mViewPager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind throws. target is cleared only after every field has been set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mBack = null;
    target.mTitle = null;
    target.mSetOne = null;
    target.mSetTwo = null;
    target.mSetThree = null;
    target.mViewPager = null;

    this.target = null;
  }
}
