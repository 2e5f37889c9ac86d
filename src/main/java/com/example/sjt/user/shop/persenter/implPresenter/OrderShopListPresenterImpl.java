/*
 * Loads a paged list of shop orders for a given score type and status, and deletes or cancels
 * single orders, reporting every outcome to the IOrderShopList view held since construction. A
 * refresh resets the shared page counter to 1 and a load-more advances it, so pages line up only
 * when a refresh runs first. Each request is an Rx stream whose subscription is handed to the base
 * presenter through addSubscription. Delete and cancel show a waiting dialog first and report
 * success through OrderTypeChange with a numeric code.
 */
package com.example.sjt.user.shop.persenter.implPresenter;

import com.example.sjt.user.Rxjava.ExceptionHandle;
import com.example.sjt.user.Rxjava.HttpCodeManagerSubscriber;
import com.example.sjt.user.Rxjava.HttpOffLineExpireFunc;
import com.example.sjt.user.api.RetrofitHelper;
import com.example.sjt.user.presenter.implPresenter.BasePresenterImpl;
import com.example.sjt.user.shop.bean.DelCancelOrderBean;
import com.example.sjt.user.shop.bean.OrderItemShopList;
import com.example.sjt.user.shop.persenter.IOrderShopListPresenter;
import com.example.sjt.user.shop.persenter.implView.IOrderShopList;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class OrderShopListPresenterImpl extends BasePresenterImpl implements IOrderShopListPresenter {
    /**
     * Receives every list result, empty state, failure message and dialog toggle; the constructor
     * rejects null, so the callbacks call it without checks.
     */
    private IOrderShopList mOrderShopList;

    public OrderShopListPresenterImpl(IOrderShopList orderShopList) {
        if (orderShopList == null) {
            throw new IllegalArgumentException("IOrderShopList must not be null");
        }
        mOrderShopList = orderShopList;
    }

    /**
     * Page counter shared by refresh and load-more; every list request sends 10 as the page size.
     */
    int pageindex = 1, pagesize = 10;

    /**
     * Refresh always requests page 1, and a successful response with no orders goes to empty()
     * rather than result(). An unsuccessful response and a transport error both end in onFailed,
     * with the server message or the exception message.
     */
    @Override
    public void getIOrderShopList(int scoreType, int status) {
        pageindex = 1;
        // retryWhen lets HttpOffLineExpireFunc decide whether to resubscribe after an error, so
        // onError only sees errors that it passes on.
        Subscription subscription = RetrofitHelper.builder().GetOrderItemShopList(scoreType, status, pageindex, pagesize)
                .retryWhen(new HttpOffLineExpireFunc(3, 3000))
                .subscribeOn(Schedulers.io())//开启新线程
                .observeOn(AndroidSchedulers.mainThread())//回调完成Android主线程

                .subscribe(new HttpCodeManagerSubscriber<OrderItemShopList>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(ExceptionHandle.ResponeThrowable responeThrowable) {
                        mOrderShopList.onFailed(responeThrowable.message);
                    }

                    @Override
                    public void onNext(OrderItemShopList orderItemShopList) {
                        if (orderItemShopList.isSuccessed()) {
                            if (orderItemShopList.getData().size() == 0) {
                                mOrderShopList.empty();
                            } else {
                                mOrderShopList.result(orderItemShopList.getData());

                            }
                        } else {
                            mOrderShopList.onFailed(orderItemShopList.getMessage());
                        }
                    }
                });

        addSubscription(subscription);
    }

    /**
     * A successful empty page is reported through NotMore() and keeps the advanced counter; if
     * page 3 comes back empty, pageindex stays 3 and the next call requests page 4.
     */
    @Override
    public void getIOrderShopMoreList(int scoreType, int status) {
        // The page is advanced before the request and rolled back if it fails or comes back
        // unsuccessful, so a retried load-more asks for the same page again.
        pageindex++;
        // Records which page this request was for, so the rollbacks below can tell whether the
        // counter has moved since.
        final int requestedPage = pageindex;
        Subscription subscription = RetrofitHelper.builder().GetOrderItemShopList(scoreType, status, pageindex, pagesize)
                .retryWhen(new HttpOffLineExpireFunc(3, 3000))
                .subscribeOn(Schedulers.io())//开启新线程
                .observeOn(AndroidSchedulers.mainThread())//回调完成Android主线程

                .subscribe(new HttpCodeManagerSubscriber<OrderItemShopList>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(ExceptionHandle.ResponeThrowable responeThrowable) {
                        // Rolls back only if no refresh or later load-more changed the counter
                        // meanwhile: from page 3 this call requests 4 and a failure returns the
                        // counter to 3, but if a refresh has reset it to 1, then 1 == 4 is false
                        // and the reset is kept.
                        if (pageindex == requestedPage) pageindex--;
                        mOrderShopList.onFailed(responeThrowable.message);
                    }

                    @Override
                    public void onNext(OrderItemShopList orderItemShopList) {
                        if (orderItemShopList.isSuccessed()) {
                            if (orderItemShopList.getData().size() == 0) {
                                mOrderShopList.NotMore();
                            } else {
                                mOrderShopList.resultMore(orderItemShopList.getData());

                            }
                        } else {
                            if (pageindex == requestedPage) pageindex--;
                            mOrderShopList.onFailed(orderItemShopList.getMessage());
                        }
                    }
                });

        addSubscription(subscription);
    }

    /**
     * Deletes the order identified by bill; the dialog shown here is dismissed in both onError and
     * onNext before anything else reaches the view.
     */
    @Override
    public void DeleteAppApiOrder(String bill) {
        mOrderShopList.showDialog("请稍候");
        Subscription subscription = RetrofitHelper.builder().AppApiOrderDelete(bill)
                .retryWhen(new HttpOffLineExpireFunc(3, 3000))
                .subscribeOn(Schedulers.io())//开启新线程
                .observeOn(AndroidSchedulers.mainThread())//回调完成Android主线程

                .subscribe(new HttpCodeManagerSubscriber<DelCancelOrderBean>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(ExceptionHandle.ResponeThrowable responeThrowable) {
                        mOrderShopList.dismessDialog();
                        mOrderShopList.onFailed(responeThrowable.message);
                    }

                    @Override
                    public void onNext(DelCancelOrderBean delCancelOrderBean) {
                        mOrderShopList.dismessDialog();
                        if (delCancelOrderBean.isSuccessed()) {
                            // Success needs both the outer response flag and the nested result
                            // flag, otherwise the nested message is shown. Code 2 marks a deletion
                            // for OrderTypeChange, where cancellation passes 1.
                            if (delCancelOrderBean.getData().getData().isSuccessedX()) {
                                mOrderShopList.OrderTypeChange("删除成功",2);
                            } else {

                                mOrderShopList.onFailed(delCancelOrderBean.getData().getData().getMessageX());
                            }

                        } else {
                            mOrderShopList.onFailed(delCancelOrderBean.getMessage());
                        }
                    }
                });

        addSubscription(subscription);
    }

    /**
     * Follows the same flow as deletion against the cancel endpoint, reporting success with code
     * 1.
     */
    @Override
    public void CancelAppApiOrder(String bill) {
        mOrderShopList.showDialog("请稍候");
        Subscription subscription = RetrofitHelper.builder().AppApiOrderCancel(bill)
                .retryWhen(new HttpOffLineExpireFunc(3, 3000))
                .subscribeOn(Schedulers.io())//开启新线程
                .observeOn(AndroidSchedulers.mainThread())//回调完成Android主线程

                .subscribe(new HttpCodeManagerSubscriber<DelCancelOrderBean>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(ExceptionHandle.ResponeThrowable responeThrowable) {
                        mOrderShopList.dismessDialog();
                        mOrderShopList.onFailed(responeThrowable.message);
                    }

                    @Override
                    public void onNext(DelCancelOrderBean delCancelOrderBean) {
                        mOrderShopList.dismessDialog();
                        if (delCancelOrderBean.isSuccessed()) {
                            if (delCancelOrderBean.getData().getData().isSuccessedX()) {
                                mOrderShopList.OrderTypeChange("取消成功",1);
                            } else {

                                mOrderShopList.onFailed(delCancelOrderBean.getData().getData().getMessageX());
                            }

                        } else {
                            mOrderShopList.onFailed(delCancelOrderBean.getMessage());
                        }
                    }
                });

        addSubscription(subscription);
    }
}
