/*
 * Pages through card use records ten at a time for an IUseRecordsView. getUseRecords restarts at
 * page 1 and reports through either showEmpty or showPurchase. getUseMoreRecords asks for the next
 * page and reports through NotMore or showMorePurchase. mIndex is the only state the two methods
 * share, so page numbers line up only when the first load has run before any more-loads.
 */
package com.example.sjt.user.sports.persenter.implPresenter;

import com.example.sjt.user.Rxjava.ExceptionHandle;
import com.example.sjt.user.Rxjava.HttpCodeManagerSubscriber;
import com.example.sjt.user.Rxjava.HttpOffLineExpireFunc;
import com.example.sjt.user.api.RetrofitHelper;
import com.example.sjt.user.presenter.implPresenter.BasePresenterImpl;
import com.example.sjt.user.shop.bean.CarduseRecgetListBean;
import com.example.sjt.user.sports.persenter.IUseRecordsPresenter;
import com.example.sjt.user.sports.persenter.implView.IUseRecordsView;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class UseRecordsPresenterImpl extends BasePresenterImpl implements IUseRecordsPresenter {

    private IUseRecordsView mUseRecordsView;

    /**
     * Starts at 0, so a getUseMoreRecords call made before getUseRecords requests page 1, and the
     * view receives that page as more records.
     */
    private int mIndex ;//第几页

    public UseRecordsPresenterImpl(IUseRecordsView useRecordsView) {
        if (useRecordsView == null )throw new IllegalArgumentException("IUseRecordsView must not be null");
        mUseRecordsView = useRecordsView;
    }

    @Override
    public void getUseRecords() {
        // Resetting to 1 makes a refresh start over, however far earlier more-loads advanced the
        // page.
        mIndex = 1;
        // The page size is fixed at 10 here and in getUseMoreRecords; both must stay equal, or
        // consecutive pages would overlap or skip records.
        Subscription subscription = RetrofitHelper.builder().carduseRecgetList(
                mIndex,10)
                .retryWhen(new HttpOffLineExpireFunc(3,3000))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new HttpCodeManagerSubscriber<CarduseRecgetListBean>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(ExceptionHandle.ResponeThrowable e) {
                        mUseRecordsView.onFailed(e.message);
                    }

                    @Override
                    public void onNext(CarduseRecgetListBean carduseRecgetListBean) {
                        if (carduseRecgetListBean.isSuccessed()){
                            // An empty first page goes to showEmpty instead of an empty list, so
                            // the view can show its empty state.
                            if (carduseRecgetListBean.getData().size() == 0){
                                mUseRecordsView.showEmpty();
                            }else mUseRecordsView.showPurchase(carduseRecgetListBean.getData());
                        }else mUseRecordsView.onFailed(carduseRecgetListBean.getMessage());
                    }
                });
        addSubscription(subscription);


    }

    @Override
    public void getUseMoreRecords() {
        // The page is advanced before the request and rolled back on failure, so after a
        // failed load the next "more" call asks for the same page. Example: page 2 fails,
        // mIndex goes back to 1, next call asks for page 2.
        mIndex ++;
        // The request uses the already incremented mIndex. For example, after getUseRecords sets
        // it to 1, the first call here asks for page 2 with size 10.
        Subscription subscription = RetrofitHelper.builder().carduseRecgetList(
                mIndex,10)
                .retryWhen(new HttpOffLineExpireFunc(3,3000))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new HttpCodeManagerSubscriber<CarduseRecgetListBean>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(ExceptionHandle.ResponeThrowable e) {
                        mIndex --;
                        mUseRecordsView.onFailed(e.message);
                    }

                    @Override
                    public void onNext(CarduseRecgetListBean carduseRecgetListBean) {
                        // Here an empty page marks the end of the list through NotMore, whereas an
                        // empty first page in getUseRecords goes to showEmpty.
                        if (carduseRecgetListBean.isSuccessed()){
                            if (carduseRecgetListBean.getData().size() == 0){
                                mUseRecordsView.NotMore();
                            }else mUseRecordsView.showMorePurchase(carduseRecgetListBean.getData());
                        }else mUseRecordsView.onFailed(carduseRecgetListBean.getMessage());
                    }
                });
        // Registered like the first-page request, so both kinds of load are held by the base
        // presenter.
        addSubscription(subscription);
    }
}
