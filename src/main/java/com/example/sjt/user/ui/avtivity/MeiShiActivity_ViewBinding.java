/*
 * Copies six views of MeiShiActivity into its fields: the merchant RecyclerView, the
 * pull-to-refresh frame, the drawer layout and its content frame, the search EditText, and the
 * back button. Each is looked up by resource id and checked against its declared type, and the
 * constructor throws if a required view is missing or of another type. Because target is typed T,
 * the binding also serves subclasses of the activity. unbind nulls all six fields and then target,
 * so the activity keeps no view references, and a second call throws instead of running twice.
 */
package com.example.sjt.user.ui.avtivity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.chanven.lib.cptr.PtrClassicFrameLayout;
import com.example.sjt.user.R;

public class MeiShiActivity_ViewBinding<T extends MeiShiActivity> implements Unbinder {
  protected T target;

  @UiThread
  public MeiShiActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.mLRecyclerView = Utils.findRequiredViewAsType(source, R.id.list, "field 'mLRecyclerView'", RecyclerView.class);
    target.ptrClassicFrameLayout = Utils.findRequiredViewAsType(source, R.id.recycler_view_frame, "field 'ptrClassicFrameLayout'", PtrClassicFrameLayout.class);
    target.mDrawerLayout = Utils.findRequiredViewAsType(source, R.id.drawer_layout, "field 'mDrawerLayout'", DrawerLayout.class);
    target.mDrawerContent = Utils.findRequiredViewAsType(source, R.id.drawer_content, "field 'mDrawerContent'", FrameLayout.class);
    target.editText = Utils.findRequiredViewAsType(source, R.id.editTextSearch, "field 'editText'", EditText.class);
    target.mBack = Utils.findRequiredViewAsType(source, R.id.head_back, "field 'mBack'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Only the first unbind gets past this check; later calls find target null and throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mLRecyclerView = null;
    target.ptrClassicFrameLayout = null;
    target.mDrawerLayout = null;
    target.mDrawerContent = null;
    target.editText = null;
    target.mBack = null;

    // Cleared last, so the check above can detect a repeated unbind.
    this.target = null;
  }
}
