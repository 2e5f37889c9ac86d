/*
 * Loads a paged list of balance records for one type and pushes the results to an IBillType view,
 * with a page counter shared by all requests. getBill starts again from page 1 and reports an
 * empty list, a short final page or a full page. getBillMore moves the counter on by one and rolls
 * it back when the request fails. Every request runs on the io scheduler, delivers on the Android
 * main thread and is passed to addSubscription from the base presenter. getBill must run before
 * getBillMore: otherwise mIndex starts at its default 0, and the first getBillMore asks for page 1
 * as a "more" page.
 */
package com.example.sjt.user.presenter.implPresenter;

import com.example.sjt.user.Rxjava.ExceptionHandle;
import com.example.sjt.user.Rxjava.HttpCodeManagerSubscriber;
import com.example.sjt.user.Rxjava.HttpOffLineExpireFunc;
import com.example.sjt.user.api.RetrofitHelper;
import com.example.sjt.user.model.BillType;
import com.example.sjt.user.presenter.IBillTypePresenter;
import com.example.sjt.user.presenter.implView.IBillType;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class BillTypePresenterImpl extends BasePresenterImpl implements IBillTypePresenter {

    /**
     * The view that receives every outcome. The constructor guarantees it is non-null, so the
     * callbacks never check it.
     */
    private IBillType mIBill;
    /**
     * Overwritten by each request. Each request is also passed to addSubscription, so this field
     * only points at the latest one.
     */
    private Subscription subscription;
    /**
     * Page number of the last page requested. Both getBill overloads set it to 1, getBillMore
     * raises it by one, and getBillMore's failure paths lower it again.
     */
    private int mIndex;

    public BillTypePresenterImpl(IBillType IBill) {
        if (IBill == null) {
            throw new IllegalArgumentException("IBillType must not be null");
        }
        mIBill = IBill;
    }

    /**
     * Starts paging from page 1 and sends 10 as the third argument. The row count of the reply
     * decides which view callbacks run.
     */
    @Override
    public void getBill(int type) {
        mIndex = 1;
        // retryWhen resubscribes the request according to HttpOffLineExpireFunc built with 3 and
        // 1000. Only failures left after that reach onError.
        subscription = RetrofitHelper.builder().getMemberMoneyBalanceList(type, mIndex, 10)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .retryWhen(new HttpOffLineExpireFunc(3, 1000))
                .subscribe(new HttpCodeManagerSubscriber<BillType>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(ExceptionHandle.ResponeThrowable responeThrowable) {
                        // Reports the handled message and leaves the view's current list
                        // untouched.
                        mIBill.onFailed(responeThrowable.message);
                    }

                    @Override
                    public void onNext(BillType billType) {
                        if (billType.isSuccessed()) {
                            // With 0 rows, only the totals are shown through Empty. With 7 rows,
                            // showData runs and then END, because fewer than 10 rows means there
                            // is no later page. With exactly 10 rows, only showData runs, so more
                            // can still be loaded.
                            if(billType.getData().getRow().size()==0){
                                mIBill.Empty(billType.getData().getAllAmount(),billType.getData().getMonthAmount());
                            }else if(billType.getData().getRow().size()<10){
                                mIBill.showData(billType);
                                mIBill.END();
                            }else {
                                mIBill.showData(billType);
                            }
                        } else {
                            mIBill.onFailed(billType.getMessage());
                        }
                    }
                });
        addSubscription(subscription);
    }

    /**
     * Same flow as getBill(type), but passes page where the other overload passes the fixed 10,
     * still starting at mIndex 1. The size checks below still compare against 10, so a reply of 15
     * rows only reaches showData.
     */
    @Override
    public void getBill(int type, int page) {
        mIndex = 1;
        subscription = RetrofitHelper.builder().getMemberMoneyBalanceList(type, mIndex, page)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .retryWhen(new HttpOffLineExpireFunc(3, 1000))
                .subscribe(new HttpCodeManagerSubscriber<BillType>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(ExceptionHandle.ResponeThrowable responeThrowable) {
                        mIBill.onFailed(responeThrowable.message);
                    }

                    @Override
                    public void onNext(BillType billType) {
                        if (billType.isSuccessed()) {
                            if(billType.getData().getRow().size()==0){
                                mIBill.Empty(billType.getData().getAllAmount(),billType.getData().getMonthAmount());
                            }else if(billType.getData().getRow().size()<10){
                                mIBill.showData(billType);
                                mIBill.END();
                            }else {
                                mIBill.showData(billType);
                            }
                        } else {
                            mIBill.onFailed(billType.getMessage());
                        }
                    }
                });
        addSubscription(subscription);
    }

    /**
     * Asks for the next page with 10 as the third argument and appends it through showMoreData
     * instead of replacing the list.
     */
    @Override
    public void getBillMore(int type) {
        // The counter is increased before the call and is undone on failure, so a retry after
        // an error asks for the same page again.
        mIndex++;
        // This subscription is passed to addSubscription, like the ones from getBill.
        subscription = RetrofitHelper.builder().getMemberMoneyBalanceList(type, mIndex, 10)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .retryWhen(new HttpOffLineExpireFunc(3, 1000))
                .subscribe(new HttpCodeManagerSubscriber<BillType>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(ExceptionHandle.ResponeThrowable responeThrowable) {
                        mIndex--;
                        mIBill.onFailed(responeThrowable.message);
                    }

                    @Override
                    public void onNext(BillType billType) {
                        if (billType.isSuccessed()) {
                            // Only an empty page ends paging here. A short page, such as 4 rows,
                            // still goes to showMoreData, and END arrives on the next call when it
                            // returns 0 rows.
                            if(billType.getData().getRow().size()==0){
                                mIBill.END();
                            }else {
                                mIBill.showMoreData(billType);
                            }
                        }else {
                            mIndex--;
                            mIBill.onFailed(billType.getMessage());
                        }
                    }
                });
        addSubscription(subscription);
    }
}
