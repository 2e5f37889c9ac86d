/*
 * Binds an ad row's image, name and remark views to the holder's fields and releases them on
 * unbind.
 */
package com.example.sjt.user.adapter.holder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.sjt.user.R;

/**
 * Written by hand in the style of ButterKnife 8 generated bindings (no annotation processor runs in this build).
 */
public class MerChantShopADHolder_ViewBinding<T extends MerChantShopADHolder> implements Unbinder {
  protected T target;

  @UiThread
  public MerChantShopADHolder_ViewBinding(final T target, View source) {
    this.target = target;
    target.mIvImage = Utils.findRequiredViewAsType(source, R.id.iv_image, "field 'mIvImage'", ImageView.class);
    // Ids are case-sensitive: these bind R.id.tv_Name and R.id.tv_Remark, and they throw if the
    // layout lacks those ids or the views are not TextViews.
    target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_Name, "field 'mTvName'", TextView.class);
    target.mTvRemark = Utils.findRequiredViewAsType(source, R.id.tv_Remark, "field 'mTvRemark'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Refuses a second unbind; otherwise all three fields and the target are nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mIvImage = null;
    target.mTvName = null;
    target.mTvRemark = null;

    this.target = null;
  }
}
