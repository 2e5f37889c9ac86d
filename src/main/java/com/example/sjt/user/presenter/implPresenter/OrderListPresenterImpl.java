/*
 * Loads a member's order list page by page for an IOrderList view. getOrderList and
 * getOrderRefresh fetch the first page, and getOrderListMore fetches the next one. Each call
 * requests ten rows, runs the request on the io scheduler and delivers results on the Android main
 * thread. The view then gets Empty, showCommentData, showCommentDataMore, NotMore or onFailed. The
 * page number mIndex is state shared by the three methods, so a first-page call also resets where
 * the next getOrderListMore will start.
 */
package com.example.sjt.user.presenter.implPresenter;

import com.example.sjt.user.Rxjava.ExceptionHandle;
import com.example.sjt.user.Rxjava.HttpCodeManagerSubscriber;
import com.example.sjt.user.Rxjava.HttpOffLineExpireFunc;
import com.example.sjt.user.api.RetrofitHelper;
import com.example.sjt.user.model.OrderList;
import com.example.sjt.user.presenter.IOrderListPresenter;
import com.example.sjt.user.presenter.implView.IOrderList;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class OrderListPresenterImpl extends BasePresenterImpl implements IOrderListPresenter{
    private IOrderList mOrderCommentList;
    /**
     * Holds only the most recent request, because each method overwrites it just before
     * registering it.
     */
    private Subscription subscription;
    /**
     * The page last requested starts at 1, and getOrderList and getOrderRefresh reset it to 1, so
     * the first load-more call after either of them asks for page 2.
     */
    private int mIndex=1;
    public OrderListPresenterImpl(IOrderList mOrderCommentList) {
        // Rejecting null here means the callbacks below can call the view without checking it.
        if (mOrderCommentList==null){
            throw  new IllegalArgumentException("IOrderCommentList must not be null");
        }
        this.mOrderCommentList = mOrderCommentList;
    }

    @Override
    public void getOrderList(int type) {
        // The page is reset before the request is built because the page argument is read from
        // mIndex; the third argument fixes the page size at ten.
        mIndex=1;
        subscription=RetrofitHelper.builder()
                .getMemberOrderList(type,mIndex,10)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .retryWhen(new HttpOffLineExpireFunc(3,1000))
                .subscribe(new HttpCodeManagerSubscriber<OrderList>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(ExceptionHandle.ResponeThrowable responeThrowable) {

                        mOrderCommentList.onFailed(responeThrowable.message);
                    }

                    @Override
                    public void onNext(OrderList orderList) {
                        // A response can arrive without a transport error and still have
                        // isSuccessed false; its message then goes to onFailed just like an error.
                        if (orderList.isSuccessed()){
                            if (orderList.getData().getRows().size()==0){
                                mOrderCommentList.Empty();
                            }else{
                                mOrderCommentList.showCommentData(orderList);
                                // A first page shorter than the page size means nothing more can
                                // be loaded: 7 rows calls showCommentData, then NotMore. Exactly
                                // 10 rows keeps load-more available, and the next page may come
                                // back empty.
                                if (orderList.getData().getRows().size()<10){
                                    mOrderCommentList.NotMore();
                                }
                            }
                        }else{
                            mOrderCommentList.onFailed(orderList.getMessage());
                        }
                    }
                });
        // Registering the subscription with the base presenter ties it to that presenter's
        // lifecycle handling. getOrderListMore and getOrderRefresh register theirs the same way.
        addSubscription(subscription);
    }

    @Override
    public void getOrderListMore(int type) {
       // The page number is advanced before the request is sent and is rolled back when the
       // request fails. After a failed page 3, the next call asks for page 3 again.
       mIndex=mIndex+1;
       // The requested page is captured so the rollbacks below can tell whether another call
       // changed mIndex while this request was in flight.
       final int page=mIndex;
        subscription=RetrofitHelper.builder()
                .getMemberOrderList(type,mIndex,10)
                .subscribeOn(Schedulers.io())
                .retryWhen(new HttpOffLineExpireFunc(3,1000))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new HttpCodeManagerSubscriber<OrderList>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(ExceptionHandle.ResponeThrowable responeThrowable) {
                        // The page is rolled back only if mIndex still equals this request's page.
                        // If a refresh reset it to 1 in the meantime, 1 is kept rather than
                        // overwritten with page minus one.
                        if (mIndex==page){
                            mIndex=page-1;
                        }
                        mOrderCommentList.onFailed(responeThrowable.message);
                    }

                    @Override
                    public void onNext(OrderList orderList) {
                        if (orderList.isSuccessed()) {
                            // For later pages an empty result is the end signal; a short but
                            // non-empty page is appended and does not trigger NotMore here.
                            if (orderList.getData().getRows().size() == 0) {
                                mOrderCommentList.NotMore();
                            } else {
                                mOrderCommentList.showCommentDataMore(orderList);
                            }
                        }else{
                            if (mIndex==page){
                                mIndex=page-1;
                            }
                            mOrderCommentList.onFailed(orderList.getMessage());
                        }
                    }
                });
        addSubscription(subscription);
    }

    @Override
    public void getOrderRefresh(int type) {
        // Refresh takes the same first-page path as getOrderList and resets mIndex, so paging
        // starts again from page 1.
        mIndex=1;
        subscription=RetrofitHelper.builder()
                .getMemberOrderList(type,mIndex,10)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .retryWhen(new HttpOffLineExpireFunc(3,1000))
                .subscribe(new HttpCodeManagerSubscriber<OrderList>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(ExceptionHandle.ResponeThrowable responeThrowable) {
                        mOrderCommentList.onFailed(responeThrowable.message);
                    }

                    @Override
                    public void onNext(OrderList orderList) {
                        if (orderList.isSuccessed()){
                            if (orderList.getData().getRows().size()==0){
                                mOrderCommentList.Empty();

                            }else{
                                mOrderCommentList.showCommentData(orderList);
                                if (orderList.getData().getRows().size()<10){
                                    mOrderCommentList.NotMore();
                                }
                            }
                        }else{
                            mOrderCommentList.onFailed(orderList.getMessage());
                        }
                    }
                });
        addSubscription(subscription);
    }
}
