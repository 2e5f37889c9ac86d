/*
 * Binds the views of PayTicketActivity by id under a source view and stores them in that
 * activity's fields. unbind sets every one of them back to null. The constructor and unbind cover
 * the same 28 fields in the same order. Renaming or removing a field in the activity therefore
 * needs a matching change to its lookup line here, its message string and its unbind line. The
 * binding holds one target, and unbind may run only once.
 */
package com.example.sjt.user.movie.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.sjt.user.R;
import com.rm.rmswitch.RMSwitch;

public class PayTicketActivity_ViewBinding<T extends PayTicketActivity> implements Unbinder {
  /**
   * Set in the constructor and nulled by unbind; a null value marks the bindings as already
   * cleared.
   */
  protected T target;

  @UiThread
  public PayTicketActivity_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent from the inflated layout or the view is not of the
    // given class, and the message string names the field for that error.
    target.linea_back = Utils.findRequiredViewAsType(source, R.id.linea_back, "field 'linea_back'", LinearLayout.class);
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    // Three RMSwitch toggles are bound: sw_rebate, rw_giftcard and sw_integral. Each has a
    // matching info LinearLayout on the next line.
    target.mSwrebate = Utils.findRequiredViewAsType(source, R.id.sw_rebate, "field 'mSwrebate'", RMSwitch.class);
    target.mLRebate_info = Utils.findRequiredViewAsType(source, R.id.ll_rebate_info, "field 'mLRebate_info'", LinearLayout.class);
    // The field name and the id differ here (mGiftCard and rw_giftcard), so searching for one will
    // not find the other.
    target.mGiftCard = Utils.findRequiredViewAsType(source, R.id.rw_giftcard, "field 'mGiftCard'", RMSwitch.class);
    target.mLGiftcard = Utils.findRequiredViewAsType(source, R.id.ll_giftcard_info, "field 'mLGiftcard'", LinearLayout.class);
    target.mSWintegral = Utils.findRequiredViewAsType(source, R.id.sw_integral, "field 'mSWintegral'", RMSwitch.class);
    target.mLIntegralInfo = Utils.findRequiredViewAsType(source, R.id.ll_integral_info, "field 'mLIntegralInfo'", LinearLayout.class);
    // The info and deduction texts come in three sets, one each for rebate, gift and integral,
    // matching the three switches above.
    target.tv_rebate_info = Utils.findRequiredViewAsType(source, R.id.tv_rebate_info, "field 'tv_rebate_info'", TextView.class);
    target.tv_gift_info = Utils.findRequiredViewAsType(source, R.id.tv_gift_info, "field 'tv_gift_info'", TextView.class);
    target.tv_integral_info = Utils.findRequiredViewAsType(source, R.id.tv_integral_info, "field 'tv_integral_info'", TextView.class);
    target.tv_deduction_rebate = Utils.findRequiredViewAsType(source, R.id.tv_deduction_rebate, "field 'tv_deduction_rebate'", TextView.class);
    target.tv_deduction_gift = Utils.findRequiredViewAsType(source, R.id.tv_deduction_gift, "field 'tv_deduction_gift'", TextView.class);
    target.tv_deduction_integral = Utils.findRequiredViewAsType(source, R.id.tv_deduction_integral, "field 'tv_deduction_integral'", TextView.class);
    target.tv_pay = Utils.findRequiredViewAsType(source, R.id.tv_pay, "field 'tv_pay'", TextView.class);
    target.tv_resultmoney = Utils.findRequiredViewAsType(source, R.id.tv_resultmoney, "field 'tv_resultmoney'", TextView.class);
    // These five EditTexts are the only input fields in this binding; all the other bound views
    // are text or layout containers.
    target.et_rebate = Utils.findRequiredViewAsType(source, R.id.et_rebate, "field 'et_rebate'", EditText.class);
    target.et_integral = Utils.findRequiredViewAsType(source, R.id.et_integral, "field 'et_integral'", EditText.class);
    target.et_gift = Utils.findRequiredViewAsType(source, R.id.et_gift, "field 'et_gift'", EditText.class);
    target.et_paymoney = Utils.findRequiredViewAsType(source, R.id.et_paymoney, "field 'et_paymoney'", EditText.class);
    target.et_money = Utils.findRequiredViewAsType(source, R.id.et_money, "field 'et_money'", EditText.class);
    // The field is spelled ll_intergral, but the id is ll_integral, so the two spellings must stay
    // as they are here.
    target.ll_intergral = Utils.findRequiredViewAsType(source, R.id.ll_integral, "field 'll_intergral'", LinearLayout.class);
    target.ll_gift = Utils.findRequiredViewAsType(source, R.id.ll_gift, "field 'll_gift'", LinearLayout.class);
    target.ll_rebate = Utils.findRequiredViewAsType(source, R.id.ll_rebate, "field 'll_rebate'", LinearLayout.class);
    target.tv_ticket = Utils.findRequiredViewAsType(source, R.id.tv_ticket, "field 'tv_ticket'", TextView.class);
    target.tv_award = Utils.findRequiredViewAsType(source, R.id.tv_award, "field 'tv_award'", TextView.class);
    // mSelectTicet is bound from cv_select_ticket as a RelativeLayout; if the layout changes that
    // view's class, this lookup throws.
    target.mSelectTicet = Utils.findRequiredViewAsType(source, R.id.cv_select_ticket, "field 'mSelectTicet'", RelativeLayout.class);
    target.tv_deduction_info = Utils.findRequiredViewAsType(source, R.id.tv_deduction_info, "field 'tv_deduction_info'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target is copied to a local first, so the null check and the clearing act on the same
    // object.
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulling each field releases the activity's references to its views after unbinding.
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
    target.ll_gift = null;
    target.ll_rebate = null;
    target.tv_ticket = null;
    target.tv_award = null;
    target.mSelectTicet = null;
    target.tv_deduction_info = null;

    // Clearing target last makes any later unbind call throw instead of running twice.
    this.target = null;
  }
}
