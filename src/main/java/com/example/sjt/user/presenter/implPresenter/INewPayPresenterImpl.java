/*
 * Presenter for the new-payment screen. Each public method shows a wait dialog on the INewPay
 * view, runs one RetrofitHelper request on the io scheduler and reports back on the Android main
 * thread. The two CreatePay overloads submit a sale order and pass the returned bill code to
 * OrderCreateSuccess. getShopByCode and GetShopInfoByAggRegateQrcode both turn a scanned code into
 * a ShopByCode.DataBean for the view's ShopByCode callback, flagged false or true by source. Every
 * request goes through retryWhen with HttpOffLineExpireFunc and is registered with addSubscription
 * from BasePresenterImpl.
 */
package com.example.sjt.user.presenter.implPresenter;

import com.example.sjt.user.Rxjava.ExceptionHandle;
import com.example.sjt.user.Rxjava.HttpCodeManagerSubscriber;
import com.example.sjt.user.Rxjava.HttpOffLineExpireFunc;
import com.example.sjt.user.api.RetrofitHelper;
import com.example.sjt.user.base.AppApplication;
import com.example.sjt.user.model.OrderSaleCreate;
import com.example.sjt.user.model.RegateQrcode;
import com.example.sjt.user.model.ShopByCode;
import com.example.sjt.user.presenter.INewPayPresenter;
import com.example.sjt.user.presenter.implView.INewPay;
import com.example.sjt.user.utils.PrefUtils;
import com.google.gson.Gson;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class INewPayPresenterImpl extends BasePresenterImpl implements INewPayPresenter {
    /**
     * View that receives every dialog, success and failure callback. It is set once in the
     * constructor and is never null afterwards.
     */
    private INewPay mINewPay;
    /**
     * Holds only the most recent request's Subscription. Each method overwrites it before also
     * passing it to addSubscription, so earlier requests stay registered there.
     */
    private Subscription subscription;

    public INewPayPresenterImpl(INewPay iNewPay) {
        super();
        // Rejecting null here lets the subscriber callbacks below call mINewPay without checks.
        if (iNewPay == null) {
            throw new IllegalArgumentException("INewPay must not be null");
        }
        mINewPay = iNewPay;
    }

    @Override
    public void CreatePay(float amount, float amountNotJoin, int shopid, float moneya, float moneyb, float moneyc, float moneyd, int couponId) {
        mINewPay.showDialog("请稍后");
        // Employee id and source type are read from PrefUtils at call time and appended after
        // couponId, so the order carries whatever values are stored when CreatePay runs.
        subscription = RetrofitHelper.builder().OrderSaleCreate(amount, amountNotJoin, shopid, moneya, moneyb, moneyc, moneyd, couponId,PrefUtils.getInt("employeeid",0,AppApplication.getContext()),PrefUtils.getInt("sourcetype",0,AppApplication.getContext()))
                .subscribeOn(Schedulers.io())
                .retryWhen(new HttpOffLineExpireFunc(3, 1000))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new HttpCodeManagerSubscriber<OrderSaleCreate>() {
                    // The dialog is closed in onNext and onError, so completion takes no action.
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(ExceptionHandle.ResponeThrowable responeThrowable) {
                        mINewPay.dismessDialog();
                        mINewPay.onFailed(responeThrowable.message);
                    }

                    @Override
                    public void onNext(OrderSaleCreate orderSaleCreate) {
                        mINewPay.dismessDialog();
                        // A reply can arrive yet still report failure. isSuccessed separates a
                        // created order, whose data carries the bill code, from a rejection whose
                        // message is shown instead.
                        if (orderSaleCreate.isSuccessed()) {
                            mINewPay.OrderCreateSuccess(orderSaleCreate.getData().getBillCode());
                        } else {
                            mINewPay.onFailed(orderSaleCreate.getMessage());
                        }
                    }
                });
        addSubscription(subscription);
    }

    @Override
    public void CreatePay(float amount, float amountNotJoin, int shopid, float moneya, float moneyb, float moneyc, float moneyd, int couponId, int subTicketCount) {
        mINewPay.showDialog("请稍后");
        // Same flow as the overload above. The only difference is subTicketCount, sent between
        // couponId and the stored employee id.
        subscription = RetrofitHelper.builder().OrderSaleCreate(amount, amountNotJoin, shopid, moneya, moneyb, moneyc, moneyd, couponId,subTicketCount,PrefUtils.getInt("employeeid",0,AppApplication.getContext()),PrefUtils.getInt("sourcetype",0,AppApplication.getContext()))
                .subscribeOn(Schedulers.io())
                .retryWhen(new HttpOffLineExpireFunc(3, 1000))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new HttpCodeManagerSubscriber<OrderSaleCreate>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(ExceptionHandle.ResponeThrowable responeThrowable) {
                        mINewPay.dismessDialog();
                        mINewPay.onFailed(responeThrowable.message);
                    }

                    @Override
                    public void onNext(OrderSaleCreate orderSaleCreate) {
                        mINewPay.dismessDialog();
                        if (orderSaleCreate.isSuccessed()) {
                            mINewPay.OrderCreateSuccess(orderSaleCreate.getData().getBillCode());
                        } else {
                            mINewPay.onFailed(orderSaleCreate.getMessage());
                        }
                    }
                });
        addSubscription(subscription);
    }

    @Override
    public void getShopByCode(String code) {
        mINewPay.showDialog("请稍后");
        subscription = RetrofitHelper.builder().getShopByCode(code)
                .subscribeOn(Schedulers.io())
                .retryWhen(new HttpOffLineExpireFunc(3, 1000))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new HttpCodeManagerSubscriber<ShopByCode>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(ExceptionHandle.ResponeThrowable responeThrowable) {
                        mINewPay.dismessDialog();
                        mINewPay.onFailed(responeThrowable.message);
                    }

                    @Override
                    public void onNext(ShopByCode shopByCode) {
                        // On success the dialog is not dismissed here, unlike the failure branch.
                        // The false flag marks the data as coming from a plain shop code.
                        if (shopByCode.isSuccessed()) {
                            mINewPay.ShopByCode(shopByCode.getData(),false);
                        }else{
                            mINewPay.dismessDialog();
                            mINewPay.onFailed(shopByCode.getMessage());
                        }
                    }
                });
        addSubscription(subscription);
    }

    @Override
    public void GetShopInfoByAggRegateQrcode(String code) {
        mINewPay.showDialog("请稍后");
        subscription = RetrofitHelper.builder().GetShopInfoByAggRegateQrcode(code)
                .subscribeOn(Schedulers.io())
                .retryWhen(new HttpOffLineExpireFunc(3, 1000))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new HttpCodeManagerSubscriber<RegateQrcode>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(ExceptionHandle.ResponeThrowable responeThrowable) {
                        mINewPay.dismessDialog();
                        mINewPay.onFailed(responeThrowable.message);
                    }

                    @Override
                    public void onNext(RegateQrcode regateQrcode) {
                        // The aggregate-QR reply is reshaped into the same ShopByCode.DataBean the
                        // other lookup returns, so the view handles both through one callback.
                        if (regateQrcode.isSuccessed()) {
                            ShopByCode.DataBean shopByCode=new ShopByCode.DataBean();
                            // Amount is fixed to "0.00" and source type to 3. For example, a shop
                            // with id 12 and name A yields shopId 12, shopName A, amount "0.00"
                            // and sourceType 3.
                            shopByCode.setAmount("0.00");
                            shopByCode.setShopId(regateQrcode.getData().getId());
                            shopByCode.setShopName(regateQrcode.getData().getName());
                            shopByCode.setSourceType(3);
                            // Enabled comes from the isIsEnabled flag of the nested aggregate-pay
                            // info.
                            shopByCode.setEnabled(regateQrcode.getData().getShopAggregatePayInfo().isIsEnabled());
                            // The available-fund object is serialized to a JSON string with Gson,
                            // and that String is what gets stored on the DataBean.
                            shopByCode.setClientShopAggPayAvailableFund(new Gson().toJson(regateQrcode.getData().getClientShopAggPayAvailableFund()));
                            // true marks the data as built from an aggregate QR code. As in
                            // getShopByCode, the dialog is not dismissed on this path.
                            mINewPay.ShopByCode(shopByCode,true);
                        }else{
                            mINewPay.dismessDialog();
                            mINewPay.onFailed(regateQrcode.getMessage());
                        }
                    }
                });
        addSubscription(subscription);
    }
}
