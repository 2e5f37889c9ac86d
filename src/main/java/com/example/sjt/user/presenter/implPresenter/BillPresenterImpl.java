/*
 * Loads the member's bill entries for a date one page at a time. It sends the view the first page,
 * later pages, or an empty or no-more signal. getBill stores the date and resets the page to 1;
 * getBillMore reuses that date and moves to the next page, rolling the page back when that request
 * fails. Both requests run on IO with main-thread delivery and the same retryWhen policy.
 */
package com.example.sjt.user.presenter.implPresenter;

import com.example.sjt.user.Rxjava.ExceptionHandle;
import com.example.sjt.user.Rxjava.HttpCodeManagerSubscriber;
import com.example.sjt.user.Rxjava.HttpOffLineExpireFunc;
import com.example.sjt.user.api.RetrofitHelper;
import com.example.sjt.user.model.MemberBalanceList;
import com.example.sjt.user.presenter.IBillPresenter;
import com.example.sjt.user.presenter.implView.IBill;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 账单
 */

public class BillPresenterImpl extends BasePresenterImpl implements IBillPresenter {

    /**
     * One-based page counter that getBill sets to 1 and getBillMore increments.
     */
    private int Index=1;
    private IBill mIBill;
    /**
     * Date of the current bill list, set only by getBill and reused by every getBillMore call.
     */
    private String mDate;
    public BillPresenterImpl(IBill mIBill){
        if(mIBill==null)
            throw new IllegalArgumentException("IBill must not be null");
        this.mIBill=mIBill;
    }
    @Override
    public void getBill(String date) {
        mDate=date;
        Index=1;
        Subscription subscription= RetrofitHelper.builder()
                .getMemberBalanceList(Index,mDate)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .retryWhen(new HttpOffLineExpireFunc(3,1000))
                .subscribe(new HttpCodeManagerSubscriber<MemberBalanceList>() {
                    @Override
                    public void onCompleted() {

                    }
                    @Override
                    public void onError(ExceptionHandle.ResponeThrowable responeThrowable) {
                        mIBill.onFailed(responeThrowable.message);
                    }
                    @Override
                    public void onNext(MemberBalanceList memberBalanceList) {
                         if(memberBalanceList.isSuccessed()){
                             // An empty first page shows the empty state; any non-empty page is
                             // shown, whatever its size, without signalling the end.
                             if(memberBalanceList.getData().size()==0){
                                 mIBill.Empty();
                             }else
                                 mIBill.showData(memberBalanceList);
                         }else{
                             mIBill.onFailed(memberBalanceList.getMessage());
                         }
                    }
                });
        addSubscription(subscription);
    }

    @Override
    public void getBillMore() {
         // The page is advanced before the request and rolled back if that request fails. getBillMore
         // depends on getBill having set mDate first.
         Index++;
         // Captures the page this call asked for, so the callbacks can tell whether Index has
         // moved since the request started.
         final int page=Index;
         Subscription subscription=RetrofitHelper.builder()
                 .getMemberBalanceList(Index,mDate)
                 .subscribeOn(Schedulers.io())
                 .observeOn(AndroidSchedulers.mainThread())
                 .retryWhen(new HttpOffLineExpireFunc(3,1000))
                 .subscribe(new HttpCodeManagerSubscriber<MemberBalanceList>() {
                     @Override
                     public void onCompleted() {

                     }

                     @Override
                     public void onError(ExceptionHandle.ResponeThrowable responeThrowable) {
                        // Rolls back only if nothing else changed Index in the meantime. Example:
                        // two load-more calls push Index to 3 with pages 2 and 3 in flight; if
                        // page 2 fails, Index stays 3. After a getBill reset to 1, a late failure
                        // of page 2 also leaves Index at 1.
                        if(Index==page) Index--;
                        mIBill.onFailed(responeThrowable.message);
                     }

                     @Override
                     public void onNext(MemberBalanceList memberBalanceList) {
                         if(memberBalanceList.isSuccessed()){
                             if(memberBalanceList.getData().size()==0){
                                 // An empty later page ends paging, and the page counter stays
                                 // advanced.
                                 mIBill.Nomore();
                             }else
                                  mIBill.showDataMore(memberBalanceList);
                         }else{
                             // A server-side refusal is rolled back under the same condition as an
                             // error, so the next load-more asks for that page again.
                             if(Index==page) Index--;
                             mIBill.onFailed(memberBalanceList.getMessage());
                         }
                     }
                 });
         addSubscription(subscription);
    }
}
