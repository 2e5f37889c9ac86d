/*
 * Binds the pay screen's views to the fields of a NewPayActivity and later clears them. The
 * constructor looks up each view by resource id under the given root view, checks its class and
 * stores it in the matching activity field. unbind() sets every one of those fields back to null
 * and drops the activity reference. It works only once, after construction; a second call throws.
 * Each field assigned in the constructor is nulled in unbind, so a new binding must be added in
 * both places.
 */
package com.example.sjt.user.ui.avtivity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.sjt.user.R;
import com.rm.rmswitch.RMSwitch;

/**
 * The type parameter lets the same binding serve NewPayActivity or a subclass, and keeps each
 * field assignment statically typed.
 */
public class NewPayActivity_ViewBinding<T extends NewPayActivity> implements Unbinder {
  /**
   * Holds the bound activity until unbind; a null value marks the bindings as already cleared.
   */
  protected T target;

  /**
   * Uses Butter Knife's required lookup, so a view missing from the layout or of another class
   * fails at once with an exception that names the field in its description string. No field is
   * left null.
   */
  @UiThread
  public NewPayActivity_ViewBinding(T target, View source) {
    this.target = target;

    // The field name and the resource id can differ, as with tv_title bound to mTvTitle. Renaming
    // either one means changing the id, the assignment and the description string together.
    target.linea_back = Utils.findRequiredViewAsType(source, R.id.linea_back, "field 'linea_back'", LinearLayout.class);
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    // RMSwitch is the toggle class from the rmswitch library, so the layout element with this id
    // must be that class for the typed lookup to succeed.
    target.mSwrebate = Utils.findRequiredViewAsType(source, R.id.sw_rebate, "field 'mSwrebate'", RMSwitch.class);
    target.mLRebate_info = Utils.findRequiredViewAsType(source, R.id.ll_rebate_info, "field 'mLRebate_info'", LinearLayout.class);
    target.mGiftCard = Utils.findRequiredViewAsType(source, R.id.rw_giftcard, "field 'mGiftCard'", RMSwitch.class);
    target.mLGiftcard = Utils.findRequiredViewAsType(source, R.id.ll_giftcard_info, "field 'mLGiftcard'", LinearLayout.class);
    target.mSWintegral = Utils.findRequiredViewAsType(source, R.id.sw_integral, "field 'mSWintegral'", RMSwitch.class);
    target.mLIntegralInfo = Utils.findRequiredViewAsType(source, R.id.ll_integral_info, "field 'mLIntegralInfo'", LinearLayout.class);
    target.tv_rebate_info = Utils.findRequiredViewAsType(source, R.id.tv_rebate_info, "field 'tv_rebate_info'", TextView.class);
    target.tv_gift_info = Utils.findRequiredViewAsType(source, R.id.tv_gift_info, "field 'tv_gift_info'", TextView.class);
    target.tv_integral_info = Utils.findRequiredViewAsType(source, R.id.tv_integral_info, "field 'tv_integral_info'", TextView.class);
    target.tv_deduction_rebate = Utils.findRequiredViewAsType(source, R.id.tv_deduction_rebate, "field 'tv_deduction_rebate'", TextView.class);
    target.tv_deduction_gift = Utils.findRequiredViewAsType(source, R.id.tv_deduction_gift, "field 'tv_deduction_gift'", TextView.class);
    target.tv_deduction_integral = Utils.findRequiredViewAsType(source, R.id.tv_deduction_integral, "field 'tv_deduction_integral'", TextView.class);
    target.tv_pay = Utils.findRequiredViewAsType(source, R.id.tv_pay, "field 'tv_pay'", TextView.class);
    target.tv_resultmoney = Utils.findRequiredViewAsType(source, R.id.tv_resultmoney, "field 'tv_resultmoney'", TextView.class);
    target.et_rebate = Utils.findRequiredViewAsType(source, R.id.et_rebate, "field 'et_rebate'", EditText.class);
    target.et_integral = Utils.findRequiredViewAsType(source, R.id.et_integral, "field 'et_integral'", EditText.class);
    target.et_gift = Utils.findRequiredViewAsType(source, R.id.et_gift, "field 'et_gift'", EditText.class);
    target.et_paymoney = Utils.findRequiredViewAsType(source, R.id.et_paymoney, "field 'et_paymoney'", EditText.class);
    target.et_money = Utils.findRequiredViewAsType(source, R.id.et_money, "field 'et_money'", EditText.class);
    // Field ll_intergral is bound to id ll_integral; keep this pairing as it stands when editing
    // either name.
    target.ll_intergral = Utils.findRequiredViewAsType(source, R.id.ll_integral, "field 'll_intergral'", LinearLayout.class);
    target.ll_deduction_info = Utils.findRequiredViewAsType(source, R.id.ll_deduction_info, "field 'll_deduction_info'", LinearLayout.class);
    target.ll_gift = Utils.findRequiredViewAsType(source, R.id.ll_gift, "field 'll_gift'", LinearLayout.class);
    target.ll_discount = Utils.findRequiredViewAsType(source, R.id.ll_discount, "field 'll_discount'", LinearLayout.class);
    target.ll_discount_two = Utils.findRequiredViewAsType(source, R.id.ll_discount_two, "field 'll_discount_two'", LinearLayout.class);
    target.tv_title_discount_two = Utils.findRequiredViewAsType(source, R.id.tv_title_discount_two, "field 'tv_title_discount_two'", TextView.class);
    target.ll_rebate = Utils.findRequiredViewAsType(source, R.id.ll_rebate, "field 'll_rebate'", LinearLayout.class);
    target.tv_ticket = Utils.findRequiredViewAsType(source, R.id.tv_ticket, "field 'tv_ticket'", TextView.class);
    target.tv_discount_money = Utils.findRequiredViewAsType(source, R.id.tv_discount_money, "field 'tv_discount_money'", TextView.class);
    target.tv_deduction_info = Utils.findRequiredViewAsType(source, R.id.tv_deduction_info, "field 'tv_deduction_info'", TextView.class);
    target.ll_checkbox = Utils.findRequiredViewAsType(source, R.id.ll_checkbox, "field 'll_checkbox'", LinearLayout.class);
    target.ll_checkbox_sports = Utils.findRequiredViewAsType(source, R.id.ll_checkbox_sports, "field 'll_checkbox_sports'", LinearLayout.class);
    target.cv_notdiscount = Utils.findRequiredViewAsType(source, R.id.cv_notdiscount, "field 'cv_notdiscount'", CardView.class);
    target.checkBox = Utils.findRequiredViewAsType(source, R.id.checkBox, "field 'checkBox'", CheckBox.class);
    // The lookup casts to RelativeLayout, so the element with id cv_select_ticket must be a
    // RelativeLayout or a subclass of it.
    target.mSelectTicet = Utils.findRequiredViewAsType(source, R.id.cv_select_ticket, "field 'mSelectTicet'", RelativeLayout.class);
    target.tv_award = Utils.findRequiredViewAsType(source, R.id.tv_award, "field 'tv_award'", TextView.class);
    target.iv_discount1 = Utils.findRequiredViewAsType(source, R.id.iv_discount1, "field 'iv_discount1'", ImageView.class);
    target.iv_discount2 = Utils.findRequiredViewAsType(source, R.id.iv_discount2, "field 'iv_discount2'", ImageView.class);
    target.mCount = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'mCount'", TextView.class);
    target.mAdd = Utils.findRequiredViewAsType(source, R.id.tv_add, "field 'mAdd'", TextView.class);
    target.mSub = Utils.findRequiredViewAsType(source, R.id.tv_sub, "field 'mSub'", TextView.class);
    target.tv_title_discount = Utils.findRequiredViewAsType(source, R.id.tv_title_discount, "field 'tv_title_discount'", TextView.class);
    target.mCvSports = Utils.findRequiredViewAsType(source, R.id.cv_sports, "field 'mCvSports'", CardView.class);
    target.mChekBoxSports = Utils.findRequiredViewAsType(source, R.id.checkBox_sports, "field 'mChekBoxSports'", CheckBox.class);
    // The RecyclerView is only bound here; its adapter and layout manager must be set by the
    // activity.
    target.rv_gatherpay = Utils.findRequiredViewAsType(source, R.id.rv_gatherpay, "field 'rv_gatherpay'", RecyclerView.class);
    target.tv_gatherpay_info = Utils.findRequiredViewAsType(source, R.id.tv_gatherpay_info, "field 'tv_gatherpay_info'", TextView.class);
    target.tv_gatherpay_info_subtitle = Utils.findRequiredViewAsType(source, R.id.tv_gatherpay_info_subtitle, "field 'tv_gatherpay_info_subtitle'", TextView.class);
    target.ll_root_gatherpay = Utils.findRequiredViewAsType(source, R.id.ll_root_gatherpay, "field 'll_root_gatherpay'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Guards against a second call, since the first call nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulling each field keeps the activity from holding views after the screen is torn down, and
    // makes any later use of them fail with a null dereference.
    target.linea_back = null;
    target.mTvTitle = null;
    target.mSwrebate = null;
    target.mLRebate_info = null;
    target.mGiftCard = null;
    target.mLGiftcard = null;
    target.mSWintegral = null;
    target.mLIntegralInfo = null;
    target.tv_rebate_info = null;
    target.tv_gift_info = null;
    target.tv_integral_info = null;
    target.tv_deduction_rebate = null;
    target.tv_deduction_gift = null;
    target.tv_deduction_integral = null;
    target.tv_pay = null;
    target.tv_resultmoney = null;
    target.et_rebate = null;
    target.et_integral = null;
    target.et_gift = null;
    target.et_paymoney = null;
    target.et_money = null;
    target.ll_intergral = null;
    target.ll_deduction_info = null;
    target.ll_gift = null;
    target.ll_discount = null;
    target.ll_discount_two = null;
    target.tv_title_discount_two = null;
    target.ll_rebate = null;
    target.tv_ticket = null;
    target.tv_discount_money = null;
    target.tv_deduction_info = null;
    target.ll_checkbox = null;
    target.ll_checkbox_sports = null;
    target.cv_notdiscount = null;
    target.checkBox = null;
    target.mSelectTicet = null;
    target.tv_award = null;
    target.iv_discount1 = null;
    target.iv_discount2 = null;
    target.mCount = null;
    target.mAdd = null;
    target.mSub = null;
    target.tv_title_discount = null;
    target.mCvSports = null;
    target.mChekBoxSports = null;
    target.rv_gatherpay = null;
    target.tv_gatherpay_info = null;
    target.tv_gatherpay_info_subtitle = null;
    target.ll_root_gatherpay = null;

    // Clearing the reference last makes a repeated unbind hit the guard above instead of nulling
    // fields again.
    this.target = null;
  }
}
