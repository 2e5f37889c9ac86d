/*
 * Ties MyInfoActivity's eight view fields to the views under a root View by id, using
 * findRequiredViewAsType, which throws on a missing id or wrong type. unbind nulls those same
 * fields and the target, and throws IllegalStateException if it is called a second time.
 */
package com.example.sjt.user.ui.avtivity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.sjt.user.R;
import com.example.sjt.user.ui.view.CircleImageView;

public class MyInfoActivity_ViewBinding<T extends MyInfoActivity> implements Unbinder {
  protected T target;

  @UiThread
  public MyInfoActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.mBack = Utils.findRequiredViewAsType(source, R.id.linea_back, "field 'mBack'", LinearLayout.class);
    target.mPic = Utils.findRequiredViewAsType(source, R.id.iv_pic, "field 'mPic'", CircleImageView.class);
    target.mUserName = Utils.findRequiredViewAsType(source, R.id.tv_username, "field 'mUserName'", TextView.class);
    // mNickName is bound as an EditText even though its id is tv_nickname, so the field in
    // MyInfoActivity must be declared with a compatible type.
    target.mNickName = Utils.findRequiredViewAsType(source, R.id.tv_nickname, "field 'mNickName'", EditText.class);
    target.mSex = Utils.findRequiredViewAsType(source, R.id.tv_sex, "field 'mSex'", TextView.class);
    target.mTel = Utils.findRequiredViewAsType(source, R.id.tv_tel, "field 'mTel'", TextView.class);
    target.mEdit = Utils.findRequiredViewAsType(source, R.id.bt_edit, "field 'mEdit'", Button.class);
    target.mLlsex = Utils.findRequiredViewAsType(source, R.id.ll_sex, "field 'mLlsex'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mBack = null;
    target.mPic = null;
    target.mUserName = null;
    target.mNickName = null;
    target.mSex = null;
    target.mTel = null;
    target.mEdit = null;
    target.mLlsex = null;

    // Clearing target is what makes a repeated unbind fail at the check above.
    this.target = null;
  }
}
