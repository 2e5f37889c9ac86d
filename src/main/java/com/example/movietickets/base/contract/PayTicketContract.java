/*
 * Contract for the ticket payment screen, where the presenter creates an order from a
 * CreateTicketsOrder and pays it by order number. It also looks up and cancels unpaid orders, and
 * loads coupons, member balance and payment options. The View receives each outcome through its
 * callbacks.
 */
package com.example.movietickets.base.contract;

import com.example.baselibrary.base.BasePresenter;
import com.example.baselibrary.base.BaseView;
import com.example.baselibrary.model.bean.baseinfo.CouponListByShopAndType;
import com.example.baselibrary.model.bean.baseinfo.PayOrMoneyInfo;
import com.example.baselibrary.model.bean.movietticket.CreateTicketsOrder;
import com.example.baselibrary.model.bean.movietticket.GetNotPaidOrderCinemaTicket;
import com.example.baselibrary.model.bean.movietticket.OrderCreateCinemaNew;

import java.util.List;

/**
 * @desciption 电影票支付界面
 */
public interface PayTicketContract {
    /**
     * Here the pay-password check takes only an order number, unlike the seat-buying contract,
     * whose check takes a member id and a password.
     */
    interface resenter extends BasePresenter<View> {
        //发送订单
        void OrderCreateCinemaNew(CreateTicketsOrder createTicketsOrder);

        //校验支付密码
        void OrderSalePay(String orderNo);

        //得到未支付的电影票订单
        void getNotPaidOrderCinemaTicket();

        //取消电影票订单
        void getCancelOrderCinemaTicket(int orderId);

        //获取<--->得到可使用的优惠券
        void getCouponList(int orderId);

        //获取店铺会员余额
        void getMemberMoney();

        //<----》得到支付方式与抵扣币类型
        void getPayWaysAndDeConis(PayOrMoneyInfo goutMoudoe);

    }


    /**
     * Besides the per-request results, the View carries the payment steps: NeedPwd with an amount
     * when a password is required, setPayPwdResutl with the outcome of the check, and PaySuccess
     * or PayError for the result.
     */
    interface View extends BaseView {

        //订单创建成功
        void OrderCreateCinemaNewSuccess(OrderCreateCinemaNew orderInfo);

        //验证密码失败
        void PayError(String mesger);

        //显示未支付的电影票
        void showNotPaidOrderCinemaTicket(GetNotPaidOrderCinemaTicket getPayTickets);

        //显示取消成功
        void showCancelOrderCinemaTicket();

        //显示可使用优惠券列表
        void showCouponList(List<CouponListByShopAndType.ListBean> beanList);

        //支付成功
        void PaySuccess(String orderId);

        //显示获取支付密码方式 和 可使用的抵扣币
        void  showPayWaysAndDeCoins(List<Integer> payWays,PayOrMoneyInfo payOrMoneyInfo);
        //需要输入支付密码
        void NeedPwd(String money);
        //检查支付密码
        void setPayPwdResutl(boolean payPwd);
        //显示获取手机号
        void showPhone(String phoneNumber);
    }
}
