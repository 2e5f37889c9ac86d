/*
 * Contract for seat selection: the presenter loads the seats for a show group id, checks a
 * member's pay password, and fetches or cancels unpaid ticket orders. The View shows the seats,
 * the payment outcome, unpaid orders, cancellation and error text.
 */
package com.example.movietickets.base.contract;

import com.example.baselibrary.base.BasePresenter;
import com.example.baselibrary.base.BaseView;
import com.example.baselibrary.model.bean.movietticket.GetNotPaidOrderCinemaTicket;
import com.example.baselibrary.model.bean.movietticket.GetShowSeats;

/**
 * @desciption 选座界面
 */
public interface SeatBuyingContract {
    interface resenter extends BasePresenter<View> {
        //获取选座信息
        void getShowSeats(String showGroupId);

        //校验支付密码
        void OrderSalePay(String memberId, String payPassword);

        //得到未支付电影票订单
        void getNotPaidOrderCinemaTicket();

        //取消电影票订单
        void getCancelOrderCinemaTicket(int orderId);
    }

    /**
     * payError carries no message, so any error text goes through showErrorMessage or BaseView's
     * own methods.
     */
    interface View extends BaseView {
        //显示座位信息
        void showSeats(GetShowSeats seats);

        //支付成功
        void paySeecss(String orderId);

        //验证密码失败
        void payError();

        //显示未支付的电影票
        void showNotPaidOrderCinemaTicket(GetNotPaidOrderCinemaTicket getPayTickets);

        //显示取消成功
        void showCancelOrderCinemaTicket();

        //显示错误信息
        void showErrorMessage(String str);
    }
}
