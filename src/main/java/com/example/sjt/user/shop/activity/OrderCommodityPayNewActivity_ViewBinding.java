/*
 * Connects the order payment screen's view fields to the views of its layout, and later
 * disconnects them. The constructor finds each view in source by resource id, checks it against
 * the field's type and stores it in target. unbind sets each of those fields back to null and then
 * drops target. Both methods list the same fields in the same order, so adding or removing a view
 * means editing both. The constructor runs on the UI thread once the layout exists, and unbind may
 * succeed only once.
 */
package com.example.sjt.user.shop.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.sjt.user.R;
import com.rm.rmswitch.RMSwitch;

/**
 * T lets the same binding code fill the fields of OrderCommodityPayNewActivity or of any subclass
 * of it.
 */
public class OrderCommodityPayNewActivity_ViewBinding<T extends OrderCommodityPayNewActivity> implements Unbinder {
   /**
    * Non-null from construction until unbind; unbind then uses null as the sign that the bindings
    * are already gone.
    */
   protected T target;

   /**
    * Every lookup is required, so a layout that lacks any of these ids, or holds a view of another
    * type under one of them, makes the constructor throw. The quoted field text in each call names
    * that field in the error message.
    */
   @UiThread
   public OrderCommodityPayNewActivity_ViewBinding(T target, View source) {
      // Kept so that unbind later clears the fields of this same activity instance.
      this.target = target;
      target.linea_back = Utils.findRequiredViewAsType(source, R.id.linea_back, "field 'linea_back'", LinearLayout.class);
      target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
      target.mRlTickeMoney = Utils.findRequiredViewAsType(source, R.id.rl_ticke_money, "field 'mRlTickeMoney'", RelativeLayout.class);
      target.mTvTickeMoney = Utils.findRequiredViewAsType(source, R.id.tv_ticke_money, "field 'mTvTickeMoney'", TextView.class);
      // mSwrebate, mGiftCard, mRsIntegral and mSWintegral come from the rmswitch library, so the
      // layout must declare RMSwitch views under those ids or the type check fails.
      target.mSwrebate = Utils.findRequiredViewAsType(source, R.id.sw_rebate, "field 'mSwrebate'", RMSwitch.class);
      target.mLRebate_info = Utils.findRequiredViewAsType(source, R.id.ll_rebate_info, "field 'mLRebate_info'", LinearLayout.class);
      // A field name need not echo its id: mGiftCard is found through rw_giftcard, so trace a view
      // by the id argument rather than by the field name.
      target.mGiftCard = Utils.findRequiredViewAsType(source, R.id.rw_giftcard, "field 'mGiftCard'", RMSwitch.class);
      target.mRsIntegral = Utils.findRequiredViewAsType(source, R.id.rs_integral, "field 'mRsIntegral'", RMSwitch.class);
      target.mLGiftcard = Utils.findRequiredViewAsType(source, R.id.ll_giftcard_info, "field 'mLGiftcard'", LinearLayout.class);
      target.mSWintegral = Utils.findRequiredViewAsType(source, R.id.sw_integral, "field 'mSWintegral'", RMSwitch.class);
      target.mLIntegralInfo = Utils.findRequiredViewAsType(source, R.id.ll_integral_info, "field 'mLIntegralInfo'", LinearLayout.class);
      target.rl_bottom_integral = Utils.findRequiredViewAsType(source, R.id.rl_bottom_integral, "field 'rl_bottom_integral'", RelativeLayout.class);
      target.rl_bottom_gift = Utils.findRequiredViewAsType(source, R.id.rl_bottom_gift, "field 'rl_bottom_gift'", RelativeLayout.class);
      target.rl_bottom_rebeta = Utils.findRequiredViewAsType(source, R.id.rl_bottom_rebeta, "field 'rl_bottom_rebeta'", RelativeLayout.class);
      target.tv_bottom_money = Utils.findRequiredViewAsType(source, R.id.tv_bottom_money, "field 'tv_bottom_money'", TextView.class);
      target.tv_bottom_rebeta = Utils.findRequiredViewAsType(source, R.id.tv_bottom_rebeta, "field 'tv_bottom_rebeta'", TextView.class);
      target.tv_integral = Utils.findRequiredViewAsType(source, R.id.tv_integral, "field 'tv_integral'", TextView.class);
      target.tv_bottom_integral = Utils.findRequiredViewAsType(source, R.id.tv_bottom_integral, "field 'tv_bottom_integral'", TextView.class);
      target.tv_rebate_info = Utils.findRequiredViewAsType(source, R.id.tv_rebate_info, "field 'tv_rebate_info'", TextView.class);
      target.tv_bottom_integral_deduction = Utils.findRequiredViewAsType(source, R.id.tv_bottom_integral_deduction, "field 'tv_bottom_integral_deduction'", TextView.class);
      target.tv_gift_info = Utils.findRequiredViewAsType(source, R.id.tv_gift_info, "field 'tv_gift_info'", TextView.class);
      target.tv_integral_info = Utils.findRequiredViewAsType(source, R.id.tv_integral_info, "field 'tv_integral_info'", TextView.class);
      target.tv_bottom_gift = Utils.findRequiredViewAsType(source, R.id.tv_bottom_gift, "field 'tv_bottom_gift'", TextView.class);
      target.tv_deduction_rebate = Utils.findRequiredViewAsType(source, R.id.tv_deduction_rebate, "field 'tv_deduction_rebate'", TextView.class);
      target.tv_deduction_gift = Utils.findRequiredViewAsType(source, R.id.tv_deduction_gift, "field 'tv_deduction_gift'", TextView.class);
      target.tv_deduction_integral = Utils.findRequiredViewAsType(source, R.id.tv_deduction_integral, "field 'tv_deduction_integral'", TextView.class);
      target.tv_pay = Utils.findRequiredViewAsType(source, R.id.tv_pay, "field 'tv_pay'", TextView.class);
      target.tv_resultmoney = Utils.findRequiredViewAsType(source, R.id.tv_resultmoney, "field 'tv_resultmoney'", TextView.class);
      target.et_rebate = Utils.findRequiredViewAsType(source, R.id.et_rebate, "field 'et_rebate'", EditText.class);
      target.et_integral = Utils.findRequiredViewAsType(source, R.id.et_integral, "field 'et_integral'", EditText.class);
      target.et_gift = Utils.findRequiredViewAsType(source, R.id.et_gift, "field 'et_gift'", EditText.class);
      target.et_paymoney = Utils.findRequiredViewAsType(source, R.id.et_paymoney, "field 'et_paymoney'", EditText.class);
      target.et_integral_deduction = Utils.findRequiredViewAsType(source, R.id.et_integral_deduction, "field 'et_integral_deduction'", EditText.class);
      // The field is ll_intergral while the id is ll_integral; renaming either side means editing
      // this line and its twin in unbind.
      target.ll_intergral = Utils.findRequiredViewAsType(source, R.id.ll_integral, "field 'll_intergral'", LinearLayout.class);
      target.ll_integral_deduction = Utils.findRequiredViewAsType(source, R.id.ll_integral_deduction, "field 'll_integral_deduction'", LinearLayout.class);
      target.rl_integral_deduction = Utils.findRequiredViewAsType(source, R.id.rl_integral_deduction, "field 'rl_integral_deduction'", RelativeLayout.class);
      target.ll_gift = Utils.findRequiredViewAsType(source, R.id.ll_gift, "field 'll_gift'", LinearLayout.class);
      target.ll_rebate = Utils.findRequiredViewAsType(source, R.id.ll_rebate, "field 'll_rebate'", LinearLayout.class);
      // CardView comes from the support library (android.support.v7.widget), not the platform
      // widgets, so the layout must use that same class.
      target.mCvAddress = Utils.findRequiredViewAsType(source, R.id.cv_address, "field 'mCvAddress'", CardView.class);
      target.tv_award = Utils.findRequiredViewAsType(source, R.id.tv_award, "field 'tv_award'", TextView.class);
      target.tv_integral_deduction = Utils.findRequiredViewAsType(source, R.id.tv_integral_deduction, "field 'tv_integral_deduction'", TextView.class);
      // Generic ids such as tv_name, tv_phone, tv_address, tv_type and tv_freight are looked up
      // under source, the whole root view, so the first matching view found in that tree is the
      // one bound.
      target.mAddrName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mAddrName'", TextView.class);
      target.mPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'mPhone'", TextView.class);
      target.mAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'mAddress'", TextView.class);
      target.mType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'mType'", TextView.class);
      target.mFreight = Utils.findRequiredViewAsType(source, R.id.tv_freight, "field 'mFreight'", TextView.class);
      target.mLEmpty = Utils.findRequiredViewAsType(source, R.id.ll_empty, "field 'mLEmpty'", LinearLayout.class);
      // The id really has a double underscore, and the field copies it exactly.
      target.ll__deduction_sw = Utils.findRequiredViewAsType(source, R.id.ll__deduction_sw, "field 'll__deduction_sw'", LinearLayout.class);
      target.mLAddress = Utils.findRequiredViewAsType(source, R.id.ll_address, "field 'mLAddress'", LinearLayout.class);
      target.mShopList = Utils.findRequiredViewAsType(source, R.id.ll_shoplist, "field 'mShopList'", LinearLayout.class);
   }

   @Override
   @CallSuper
   public void unbind() {
      // Read into a local so that the null check and the clearing below work on one reference.
      T target = this.target;
      // A second call finds target already null and throws rather than quietly doing nothing.
      if(target == null) {
         throw new IllegalStateException("Bindings already cleared.");
      } else {
         // Each line matches one lookup in the constructor; after this block, any read of these
         // fields in the activity yields null.
         target.linea_back = null;
         target.mTvTitle = null;
         target.mRlTickeMoney = null;
         target.mTvTickeMoney = null;
         target.mSwrebate = null;
         target.mLRebate_info = null;
         target.mGiftCard = null;
         target.mRsIntegral = null;
         target.mLGiftcard = null;
         target.mSWintegral = null;
         target.mLIntegralInfo = null;
         target.rl_bottom_integral = null;
         target.rl_bottom_gift = null;
         target.rl_bottom_rebeta = null;
         target.tv_bottom_money = null;
         target.tv_bottom_rebeta = null;
         target.tv_integral = null;
         target.tv_bottom_integral = null;
         target.tv_rebate_info = null;
         target.tv_bottom_integral_deduction = null;
         target.tv_gift_info = null;
         target.tv_integral_info = null;
         target.tv_bottom_gift = null;
         target.tv_deduction_rebate = null;
         target.tv_deduction_gift = null;
         target.tv_deduction_integral = null;
         target.tv_pay = null;
         target.tv_resultmoney = null;
         target.et_rebate = null;
         target.et_integral = null;
         target.et_gift = null;
         target.et_paymoney = null;
         target.et_integral_deduction = null;
         target.ll_intergral = null;
         target.ll_integral_deduction = null;
         target.rl_integral_deduction = null;
         target.ll_gift = null;
         target.ll_rebate = null;
         target.mCvAddress = null;
         target.tv_award = null;
         target.tv_integral_deduction = null;
         target.mAddrName = null;
         target.mPhone = null;
         target.mAddress = null;
         target.mType = null;
         target.mFreight = null;
         target.mLEmpty = null;
         target.ll__deduction_sw = null;
         target.mLAddress = null;
         target.mShopList = null;
         // Cleared last, after the fields, so the state check above fails on any later call.
         this.target = null;
      }
   }
}
