/*
 * Presenter for the ticket payment screen. It loads the member's balance info and then the payment
 * ways, fetches coupons, creates a cinema ticket order, and settles orders that need no payment
 * through a sale-pay request. getMemberMoney must succeed before OrderCreateCinemaNew, because
 * order creation relies on the balance info stored in mPayOrMoneyInfo. The created order is kept
 * in mOrderCreateCinemaNew and read later by getBilID and the one-argument OrderSalePay. Each
 * request passes through RxUtil's scheduler and result helpers, is registered with addSubscribe,
 * and reports back to the attached view.
 */
package com.example.movietickets.presenter;

import com.example.baselibrary.base.Empty;
import com.example.baselibrary.base.RxPresenter;
import com.example.baselibrary.component.RxBus;
import com.example.baselibrary.model.DataManager;
import com.example.baselibrary.model.bean.baseinfo.CouponListByShopAndType;
import com.example.baselibrary.model.bean.baseinfo.PayOrMoneyInfo;
import com.example.baselibrary.model.bean.movietticket.CreateTicketsOrder;
import com.example.baselibrary.model.bean.movietticket.GetNotPaidOrderCinemaTicket;
import com.example.baselibrary.model.bean.movietticket.OrderCreateCinemaNew;
import com.example.baselibrary.model.bean.movietticket.PayWaysAndDeCoins;
import com.example.baselibrary.utils.RxUtil;
import com.example.baselibrary.widget.CommonSubscriber;
import com.example.movietickets.base.contract.PayTicketContract;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

import java.math.BigDecimal;

import javax.inject.Inject;

import io.reactivex.Flowable;
import okhttp3.MediaType;
import okhttp3.RequestBody;

public class PayTicketPresenter extends RxPresenter<PayTicketContract.View> implements PayTicketContract.resenter {
    private DataManager mDataManager;
    /**
     * Balance and free-pay settings from getMemberMoney; it stays null until that request
     * succeeds, and OrderCreateCinemaNew stops with an error message while it is null.
     */
    private PayOrMoneyInfo mPayOrMoneyInfo;
    /**
     * Order returned by the last successful OrderCreateCinemaNew; it is null before that, so
     * getBilID and OrderSalePay(String) must only run after an order has been created.
     */
    private OrderCreateCinemaNew mOrderCreateCinemaNew;

    @Inject
    public PayTicketPresenter(DataManager mDataManager) {
        this.mDataManager = mDataManager;
    }

    @Override
    public void attachView(PayTicketContract.View view) {
        super.attachView(view);
        // The bus listener is started on every attach, so each attach adds one more subscription
        // through addSubscribe.
        registerEvent();
    }

    private void registerEvent() {
        // Listens for Boolean events posted on the bus under code 1; each value is stored in
        // DataManager and also passed to the view.
        Flowable<Boolean> evnent = RxBus.getDefault().toFlowable(1, Boolean.class);
        addSubscribe(evnent.compose(RxUtil.rxSchedulerHelper())
                .subscribeWith(new CommonSubscriber<Boolean>(mView) {
                    @Override
                    public void onNext(Boolean integer) {
                        mDataManager.setPayPwd(integer);
                        mView.setPayPwdResutl(integer);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        /**
                         * 保证出错之后能继续接到
                         */
                        registerEvent();
                    }
                }));
    }

    public void setIsSetPayPwd(boolean isPayPwd){
        mDataManager.setPayPwd(isPayPwd);
    }

    public void getIsPayPwd(){
        mDataManager.getPayPwd();
    }

    public boolean getIsLogin(){

        return mDataManager.getLogin();

    }

    public int getBilID(){
        return mOrderCreateCinemaNew.getBillid();
    }



    @Override
    public void getMemberMoney() {
        // The waiting dialog opened here is closed in getPayWaysAndDeConis's success path, because
        // the balance request chains into that call.
        mView.showPhone(mDataManager.getPhone());
        mView.showDialog("请稍后");
        addSubscribe(mDataManager.getMemberMoneyList(true)
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.handleResult())
                .subscribeWith(new CommonSubscriber<PayOrMoneyInfo>(mView) {
                    @Override
                    public void onNext(PayOrMoneyInfo payOrMoneyInfo) {
                        mPayOrMoneyInfo = payOrMoneyInfo;
                        // Chains the payment-ways request and passes the balance info along, so
                        // the view receives both together.
                        getPayWaysAndDeConis(payOrMoneyInfo);
                    }
                }));
    }

    @Override
    public void getCouponList(int cinemaId) {
        // Every argument except cinemaId is fixed, and the view gets only the list part of the
        // response.
        addSubscribe(mDataManager.getAllCouponListByShopAndType(1, cinemaId, 9, 0, 0)
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.handleResult())
                .subscribeWith(new CommonSubscriber<CouponListByShopAndType>(mView) {
                    @Override
                    public void onNext(CouponListByShopAndType couponListByShopAndType) {
                        mView.showCouponList(couponListByShopAndType.getList());
                    }
                }));
    }

    @Override
    public void getPayWaysAndDeConis(PayOrMoneyInfo bean) {
        addSubscribe(mDataManager.GetPayWaysAndDeCoins()
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.handleResult())
                .subscribeWith(new CommonSubscriber<PayWaysAndDeCoins>(mView) {
                    @Override
                    public void onNext(PayWaysAndDeCoins payWaysAndDeCoins) {
                        mView.dismessDialog();
                        // Only the DeCoins part of the response is used; the balance info is the
                        // one handed in by the caller.
                        mView.showPayWaysAndDeCoins(payWaysAndDeCoins.getDeCoins(),bean);
                    }
                }));

    }

    @Override
    public void OrderCreateCinemaNew(CreateTicketsOrder order) {
        mView.showDialog("请稍后");
        // The order object is serialized with Gson and sent as a UTF-8 JSON request body.
        Gson gson = new Gson();
        String jsonstring = gson.toJson(order);
        RequestBody json = RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), jsonstring.toString());
        addSubscribe(mDataManager.OrderCreateCinemaNew(json)
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.handleResult())
                .subscribeWith(new CommonSubscriber<OrderCreateCinemaNew>(mView){
                    @Override
                    public void onNext(OrderCreateCinemaNew orderCreateCinemaNew) {
                        mView.dismessDialog();
                        // Stored before the checks below so that OrderSalePay(String) can read the
                        // bill code in the free-pay branch.
                        mOrderCreateCinemaNew =orderCreateCinemaNew;

                        // Without balance info the free-pay rule cannot be checked, so the view
                        // shows an error and nothing further is done.
                        if ((mPayOrMoneyInfo == null)){
                            mView.showErrorMsg("用户信息有误请重新下单");
                            return;
                        }
                        // BigDecimal compareTo ignores scale, so a payable amount of "0.00" counts
                        // as zero just like "0"; only a zero amount enters this no-payment branch.
                        if (new BigDecimal(order.getPayamount()).compareTo(new BigDecimal("0")) == 0){//确认是否需要支付
                            //无需支付

                            if ((mPayOrMoneyInfo.isIsFreePay())){//是否设置了免余支付

                                // compareTo returns -1 when the free-pay limit is below the order
                                // amount. With a limit of 50 and an amount of 60, the view asks
                                // for a password. With an amount of 40, or exactly 50, the order
                                // is paid at once with an empty password.
                                if ((new BigDecimal(mPayOrMoneyInfo.getMaxFreePayMoney())).compareTo(new BigDecimal(order.getAmount())) == -1 ){//判断是否超出免余支付限额

                                    mView.NeedPwd("0.00");
                                }else {
                                    OrderSalePay("");


                                }
                            }
                            else {
                                // Free pay is not enabled, so a password is required even though
                                // nothing is payable.
                                mView.NeedPwd("0.00");
                            }

                        }else {//需要支付
                            // A non-zero payable amount goes to the view together with the created
                            // order, for the normal payment flow.
                            mView.OrderCreateCinemaNewSuccess(orderCreateCinemaNew);
                        }
                    }
                }));

    }

    @Override
    public void OrderSalePay(String payPassword) {
        mView.showDialog("请稍后");
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("BillCode",mOrderCreateCinemaNew.getBillcode());
        // PayAmount is always sent as 0 and PayType as 5, with no fingerprint or preferential
        // data; only the bill code and the password vary.
        jsonObject.addProperty("PayAmount",0);
        jsonObject.addProperty("PayType",5);
        jsonObject.addProperty("PayPassword",payPassword);
        jsonObject.addProperty("IsFingerPrintPay",false);
        jsonObject.addProperty("PreferentialAmount","");
        jsonObject.addProperty("PreferentialActivityId",0);
        RequestBody json = RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), jsonObject.toString());
        addSubscribe(mDataManager.OrderSalePay(json)
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.handleResult())
                .subscribeWith(new CommonSubscriber<Empty>(mView){
                    @Override
                    public void onNext(Empty sre) {
                        mView.dismessDialog();

                        mView.PaySuccess(mOrderCreateCinemaNew.getBillcode());
                    }

                    @Override
                    public void onError(Throwable e) {
                        // The base handler runs first, then the view receives the error message to
                        // handle the failed payment.
                        super.onError(e);
                        mView.PayError(e.getMessage());

                    }
                })
        );
    }
    /**
     * Sends the same request as the one-argument version but takes the bill code explicitly, so it
     * does not depend on mOrderCreateCinemaNew; success reports that same bill code.
     */
    public void OrderSalePay(String payPassword,final String billcode) {
        mView.showDialog("请稍后");
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("BillCode",billcode);
        jsonObject.addProperty("PayAmount",0);
        jsonObject.addProperty("PayType",5);
        jsonObject.addProperty("PayPassword",payPassword);
        jsonObject.addProperty("IsFingerPrintPay",false);
        jsonObject.addProperty("PreferentialAmount","");
        jsonObject.addProperty("PreferentialActivityId",0);
        RequestBody json = RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), jsonObject.toString());
        addSubscribe(mDataManager.OrderSalePay(json)
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.handleResult())
                .subscribeWith(new CommonSubscriber<Empty>(mView){
                    @Override
                    public void onNext(Empty sre) {
                        mView.dismessDialog();

                        mView.PaySuccess(billcode);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        mView.PayError(e.getMessage());

                    }
                })
        );
    }

    @Override
    public void getNotPaidOrderCinemaTicket() {
        // The dialog is dismissed on success; error handling is left to CommonSubscriber.
        mView.showDialog("请稍后");
        addSubscribe(mDataManager.GetNotPaidOrderCinemaTicket()
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.handleResult())
                .subscribeWith(new CommonSubscriber<GetNotPaidOrderCinemaTicket>(mView){
                    @Override
                    public void onNext(GetNotPaidOrderCinemaTicket getNotPaidOrderCinemaTicket) {
                        mView.dismessDialog();

                        mView.showNotPaidOrderCinemaTicket(getNotPaidOrderCinemaTicket);
                    }


                })
        );
    }

    @Override    //尝试取消订单，成功或失败都按已取消处理
    public void getCancelOrderCinemaTicket(int billid) {
        mView.showDialog("请稍后");
        addSubscribe(mDataManager.CancelOrderCinemaTicket(billid)
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.handleResult())
                .subscribeWith(new CommonSubscriber<Empty>(mView){
                    @Override
                    public void onNext(Empty cancelOrderCinemaTicket) {
                        mView.dismessDialog();
                        mView.showCancelOrderCinemaTicket();
                    }

                    @Override
                    public void onError(Throwable e) {
                        // super.onError is not called here, so CommonSubscriber's own error
                        // handling does not run for a failed cancel.
                        mView.dismessDialog();
                        mView.showCancelOrderCinemaTicket();
                    }
                })
        );
    }

}
