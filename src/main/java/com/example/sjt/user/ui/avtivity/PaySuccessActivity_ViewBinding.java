/*
 * Connects PaySuccessActivity's view fields to the views in its layout. The constructor looks each
 * view up by id and assigns it, and unbind clears every field and then the target itself, so
 * unbind can run only once per binding.
 */
package com.example.sjt.user.ui.avtivity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.sjt.user.R;
import com.example.sjt.user.ui.view.MyListView;

public class PaySuccessActivity_ViewBinding<T extends PaySuccessActivity> implements Unbinder {
  /**
   * The activity whose fields are filled; it becomes null after unbind, which is how a second
   * unbind is detected.
   */
  protected T target;

  @UiThread
  public PaySuccessActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tv_date = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tv_date'", TextView.class);
    target.tv_billcode = Utils.findRequiredViewAsType(source, R.id.tv_billcode, "field 'tv_billcode'", TextView.class);
    target.tv_amount = Utils.findRequiredViewAsType(source, R.id.tv_amount, "field 'tv_amount'", TextView.class);
    target.tv_payname = Utils.findRequiredViewAsType(source, R.id.tv_payname, "field 'tv_payname'", TextView.class);
    target.evaluate = Utils.findRequiredViewAsType(source, R.id.bt_evaluate, "field 'evaluate'", Button.class);
    target.back = Utils.findRequiredViewAsType(source, R.id.bt_back, "field 'back'", Button.class);
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTitle'", TextView.class);
    target.mBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'mBack'", ImageView.class);
    target.ll_list = Utils.findRequiredViewAsType(source, R.id.ll_list, "field 'll_list'", MyListView.class);
    target.mLrebate = Utils.findRequiredViewAsType(source, R.id.ll_rebate, "field 'mLrebate'", LinearLayout.class);
    target.tv_paymoney = Utils.findRequiredViewAsType(source, R.id.tv_paymoney, "field 'tv_paymoney'", TextView.class);
    target.tv_discounts_name = Utils.findRequiredViewAsType(source, R.id.tv_discounts_name, "field 'tv_discounts_name'", TextView.class);
    target.tv_discounts_money = Utils.findRequiredViewAsType(source, R.id.tv_discounts_money, "field 'tv_discounts_money'", TextView.class);
    target.ll_discounts_info = Utils.findRequiredViewAsType(source, R.id.ll_discounts_info, "field 'll_discounts_info'", LinearLayout.class);
    target.mListReBate = Utils.findRequiredViewAsType(source, R.id.ll_listrebate, "field 'mListReBate'", MyListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second call finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvName = null;
    target.tv_date = null;
    target.tv_billcode = null;
    target.tv_amount = null;
    target.tv_payname = null;
    target.evaluate = null;
    target.back = null;
    target.mTitle = null;
    target.mBack = null;
    target.ll_list = null;
    target.mLrebate = null;
    target.tv_paymoney = null;
    target.tv_discounts_name = null;
    target.tv_discounts_money = null;
    target.ll_discounts_info = null;
    target.mListReBate = null;

    // Cleared last, after the fields, so the check above trips on any later call.
    this.target = null;
  }
}
