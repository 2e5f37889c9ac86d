/*
 * Shows one refund order's detail, fetched by the presenter with the billcode navigation
 * parameter. showDetail sets three status texts from whether the refund is complete and fills two
 * lists: refund detail rows and money rows. It also wires the button either to go back or to open
 * the order detail screen through a CC call.
 */
package com.example.userinfo.ui.activity;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;

import com.billy.cc.core.component.CC;
import com.billy.cc.core.component.CCUtil;
import com.example.baselibrary.model.bean.userinfo.GetDetailOrderRefund;
import com.example.userinfo.R;
import com.example.userinfo.R2;
import com.example.userinfo.adpter.RefundICONAdpater;
import com.example.userinfo.adpter.RefundOrderDetailAdapter;
import com.example.userinfo.base.BaseActivity;
import com.example.userinfo.base.contract.RefundOrderDetailContract;
import com.example.userinfo.presenter.mian.RefundOrderDetailPresenter;

/**
 * 退款单详情界面
 */
public class RefundOrderDetailActivity extends BaseActivity<RefundOrderDetailPresenter> implements RefundOrderDetailContract.View {
    @BindView(R2.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R2.id.recyclerview_deduction)
    RecyclerView recyclerview_deduction;
    @BindView(R2.id.bt_detail)
    Button bt_detail;
    @BindView(R2.id.tv_type)
    TextView tv_type;
    @BindView(R2.id.tv_type_title1)
    TextView tv_type_title1;
    @BindView(R2.id.tv_type_title2)
    TextView tv_type_title2;

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    protected int getLayout() {
        return R.layout.userinfo_activity_refund_order_detail;
    }

    @Override
    protected void initEventAndData() {
        super.initEventAndData();
        setBar("退款详情");
        // Without a billcode parameter, an empty string is passed to the presenter.
        mPresenter.getDetail(CCUtil.getNavigateParam(this, "billcode", ""));
    }

    @Override
    public void showDetail(GetDetailOrderRefund data) {
        // The same refunded flag is also passed to the money-row adapter below.
        if (data.isIsRefunded()) {
            tv_type.setText("已退款");
            tv_type_title1.setText("款项原路返还至您的支付账户");
            tv_type_title2.setText("很抱歉没有达成本次交易，期待与您下次合作");
        } else {
            tv_type.setText("退款中");
            tv_type_title1.setText("请您耐心等待");
            tv_type_title2.setText("两个工作日内到账，具体时间各支付方式间有所差异");
        }
        // Each call builds new adapters, so repeated results replace the lists rather than add to
        // them.
        recyclerView.setAdapter(new RefundOrderDetailAdapter(data.getRefundDetail()));
        recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        recyclerview_deduction.setAdapter(new RefundICONAdpater(data.getMoneyList(),data.isIsRefunded()));
        recyclerview_deduction.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        bt_detail.setOnClickListener((view) -> {
            //从订单详情进入时直接返回，否则打开订单详情
            if (CCUtil.getNavigateParam(this, "statrPostionDetail", false)) {
                onBackPressed();
            } else {
                // Sends the billcode as "bill" with type 1; the callback ignores the result.
                CC.obtainBuilder("main_main").setActionName("OrderDrtailActivity")
                        .addParam("bill", data.getBillcode())
                        .addParam("type", 1)
                        .build()
                        .callAsyncCallbackOnMainThread((cc, result) -> {

                        });
            }

        });
    }
}
