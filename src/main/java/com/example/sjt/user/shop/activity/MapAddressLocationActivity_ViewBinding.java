/*
 * Binds MapAddressLocationActivity's views. The constructor looks up each required view by id in
 * source and assigns it to the matching activity field, and unbind clears those fields and the
 * target. The binder is single-use: unbind nulls target, so a second call throws.
 */
package com.example.sjt.user.shop.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.baidu.mapapi.map.MapView;
import com.example.sjt.user.R;

public class MapAddressLocationActivity_ViewBinding<T extends MapAddressLocationActivity> implements Unbinder {
  protected T target;

  @UiThread
  public MapAddressLocationActivity_ViewBinding(T target, View source) {
    this.target = target;

    // The quoted field name is used in the exception message when the id is missing or the view
    // has another type.
    target.mMapView = Utils.findRequiredViewAsType(source, R.id.bmapView, "field 'mMapView'", MapView.class);
    target.ivSiteShadow = Utils.findRequiredViewAsType(source, R.id.iv_site_shadow, "field 'ivSiteShadow'", ImageView.class);
    target.mReLocate = Utils.findRequiredViewAsType(source, R.id.rl_relocate, "field 'mReLocate'", RelativeLayout.class);
    target.ivSiteMarker = Utils.findRequiredViewAsType(source, R.id.iv_site_marker, "field 'ivSiteMarker'", ImageView.class);
    target.editTextSearch = Utils.findRequiredViewAsType(source, R.id.editTextSearch, "field 'editTextSearch'", EditText.class);
    target.back = Utils.findRequiredViewAsType(source, R.id.back, "field 'back'", ImageView.class);
    target.rvSiteList = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'rvSiteList'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // target is null only after an earlier unbind, which set it to null at the end.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mMapView = null;
    target.ivSiteShadow = null;
    target.mReLocate = null;
    target.ivSiteMarker = null;
    target.editTextSearch = null;
    target.back = null;
    target.rvSiteList = null;

    this.target = null;
  }
}
