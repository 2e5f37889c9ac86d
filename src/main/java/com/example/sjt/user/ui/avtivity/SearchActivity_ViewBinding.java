/*
 * Binds nine views into a SearchActivity: an EditText, two FlowLayout containers, a ScrollView, a
 * RecyclerView and several text and layout views. unbind sets all of them to null. Fields are
 * filled in order and the first missing id throws, so a failure partway through leaves the
 * remaining fields unset.
 */
package com.example.sjt.user.ui.avtivity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.sjt.user.R;
import com.example.sjt.user.ui.view.FlowLayout;

/**
 * Written by hand in the style of ButterKnife 8 generated bindings (no annotation processor runs in this build).
 */
public class SearchActivity_ViewBinding<T extends SearchActivity> implements Unbinder {
  /**
   * Holds a non-null value from construction until unbind, and the null check in unbind depends on
   * that.
   */
  protected T target;

  @UiThread
  public SearchActivity_ViewBinding(final T target, View source) {
    this.target = target;
    target.mACTVSearch = Utils.findRequiredViewAsType(source, R.id.actv_search, "field 'mACTVSearch'", EditText.class);
    // tv_search and ll_history keep their snake_case names. Each quoted string must match its
    // field name so that lookup errors point at the right field.
    target.tv_search = Utils.findRequiredViewAsType(source, R.id.tv_search, "field 'tv_search'", TextView.class);
    target.mBack = Utils.findRequiredViewAsType(source, R.id.linea_back, "field 'mBack'", LinearLayout.class);
    target.mFlowReference = Utils.findRequiredViewAsType(source, R.id.flow_reference, "field 'mFlowReference'", FlowLayout.class);
    target.mFlowHistory = Utils.findRequiredViewAsType(source, R.id.flow_history, "field 'mFlowHistory'", FlowLayout.class);
    // mIBtnClearHistory is typed LinearLayout, so the view with id ibtn_clear_history must be a
    // LinearLayout or a subclass, not an ImageButton.
    target.mIBtnClearHistory = Utils.findRequiredViewAsType(source, R.id.ibtn_clear_history, "field 'mIBtnClearHistory'", LinearLayout.class);
    target.mScrollViewSearch = Utils.findRequiredViewAsType(source, R.id.scrollview_search, "field 'mScrollViewSearch'", ScrollView.class);
    target.mRecyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'mRecyclerview'", RecyclerView.class);
    target.ll_history = Utils.findRequiredViewAsType(source, R.id.ll_history, "field 'll_history'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mACTVSearch = null;
    target.tv_search = null;
    target.mBack = null;
    target.mFlowReference = null;
    target.mFlowHistory = null;
    target.mIBtnClearHistory = null;
    target.mScrollViewSearch = null;
    target.mRecyclerview = null;
    target.ll_history = null;

    this.target = null;
  }
}
