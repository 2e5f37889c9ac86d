/*
 * Sends the requests behind placing a shop order: creating the order, loading sign-log data and
 * loading ICO info, each as an Rx stream whose subscription is registered through addSubscription.
 * Every outcome goes to the IPlaceAnOrderView given at construction. Transport errors and
 * unsuccessful responses both reach onFailed, and successful ones reach BillOrder, showSignLogData
 * or showICOInfo. Order creation and sign-log loading show a waiting dialog and dismiss it in both
 * onError and onNext, while the ICO info fetch runs without one.
 */
package com.example.sjt.user.shop.persenter.implPresenter;

import com.example.sjt.user.Rxjava.ExceptionHandle;
import com.example.sjt.user.Rxjava.HttpCodeManagerSubscriber;
import com.example.sjt.user.Rxjava.HttpOffLineExpireFunc;
import com.example.sjt.user.api.RetrofitHelper;
import com.example.sjt.user.presenter.implPresenter.BasePresenterImpl;
import com.example.sjt.user.shop.bean.ICOInfoBean;
import com.example.sjt.user.shop.bean.OrderSaleCreateBean;
import com.example.sjt.user.shop.bean.ShopSaleCreate;
import com.example.sjt.user.shop.bean.SignLogDataBean;
import com.example.sjt.user.shop.persenter.IPlaceAnOrderPresenter;
import com.example.sjt.user.shop.persenter.implView.IPlaceAnOrderView;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class PlaceAnOrderPresenterImpl extends BasePresenterImpl implements IPlaceAnOrderPresenter {
    /**
     * Receives every result, failure and dialog toggle; the constructor rejects null, so callbacks
     * use it unchecked.
     */
    private IPlaceAnOrderView mPlaceAnOrderView;

    public PlaceAnOrderPresenterImpl(IPlaceAnOrderView placeAnOrderView) {
        if (placeAnOrderView == null) {
            throw new IllegalArgumentException("ICommodityOrderView must not be null");
        }
        mPlaceAnOrderView = placeAnOrderView;
    }

    /**
     * Submits the ShopSaleCreate request; on success only the bill code, read through three nested
     * data levels of the response, is passed to BillOrder.
     */
    @Override
    public void getOrderShopSaleCreate(ShopSaleCreate shopSaleCreate) {
        mPlaceAnOrderView.showDialog("请稍后");
        Subscription subscription = RetrofitHelper.builder().OrderShopSaleCreate(shopSaleCreate)
                .retryWhen(new HttpOffLineExpireFunc(3, 3000))
                .subscribeOn(Schedulers.io())//开启新线程
                .observeOn(AndroidSchedulers.mainThread())//回调完成Android主线程

                .subscribe(new HttpCodeManagerSubscriber<OrderSaleCreateBean>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(ExceptionHandle.ResponeThrowable responeThrowable) {
                        mPlaceAnOrderView.dismessDialog();
                        mPlaceAnOrderView.onFailed(responeThrowable.message);
                    }

                    @Override
                    public void onNext(OrderSaleCreateBean orderSaleCreateBean) {
                        mPlaceAnOrderView.dismessDialog();
                        // dismessDialog runs before the success check, so the dialog closes
                        // whether the order was created or refused.
                        if (orderSaleCreateBean.isSuccessed()) {
                            mPlaceAnOrderView.BillOrder(orderSaleCreateBean.getData().getData().getData().getBillCode());
                        } else {
                            mPlaceAnOrderView.onFailed(orderSaleCreateBean.getMessage());
                        }
                    }
                });

        addSubscription(subscription);
    }

    /**
     * Loads sign-log data behind the waiting dialog; a successful response is handed to the view
     * whole rather than unwrapped.
     */
    @Override
    public void getSignLogData() {
        mPlaceAnOrderView.showDialog("请稍后");
        Subscription subscription = RetrofitHelper.builder().getSignLogData()
                .retryWhen(new HttpOffLineExpireFunc(3, 3000))
                .subscribeOn(Schedulers.io())//开启新线程
                .observeOn(AndroidSchedulers.mainThread())//回调完成Android主线程

                .subscribe(new HttpCodeManagerSubscriber<SignLogDataBean>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(ExceptionHandle.ResponeThrowable responeThrowable) {
                        mPlaceAnOrderView.dismessDialog();
                        mPlaceAnOrderView.onFailed(responeThrowable.message);
                    }

                    @Override
                    public void onNext(SignLogDataBean signLogDataBean) {
                        mPlaceAnOrderView.dismessDialog();
                        if (signLogDataBean.isSuccessed()) {
                            mPlaceAnOrderView.showSignLogData(signLogDataBean);
                        } else {
                            mPlaceAnOrderView.onFailed(signLogDataBean.getMessage());
                        }
                    }
                });

        addSubscription(subscription);
    }

    /**
     * Runs without a dialog, so this call gives the view no dialog toggles, only showICOInfo or
     * onFailed.
     */
    @Override
    public void getICOInfo() {
        Subscription subscription = RetrofitHelper.builder().showICOInfo()
                .retryWhen(new HttpOffLineExpireFunc(3, 3000))
                .subscribeOn(Schedulers.io())//开启新线程
                .observeOn(AndroidSchedulers.mainThread())//回调完成Android主线程

                .subscribe(new HttpCodeManagerSubscriber<ICOInfoBean>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(ExceptionHandle.ResponeThrowable responeThrowable) {
                        mPlaceAnOrderView.onFailed(responeThrowable.message);
                    }

                    @Override
                    public void onNext(ICOInfoBean icoInfoBean) {
                        // The success flag is checked before anything is shown, so an unsuccessful
                        // response still ends in onFailed with the server message.
                        if (icoInfoBean.isSuccessed()) {
                            mPlaceAnOrderView.showICOInfo(icoInfoBean);
                        } else {
                            mPlaceAnOrderView.onFailed(icoInfoBean.getMessage());
                        }
                    }
                });

        addSubscription(subscription);
    }
}
