/*
 * Presenter that pages through the privilege order list for an IPurchaseView, ten items per
 * request. getPurchase restarts at page 1 and reports either an empty state or the first page.
 * getMorePurchase requests the next page and reports either that there are no more items or the
 * extra rows. The current page is kept in mIndex, which both methods share, so load-more pages
 * follow on from the last refresh. Requests run on the IO scheduler with retryWhen and report back
 * on the main thread.
 */
package com.example.sjt.user.sports.persenter.implPresenter;

import com.example.sjt.user.Rxjava.ExceptionHandle;
import com.example.sjt.user.Rxjava.HttpCodeManagerSubscriber;
import com.example.sjt.user.Rxjava.HttpOffLineExpireFunc;
import com.example.sjt.user.api.RetrofitHelper;
import com.example.sjt.user.presenter.implPresenter.BasePresenterImpl;
import com.example.sjt.user.shop.bean.PrivilegeOrderListBean;
import com.example.sjt.user.sports.persenter.IPurchasePresenter;
import com.example.sjt.user.sports.persenter.implView.IPurchaseView;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class PurchasePresenterImpl extends BasePresenterImpl implements IPurchasePresenter {

    private IPurchaseView mPurchaseView;
    /**
     * Number of the last page requested: set to 1 by getPurchase, incremented by getMorePurchase
     * and decremented again when that request errors. Example: after a refresh it is 1, a
     * load-more raises it to 2, and a failed load-more returns it to 1, so the next attempt asks
     * for page 2 again.
     */
    private int mIndex;

    public PurchasePresenterImpl(IPurchaseView mPurchaseView) {

        // A null view is rejected so the callbacks never need to check it.
        if (mPurchaseView == null) {
            throw new IllegalArgumentException("iPurchaseView must not be null");
        }

        this.mPurchaseView = mPurchaseView;

    }

    @Override
    public void getPurchase() {
        // Resetting to page 1 discards any earlier paging, so a refresh always starts from the
        // first page.
        mIndex = 1;

        Subscription subscription = RetrofitHelper.builder().getPrivilegeOrderList(mIndex, 10)
                .retryWhen(new HttpOffLineExpireFunc(3, 3000))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new HttpCodeManagerSubscriber<PrivilegeOrderListBean>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(ExceptionHandle.ResponeThrowable e) {
                        mPurchaseView.onFailed(e.message);
                    }

                    @Override
                    public void onNext(PrivilegeOrderListBean privilegeOrderListBean) {
                        if (privilegeOrderListBean.isSuccessed()) {
                            // An empty first page means there are no orders at all, so the empty
                            // state is shown instead of an empty list.
                            if (privilegeOrderListBean.getData().size() == 0) {
                                mPurchaseView.showEmpty();
                            } else {
                                mPurchaseView.showPurchase(privilegeOrderListBean.getData());
                            }
                        } else {
                            mPurchaseView.onFailed(privilegeOrderListBean.getMessage());
                        }
                    }
                });
        addSubscription(subscription);
    }

    @Override
    public void getMorePurchase() {
        // The page is advanced before the request, so the call below asks for the page after the
        // last one loaded.
        mIndex++;
        Subscription subscription1 = RetrofitHelper.builder().getPrivilegeOrderList(mIndex, 10)
                .retryWhen(new HttpOffLineExpireFunc(3, 3000))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new HttpCodeManagerSubscriber<PrivilegeOrderListBean>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(ExceptionHandle.ResponeThrowable e) {
                        // Rolls back the advance so the failed page is requested again on the next
                        // load-more.
                        mIndex--;
                        mPurchaseView.onFailed(e.message);
                    }

                    @Override
                    public void onNext(PrivilegeOrderListBean privilegeOrderListBean) {
                        if (privilegeOrderListBean.isSuccessed()) {
                            if (privilegeOrderListBean.getData().size() == 0) {
                                // An empty page here means the previous page was the last one.
                                mPurchaseView.NotMore();
                            } else {
                                mPurchaseView.showMorePurchase(privilegeOrderListBean.getData());
                            }
                        } else {
                            mPurchaseView.onFailed(privilegeOrderListBean.getMessage());
                        }
                    }
                });
        addSubscription(subscription1);
    }
}
