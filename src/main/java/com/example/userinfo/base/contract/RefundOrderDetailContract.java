/*
 * Declares a view–presenter pair in which getDetail takes an order id and the View's showDetail
 * accepts a GetDetailOrderRefund for display.
 */
package com.example.userinfo.base.contract;

import com.example.baselibrary.base.BasePresenter;
import com.example.baselibrary.base.BaseView;
import com.example.baselibrary.model.bean.userinfo.GetDetailOrderRefund;

/**
 * 退款订单详情的契约类
 */

public interface RefundOrderDetailContract {

    interface View extends BaseView {

        void showDetail(GetDetailOrderRefund data);
    }

    interface resenter extends BasePresenter<RefundOrderDetailContract.View> {

        void getDetail(String orderId);
    }
}
