/*
 * Wires the twelve views of the add-address screen into the activity's fields when constructed and
 * clears them again in unbind. The constructor needs a source view that already holds every listed
 * id, and each binding may be unbound only once; after that the activity's view fields are null,
 * and calling methods on them throws NullPointerException.
 */
package com.example.sjt.user.shop.activity;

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
import com.rm.rmswitch.RMSwitch;

import com.example.sjt.user.R;

/**
 * Written by hand in the style of ButterKnife 8 generated bindings (no annotation processor runs in this build).
 */
public class AddAddressActivity_ViewBinding<T extends AddAddressActivity> implements Unbinder {
  protected T target;

  @UiThread
  public AddAddressActivity_ViewBinding(final T target, View source) {
    this.target = target;
    // findRequiredViewAsType throws IllegalStateException when an id is absent or the view is not
    // of the given class; the quoted string only names the field in that message.
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTitle'", TextView.class);
    target.mBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'mBack'", ImageView.class);
    target.mName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'mName'", EditText.class);
    target.mPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'mPhone'", EditText.class);
    target.mChooseAddress = Utils.findRequiredViewAsType(source, R.id.ll_choose_address, "field 'mChooseAddress'", LinearLayout.class);
    target.mAddress = Utils.findRequiredViewAsType(source, R.id.et_address, "field 'mAddress'", EditText.class);
    target.mLabelHome = Utils.findRequiredViewAsType(source, R.id.tv_label_home, "field 'mLabelHome'", TextView.class);
    target.mLabelCompany = Utils.findRequiredViewAsType(source, R.id.tv_label_company, "field 'mLabelCompany'", TextView.class);
    target.mLabelSchool = Utils.findRequiredViewAsType(source, R.id.tv_label_school, "field 'mLabelSchool'", TextView.class);
    // RMSwitch comes from a third-party switch library, so the layout must hold that widget, not a
    // platform Switch, at sw_isdefault.
    target.mIsDefault = Utils.findRequiredViewAsType(source, R.id.sw_isdefault, "field 'mIsDefault'", RMSwitch.class);
    target.mSubmit = Utils.findRequiredViewAsType(source, R.id.bt_submit, "field 'mSubmit'", Button.class);
    target.tv_choose_address = Utils.findRequiredViewAsType(source, R.id.tv_choose_address, "field 'tv_choose_address'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind, or any unbind after target was cleared, fails here instead of silently
    // doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mTitle = null;
    target.mBack = null;
    target.mName = null;
    target.mPhone = null;
    target.mChooseAddress = null;
    target.mAddress = null;
    target.mLabelHome = null;
    target.mLabelCompany = null;
    target.mLabelSchool = null;
    target.mIsDefault = null;
    target.mSubmit = null;
    target.tv_choose_address = null;

    // Dropping the reference last is what arms the check above, and it stops this binding from
    // keeping the activity reachable.
    this.target = null;
  }
}
