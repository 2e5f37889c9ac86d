/*
 * Declares a view–presenter pair for a paged list of refund orders. First load and load-more are
 * separate requests with separate View callbacks, and end() is a View callback that carries no
 * data.
 */
package com.example.userinfo.base.contract;

import com.example.baselibrary.base.BasePresenter;
import com.example.baselibrary.base.BaseView;
import com.example.baselibrary.model.bean.userinfo.GetPageResultOrderRefund;

import java.util.List;

/**
 * 退款订单的契约类
 */

public interface RefundOrderContract {

    interface View extends BaseView {

        void showPageResultOrderRefund(List<GetPageResultOrderRefund.DataBean> data);

        void showPageResultOrderRefundMore(List<GetPageResultOrderRefund.DataBean> data);

        void deletSccuess(int position);

        void end();
    }

    interface resenter extends BasePresenter<RefundOrderContract.View> {

        void GetPageResultOrderRefund();

        void GetPageResultOrderRefundMore();

        /**
         * Takes the list position together with the order id; this is the same int type that
         * deletSccuess hands back to the View.
         */
        void DeleteOrderRefund(String orderId, int position);
    }
}
