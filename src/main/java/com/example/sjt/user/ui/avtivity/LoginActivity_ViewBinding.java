/*
 * Links LoginActivity's fifteen view fields to views found by id inside a root view, and clears
 * them again. The constructor must run before the activity uses any of these fields. unbind sets
 * all fifteen back to null and then drops the target, so a second unbind call throws.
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

public class LoginActivity_ViewBinding<T extends LoginActivity> implements Unbinder {
  protected T target;

  @UiThread
  public LoginActivity_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup fails right away if its id is missing from the layout, and the quoted field name
    // appears in the error.
    target.tvReg = Utils.findRequiredViewAsType(source, R.id.tv_reg, "field 'tvReg'", TextView.class);
    target.mError = Utils.findRequiredViewAsType(source, R.id.tv_error, "field 'mError'", TextView.class);
    // mUsername and mInviteid are fetched as ClearEditText, so these ids must point to that view
    // type in the layout or the lookup fails.
    target.mUsername = Utils.findRequiredViewAsType(source, R.id.et_username, "field 'mUsername'", ClearEditText.class);
    target.mInviteid = Utils.findRequiredViewAsType(source, R.id.et_inviteid, "field 'mInviteid'", ClearEditText.class);
    // The password field is bound as a plain EditText, unlike the two ClearEditText fields above
    // it.
    target.mPassword = Utils.findRequiredViewAsType(source, R.id.et_password, "field 'mPassword'", EditText.class);
    target.mLogin = Utils.findRequiredViewAsType(source, R.id.bt_login, "field 'mLogin'", Button.class);
    target.mIvWeiChat = Utils.findRequiredViewAsType(source, R.id.iv_weichat, "field 'mIvWeiChat'", ImageView.class);
    target.mAlipay = Utils.findRequiredViewAsType(source, R.id.iv_alipay, "field 'mAlipay'", ImageView.class);
    target.mForPwd = Utils.findRequiredViewAsType(source, R.id.tv_forpwd, "field 'mForPwd'", TextView.class);
    target.mMsgCode = Utils.findRequiredViewAsType(source, R.id.tv_msgcode, "field 'mMsgCode'", TextView.class);
    target.mGetCode = Utils.findRequiredViewAsType(source, R.id.tv_getcode, "field 'mGetCode'", TextView.class);
    target.mTitlePwd = Utils.findRequiredViewAsType(source, R.id.tv_titlepwd, "field 'mTitlePwd'", TextView.class);
    target.mTitleUser = Utils.findRequiredViewAsType(source, R.id.tv_titleuser, "field 'mTitleUser'", TextView.class);
    target.mQQ = Utils.findRequiredViewAsType(source, R.id.iv_qq, "field 'mQQ'", ImageView.class);
    // The invite row is bound as a LinearLayout, so the activity can show or hide that whole row.
    target.mInvite = Utils.findRequiredViewAsType(source, R.id.ll_invite, "field 'mInvite'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Guards against a second unbind call, which would find target already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // The fields are cleared in the same order they were bound, so the activity keeps no
    // references to views from the old layout.
    target.tvReg = null;
    target.mError = null;
    target.mUsername = null;
    target.mInviteid = null;
    target.mPassword = null;
    target.mLogin = null;
    target.mIvWeiChat = null;
    target.mAlipay = null;
    target.mForPwd = null;
    target.mMsgCode = null;
    target.mGetCode = null;
    target.mTitlePwd = null;
    target.mTitleUser = null;
    target.mQQ = null;
    target.mInvite = null;

    // Setting target to null last is what makes a repeated unbind fail at the check above.
    this.target = null;
  }
}
