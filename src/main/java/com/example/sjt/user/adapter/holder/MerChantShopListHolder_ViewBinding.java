/*
 * Fills the fourteen view fields of a MerChantShopListHolder from a row view and nulls them again
 * on unbind. The constructor stores the holder in target and assigns each field by id, checking
 * the expected class for all but the last. unbind nulls the same fields and then target, so a
 * binding can be undone only once.
 */
package com.example.sjt.user.adapter.holder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.sjt.user.R;
import com.github.ornolfr.ratingview.RatingView;

public class MerChantShopListHolder_ViewBinding<T extends MerChantShopListHolder> implements Unbinder {
  protected T target;

  @UiThread
  public MerChantShopListHolder_ViewBinding(T target, View source) {
    this.target = target;

    // Each typed lookup throws, naming the quoted field, if the id is missing from source or its
    // view has another class.
    target.mIvImage = Utils.findRequiredViewAsType(source, R.id.iv_image, "field 'mIvImage'", ImageView.class);
    target.mTvNmae = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvNmae'", TextView.class);
    target.mTvDistance = Utils.findRequiredViewAsType(source, R.id.tv_distance, "field 'mTvDistance'", TextView.class);
    target.mTvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'mTvType'", TextView.class);
    target.mIvZiYing = Utils.findRequiredViewAsType(source, R.id.iv_ziying, "field 'mIvZiYing'", ImageView.class);
    target.mIvhongzuan = Utils.findRequiredViewAsType(source, R.id.iv_hongzuan, "field 'mIvhongzuan'", ImageView.class);
    target.mIvhuangzuan = Utils.findRequiredViewAsType(source, R.id.iv_huangzuan, "field 'mIvhuangzuan'", ImageView.class);
    // This field is filled from the id tv_lanzuan, so renaming that id must change it here and in
    // the holder's annotation alike.
    target.mIv_lanzuan = Utils.findRequiredViewAsType(source, R.id.tv_lanzuan, "field 'mIv_lanzuan'", ImageView.class);
    target.mRb_ratingbar = Utils.findRequiredViewAsType(source, R.id.rb_ratingbar, "field 'mRb_ratingbar'", RatingView.class);
    target.mTv_count = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'mTv_count'", TextView.class);
    target.rb_count = Utils.findRequiredViewAsType(source, R.id.rb_count, "field 'rb_count'", TextView.class);
    target.tv_announcement = Utils.findRequiredViewAsType(source, R.id.tv_announcement, "field 'tv_announcement'", TextView.class);
    target.rl_rebate = Utils.findRequiredViewAsType(source, R.id.rl_rebate, "field 'rl_rebate'", LinearLayout.class);
    // This lookup only requires the id to exist; any View subclass is accepted.
    target.view = Utils.findRequiredView(source, R.id.view, "field 'view'");
  }

  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    // Throws on a second unbind because target was nulled by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mIvImage = null;
    target.mTvNmae = null;
    target.mTvDistance = null;
    target.mTvType = null;
    target.mIvZiYing = null;
    target.mIvhongzuan = null;
    target.mIvhuangzuan = null;
    target.mIv_lanzuan = null;
    target.mRb_ratingbar = null;
    target.mTv_count = null;
    target.rb_count = null;
    target.tv_announcement = null;
    target.rl_rebate = null;
    target.view = null;

    // Nulling target last is what lets the guard above catch repeated calls.
    this.target = null;
  }
}
