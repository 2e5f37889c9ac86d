/*
 * Connects SafeActivity's annotated view fields to views found in the inflated layout, and later
 * disconnects them. The constructor looks up each id in source and assigns the typed view to the
 * matching target field. unbind sets all those fields to null and drops the target, so it can run
 * only once per binding.
 */
package com.example.sjt.user.ui.avtivity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.sjt.user.R;

public class SafeActivity_ViewBinding<T extends SafeActivity> implements Unbinder {
  protected T target;

  @UiThread
  public SafeActivity_ViewBinding(T target, View source) {
    this.target = target;

    // findRequiredViewAsType throws an exception naming the field when the id is absent or the
    // view has another type, so a layout missing any of these ids stops binding here.
    target.mLlGesturepwd = Utils.findRequiredViewAsType(source, R.id.ll_gesturepwd, "field 'mLlGesturepwd'", LinearLayout.class);
    target.mLlNotPwdPay = Utils.findRequiredViewAsType(source, R.id.ll_notpwdpay, "field 'mLlNotPwdPay'", LinearLayout.class);
    target.mLlPayPwd = Utils.findRequiredViewAsType(source, R.id.ll_paypwd, "field 'mLlPayPwd'", LinearLayout.class);
    target.mBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'mBack'", ImageView.class);
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTitle'", TextView.class);
    target.mNotpwdpayinfo = Utils.findRequiredViewAsType(source, R.id.tv_notpwdpayinfo, "field 'mNotpwdpayinfo'", TextView.class);
    target.tv_verification = Utils.findRequiredViewAsType(source, R.id.tv_verification, "field 'tv_verification'", TextView.class);
    target.iv_verification = Utils.findRequiredViewAsType(source, R.id.iv_verification, "field 'iv_verification'", ImageView.class);
    target.mGestureinfo = Utils.findRequiredViewAsType(source, R.id.tv_gestureinfo, "field 'mGestureinfo'", TextView.class);
    target.mChangeLogin = Utils.findRequiredViewAsType(source, R.id.ll_changelogin, "field 'mChangeLogin'", LinearLayout.class);
    target.mQrcode = Utils.findRequiredViewAsType(source, R.id.ll_qrcode, "field 'mQrcode'", LinearLayout.class);
    target.mCertification = Utils.findRequiredViewAsType(source, R.id.ll_certification, "field 'mCertification'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind call fails this check, because the target is cleared at the end of the first
    // call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mLlGesturepwd = null;
    target.mLlNotPwdPay = null;
    target.mLlPayPwd = null;
    target.mBack = null;
    target.mTitle = null;
    target.mNotpwdpayinfo = null;
    target.tv_verification = null;
    target.iv_verification = null;
    target.mGestureinfo = null;
    target.mChangeLogin = null;
    target.mQrcode = null;
    target.mCertification = null;

    this.target = null;
  }
}
