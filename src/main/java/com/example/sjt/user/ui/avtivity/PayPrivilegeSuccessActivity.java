/*
 * Confirms a privilege purchase. initDate posts RxBus events 112 and 113 with value 1, points both
 * back controls at finish, and fills the name, date, amount and bill-code fields from
 * PrefBuyUtils. The title is fixed text.
 */
package com.example.sjt.user.ui.avtivity;

import android.os.Bundle;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import com.example.sjt.user.utils.PrefBuyUtils;

import com.example.sjt.user.R;
import com.example.sjt.user.base.BaseActivity;
import com.example.sjt.user.rx.RxBus;

public class PayPrivilegeSuccessActivity extends BaseActivity {
    @BindView(R.id.iv_back)
    ImageView mBack;
    @BindView(R.id.tv_title)
    TextView  mTitle;
    @BindView(R.id.tv_name)
    TextView  tvName;
    @BindView(R.id.tv_date)
    TextView tv_date;
    @BindView(R.id.tv_amount)
    TextView        tv_amount;
    @BindView(R.id.tv_billcode)
    TextView        tv_billcode;
    @BindView(R.id.bt_back)
    Button back;
    @Override
    protected void initToolBar() {

    }

    @Override
    protected void initDate() {
        // notify subscribers of events 112 and 113 that the purchase succeeded
        RxBus.getDefault().post(112,1);
        RxBus.getDefault().post(113,1);

        back.setOnClickListener(v -> finish());
        mBack.setOnClickListener(v -> finish());
        mTitle.setText("特权订购");
        // Each value is read by key with an empty-string default, so a missing key leaves that
        // field blank.
        tvName.setText(PrefBuyUtils.getString("name", "", this));
        tv_date.setText(PrefBuyUtils.getString("date", "", this));
        tv_amount.setText(PrefBuyUtils.getString("amount", "", this));
        tv_billcode.setText(PrefBuyUtils.getString("billcode", "", this));
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {

    }



    @Override
    protected int getLayoutId() {
        return R.layout.activity_payprivilegesuccess;
    }



    @Override
    protected void onDestroy() {
        // Only delegates to the base class; there is nothing of its own to release.
        super.onDestroy();
    }

}
