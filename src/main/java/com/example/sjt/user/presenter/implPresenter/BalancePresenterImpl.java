/*
 * Loads the member balance list page by page, 20 rows at a time. It tells the view whether to show
 * rows, an empty state, or that no more pages exist. getBalanceDate restarts at page 1 and
 * getBalanceDateMore advances mIndex, so the first-page load must come before load-more for the
 * counter to match the list on screen. Both requests run on IO, deliver on the main thread and
 * pass through the same retryWhen policy.
 */
package com.example.sjt.user.presenter.implPresenter;

import com.example.sjt.user.Rxjava.ExceptionHandle;
import com.example.sjt.user.Rxjava.HttpCodeManagerSubscriber;
import com.example.sjt.user.Rxjava.HttpOffLineExpireFunc;
import com.example.sjt.user.api.RetrofitHelper;
import com.example.sjt.user.model.BalancePageList;
import com.example.sjt.user.presenter.IBalancePresenter;
import com.example.sjt.user.presenter.implView.IBalance;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 *  余额
 */

public class BalancePresenterImpl  extends BasePresenterImpl implements IBalancePresenter{

    private IBalance mBalance;
    /**
     * One-based page number shared by both loaders; the first-page load resets it and the
     * load-more call advances it.
     */
    private int mIndex=1;
    private Subscription subscription;
    public BalancePresenterImpl(IBalance mBalance){
        if(mBalance==null)
            throw new IllegalArgumentException("IBalance must not be null");
        this.mBalance=mBalance;
    }
    @Override
    public void getBalanceDate(String sid,int moneyid) {
            // Restarting at page 1 makes the next load-more request page 2, however far an earlier
            // list had been paged.
            mIndex=1;
            subscription= RetrofitHelper.builder()
                    .getMemberBalancePageList(sid,moneyid,20,mIndex)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .retryWhen(new HttpOffLineExpireFunc(3,1000))
                    .subscribe(new HttpCodeManagerSubscriber<BalancePageList>() {
                        @Override
                        public void onError(ExceptionHandle.ResponeThrowable responeThrowable) {
                            // A failed first page leaves nothing to show, so besides the error
                            // message the view is told the list is empty and that paging is
                            // finished.
                            mBalance.onFailed(responeThrowable.message);
                            mBalance.Empty();
                            mBalance.NotMore();
                        }

                        @Override
                        public void onCompleted() {

                        }

                        @Override
                        public void onNext(BalancePageList balancePageList) {
                            if(balancePageList.isSuccess()){
                                // With the page size fixed at 20, the row count decides the state:
                                // 0 rows shows the empty state, 13 rows are shown and paging
                                // stops, and 20 rows are shown with paging left open because
                                // another page may follow.
                                if(balancePageList.getData().getRows().size()==0){
                                    mBalance.Empty();
                                }else if(balancePageList.getData().getRows().size()<20){
                                    mBalance.showBalance(balancePageList.getData().getRows());
                                    mBalance.NotMore();
                                }else
                                    mBalance.showBalance(balancePageList.getData().getRows());
                            }else{
                                mBalance.onFailed(balancePageList.getMessage());
                            }
                        }
                    });
        addSubscription(subscription);
    }

    @Override
    public void getBalanceDateMore(String sid,int moneyid) {
         // The page is advanced before the request, and it is rolled back if the request
         // fails, so a retry after an error asks for the same page again.
         mIndex++;
        // This request is stored in the field and passed to addSubscription, like the
        // first-page request.
        subscription= RetrofitHelper.builder()
                .getMemberBalancePageList(sid,moneyid,20,mIndex)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .retryWhen(new HttpOffLineExpireFunc(3,1000))
                .subscribe(new HttpCodeManagerSubscriber<BalancePageList>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(ExceptionHandle.ResponeThrowable responeThrowable) {
                        mIndex--;
                        mBalance.onFailed(responeThrowable.message);
                    }

                    @Override
                    public void onNext(BalancePageList balancePageList) {
                        if(balancePageList.isSuccess()){
                            // Load-more treats only an empty page as the end; a short page such as
                            // 7 rows is appended and paging stays open until a later request
                            // returns 0 rows.
                            if(balancePageList.getData().getRows().size()==0){
                                mBalance.NotMore();
                            }else
                                mBalance.showBalanceMore(balancePageList.getData().getRows());
                        }else {
                            mBalance.onFailed(balancePageList.getMessage());
                        }
                    }
                });
        addSubscription(subscription);

    }
}
