/*
 * Presenter for the seat selection screen. It loads a showing's seat map, checks for and cancels
 * the user's unpaid ticket order, and can pay an order by bill code and password. Each request
 * passes through RxUtil's scheduler and result helpers, is registered with addSubscribe, and
 * reports to the attached view. DataManager is the only state the presenter keeps, so its calls
 * need no fixed order.
 */
package com.example.movietickets.presenter;

import com.example.baselibrary.base.Empty;
import com.example.baselibrary.base.RxPresenter;
import com.example.baselibrary.model.DataManager;
import com.example.baselibrary.model.bean.movietticket.GetNotPaidOrderCinemaTicket;
import com.example.baselibrary.model.bean.movietticket.GetShowSeats;
import com.example.baselibrary.utils.RxUtil;
import com.example.baselibrary.widget.CommonSubscriber;
import com.example.movietickets.base.contract.SeatBuyingContract;
import com.google.gson.JsonObject;

import javax.inject.Inject;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class SeatBuyingPresenter extends RxPresenter<SeatBuyingContract.View> implements SeatBuyingContract.resenter {
    private DataManager mDataManager;

    @Inject
    public SeatBuyingPresenter(DataManager mDataManager) {
        this.mDataManager = mDataManager;
    }

    @Override
    public void attachView(SeatBuyingContract.View view) {
        super.attachView(view);
    }

    @Override
    public void getShowSeats(String id) {
        // The dialog is closed on both success and failure, and a failure also shows its message
        // through the view.
        mView.showDialog("请稍后");
        addSubscribe(mDataManager.GetShowSeats(id)
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.handleResult())
                .subscribeWith(new CommonSubscriber<GetShowSeats>(mView){
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        mView.dismessDialog();
                        mView.showErrorMessage(e.getMessage());
                    }

                    @Override
                    public void onNext(GetShowSeats getShowSeats) {
                        mView.dismessDialog();
                        mView.showSeats(getShowSeats);
                    }
                })
        );
    }

    @Override
    public void getNotPaidOrderCinemaTicket() {
        // Runs without a waiting dialog; failures are left to CommonSubscriber.
        addSubscribe(mDataManager.GetNotPaidOrderCinemaTicket()
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.handleResult())
                .subscribeWith(new CommonSubscriber<GetNotPaidOrderCinemaTicket>(mView){
                    @Override
                    public void onNext(GetNotPaidOrderCinemaTicket getNotPaidOrderCinemaTicket) {
                        mView.showNotPaidOrderCinemaTicket(getNotPaidOrderCinemaTicket);
                    }
                })
        );

    }
    public boolean getIsLogin(){

        return mDataManager.getLogin();

    }

    @Override    //尝试取消订单，不使用返回信息
    public void getCancelOrderCinemaTicket(int billid) {

        // Only a successful cancel reaches the view. A failed cancel gets CommonSubscriber's
        // default handling, and showCancelOrderCinemaTicket is not called.
        addSubscribe(mDataManager.CancelOrderCinemaTicket(billid)
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.handleResult())
                .subscribeWith(new CommonSubscriber<Empty>(mView){
                    @Override
                    public void onNext(Empty empty) {

                        mView.showCancelOrderCinemaTicket();
                    }


                })
        );
    }

    @Override
    public void OrderSalePay(String payPassword, final String billcode) {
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

                        mView.paySeecss(billcode);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // Unlike PayTicketPresenter, the view gets no error message here, only the
                        // failure signal.
                        mView.payError();

                    }
                })
        );
    }
}
