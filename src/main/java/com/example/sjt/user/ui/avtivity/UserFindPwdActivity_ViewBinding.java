/*
 * Connects the activity's view fields to the views in its layout and later clears them. The
 * constructor looks up each layout id in the source view and assigns it to the matching field, and
 * unbind sets all eight fields back to null. One instance serves one activity, and unbind may run
 * only once.
 */
package com.example.sjt.user.ui.avtivity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.sjt.user.R;
import com.example.sjt.user.ui.view.ClearEditText;
import com.example.sjt.user.ui.view.CounterDownTextView;

public class UserFindPwdActivity_ViewBinding<T extends UserFindPwdActivity> implements Unbinder {
  protected T target;

  @UiThread
  public UserFindPwdActivity_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup checks that the view exists in source and has the given class; the quoted text
    // names the field if that check fails.
    target.mTel = Utils.findRequiredViewAsType(source, R.id.et_tel, "field 'mTel'", EditText.class);
    target.mCode = Utils.findRequiredViewAsType(source, R.id.et_code, "field 'mCode'", ClearEditText.class);
    target.mNewPwd = Utils.findRequiredViewAsType(source, R.id.et_newpwd, "field 'mNewPwd'", EditText.class);
    target.mRenewPwd = Utils.findRequiredViewAsType(source, R.id.et_renewpwd, "field 'mRenewPwd'", EditText.class);
    target.mFindPwdCounter = Utils.findRequiredViewAsType(source, R.id.find_pwd_counter, "field 'mFindPwdCounter'", CounterDownTextView.class);
    target.mCommit = Utils.findRequiredViewAsType(source, R.id.bt_commit, "field 'mCommit'", Button.class);
    target.mBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'mBack'", ImageView.class);
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTitle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind finds target already null and throws, so each binding can be cleared only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mTel = null;
    target.mCode = null;
    target.mNewPwd = null;
    target.mRenewPwd = null;
    target.mFindPwdCounter = null;
    target.mCommit = null;
    target.mBack = null;
    target.mTitle = null;

    // Dropping the reference marks this binding as cleared, which the check at the top of unbind
    // relies on.
    this.target = null;
  }
}
