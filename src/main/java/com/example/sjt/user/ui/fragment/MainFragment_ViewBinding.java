/*
 * ButterKnife binder for MainFragment that assigns eighteen view fields from the inflated layout
 * root and nulls them all on unbind. Most fields are looked up and cast to a declared type
 * (LRecyclerView, AppBarLayout, ImageView, RelativeLayout, LinearLayout, TextView). Five fields
 * are kept as plain View. Every lookup is required, so a layout lacking any of these ids makes the
 * constructor throw. It must run on the UI thread once the fragment's view exists.
 */
package com.example.sjt.user.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.AppBarLayout;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.sjt.user.R;
import com.github.jdsjlzx.recyclerview.LRecyclerView;

public class MainFragment_ViewBinding<T extends MainFragment> implements Unbinder {
  protected T target;

  @UiThread
  public MainFragment_ViewBinding(T target, View source) {
    this.target = target;

    target.mRecylerView = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'mRecylerView'", LRecyclerView.class);
    target.abl_bar = Utils.findRequiredViewAsType(source, R.id.abl_bar, "field 'abl_bar'", AppBarLayout.class);
    // Plain findRequiredView does no cast, because tl_expand through v_pay_mask are held as plain
    // View.
    target.tl_expand = Utils.findRequiredView(source, R.id.tl_expand, "field 'tl_expand'");
    target.tl_collapse = Utils.findRequiredView(source, R.id.tl_collapse, "field 'tl_collapse'");
    target.v_expand_mask = Utils.findRequiredView(source, R.id.v_expand_mask, "field 'v_expand_mask'");
    target.v_collapse_mask = Utils.findRequiredView(source, R.id.v_collapse_mask, "field 'v_collapse_mask'");
    target.v_pay_mask = Utils.findRequiredView(source, R.id.v_pay_mask, "field 'v_pay_mask'");
    target.mMsg = Utils.findRequiredViewAsType(source, R.id.iv_msg, "field 'mMsg'", ImageView.class);
    target.rl_msg = Utils.findRequiredViewAsType(source, R.id.rl_msg, "field 'rl_msg'", RelativeLayout.class);
    target.iv_scan = Utils.findRequiredViewAsType(source, R.id.iv_scan, "field 'iv_scan'", ImageView.class);
    target.ll_sign_menu = Utils.findRequiredViewAsType(source, R.id.ll_sign_menu, "field 'll_sign_menu'", LinearLayout.class);
    target.iv_pay = Utils.findRequiredViewAsType(source, R.id.iv_pay, "field 'iv_pay'", ImageView.class);
    target.iv_charge = Utils.findRequiredViewAsType(source, R.id.iv_charge, "field 'iv_charge'", ImageView.class);
    target.rl_scan = Utils.findRequiredViewAsType(source, R.id.rl_scan, "field 'rl_scan'", RelativeLayout.class);
    target.rl_san = Utils.findRequiredViewAsType(source, R.id.rl_san, "field 'rl_san'", RelativeLayout.class);
    target.rl_task = Utils.findRequiredViewAsType(source, R.id.rl_task, "field 'rl_task'", RelativeLayout.class);
    target.rl_qr = Utils.findRequiredViewAsType(source, R.id.rl_qr, "field 'rl_qr'", RelativeLayout.class);
    // The view with id view_dot must be a TextView, or the typed lookup throws.
    target.dot = Utils.findRequiredViewAsType(source, R.id.view_dot, "field 'dot'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Guards against a second unbind; target is nulled at the end of the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mRecylerView = null;
    target.abl_bar = null;
    target.tl_expand = null;
    target.tl_collapse = null;
    target.v_expand_mask = null;
    target.v_collapse_mask = null;
    target.v_pay_mask = null;
    target.mMsg = null;
    target.rl_msg = null;
    target.iv_scan = null;
    target.ll_sign_menu = null;
    target.iv_pay = null;
    target.iv_charge = null;
    target.rl_scan = null;
    target.rl_san = null;
    target.rl_task = null;
    target.rl_qr = null;
    target.dot = null;

    // Dropping the target reference ends the binder's hold on the fragment once its fields are
    // cleared.
    this.target = null;
  }
}
