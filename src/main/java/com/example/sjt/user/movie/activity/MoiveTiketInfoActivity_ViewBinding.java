/*
 * Connects the eleven views of the voucher detail screen to the activity's fields: the buy button,
 * image, price, date, description, address and phone texts, back button, title, and the call and
 * map rows. Each lookup finds the view by id inside source and casts it, failing at once if one is
 * missing or of another type, so the layout must keep all these ids. unbind nulls every field and
 * then the stored target. The null check at its start turns a second call into an
 * IllegalStateException.
 */
package com.example.sjt.user.movie.activity;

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

public class MoiveTiketInfoActivity_ViewBinding<T extends MoiveTiketInfoActivity> implements Unbinder {
  protected T target;

  @UiThread
  public MoiveTiketInfoActivity_ViewBinding(T target, View source) {
    this.target = target;

    // The buy button shares the bt_buy id with the dialog's pay button, but this lookup searches
    // only the activity's own view tree.
    target.mBuy = Utils.findRequiredViewAsType(source, R.id.bt_buy, "field 'mBuy'", Button.class);
    target.mImage = Utils.findRequiredViewAsType(source, R.id.iv_image, "field 'mImage'", ImageView.class);
    target.mMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'mMoney'", TextView.class);
    target.mDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'mDate'", TextView.class);
    target.mDetail = Utils.findRequiredViewAsType(source, R.id.tv_detail, "field 'mDetail'", TextView.class);
    target.mAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'mAddress'", TextView.class);
    target.mTel = Utils.findRequiredViewAsType(source, R.id.tv_tel, "field 'mTel'", TextView.class);
    target.mBack = Utils.findRequiredViewAsType(source, R.id.linea_back, "field 'mBack'", LinearLayout.class);
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTitle'", TextView.class);
    target.mCallTel = Utils.findRequiredViewAsType(source, R.id.ll_calltel, "field 'mCallTel'", LinearLayout.class);
    target.mGps = Utils.findRequiredViewAsType(source, R.id.ll_gps, "field 'mGps'", LinearLayout.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mBuy = null;
    target.mImage = null;
    target.mMoney = null;
    target.mDate = null;
    target.mDetail = null;
    target.mAddress = null;
    target.mTel = null;
    target.mBack = null;
    target.mTitle = null;
    target.mCallTel = null;
    target.mGps = null;

    this.target = null;
  }
}
