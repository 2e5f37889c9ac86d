/*
 * Butter Knife binding for UserBindingActivity. The constructor looks up each of the ten annotated
 * views by id in the source view and assigns it to the matching target field; unbind sets those
 * fields to null and drops the target.
 */
package com.example.sjt.user.ui.avtivity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.sjt.user.R;
import com.example.sjt.user.ui.view.ClearEditText;

public class UserBindingActivity_ViewBinding<T extends UserBindingActivity> implements Unbinder {
  protected T target;

  /**
   * findRequiredViewAsType throws, naming the field, when an id is missing or the view has the
   * wrong type, so the layout must contain all ten ids.
   */
  @UiThread
  public UserBindingActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.mBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'mBack'", ImageView.class);
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTitle'", TextView.class);
    target.tv_relevance = Utils.findRequiredViewAsType(source, R.id.tv_relevance, "field 'tv_relevance'", TextView.class);
    target.mTel = Utils.findRequiredViewAsType(source, R.id.et_username, "field 'mTel'", EditText.class);
    target.mPwd = Utils.findRequiredViewAsType(source, R.id.et_password, "field 'mPwd'", EditText.class);
    target.et_inviteid = Utils.findRequiredViewAsType(source, R.id.et_inviteid, "field 'et_inviteid'", ClearEditText.class);
    target.mHint = Utils.findRequiredViewAsType(source, R.id.tv_hint, "field 'mHint'", TextView.class);
    target.mCommit = Utils.findRequiredViewAsType(source, R.id.bt_commit, "field 'mCommit'", Button.class);
    target.mInvite = Utils.findRequiredViewAsType(source, R.id.ll_invite, "field 'mInvite'", LinearLayout.class);
    target.mGetCode = Utils.findRequiredViewAsType(source, R.id.tv_getcode, "field 'mGetCode'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind finds target already null and throws, so each binding may be unbound once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // After clearing, any code that touches these fields sees null.
    target.mBack = null;
    target.mTitle = null;
    target.tv_relevance = null;
    target.mTel = null;
    target.mPwd = null;
    target.et_inviteid = null;
    target.mHint = null;
    target.mCommit = null;
    target.mInvite = null;
    target.mGetCode = null;

    this.target = null;
  }
}
