/*
 * Drives a paged coupon list. getCouponList stores the filter and page parameters and loads a
 * first page, choosing between a list, an empty view, or an empty list plus a no-more signal.
 * getCouponMoreList reuses the stored parameters with the next page index and appends through
 * showMoreList. That makes getCouponList a precondition for paging. A parameterless overload sends
 * a request whose result is discarded. All requests run on an IO thread with retries from
 * HttpOffLineExpireFunc and report on the main thread.
 */
package com.example.sjt.user.presenter.implPresenter;

import com.example.sjt.user.Rxjava.ExceptionHandle;
import com.example.sjt.user.Rxjava.HttpCodeManagerSubscriber;
import com.example.sjt.user.Rxjava.HttpOffLineExpireFunc;
import com.example.sjt.user.api.RetrofitHelper;
import com.example.sjt.user.model.CouponListBean;
import com.example.sjt.user.presenter.ICouponListPresenter;
import com.example.sjt.user.presenter.implView.ICouponListView;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * @描述 优惠券列表的页面中控实现类
 */

public class CouponListPresenterImpl extends BasePresenterImpl implements ICouponListPresenter {
    private ICouponListView mCouponListView;

    /**
     * These five values are kept from the last getCouponList call so that getCouponMoreList
     * repeats the same filter; before that call they are all zero.
     */
    private int mState; //状态
    private int mShopID;//门店的编号
    private int mTypeId;
    private int mPageIndex;//第几页
    private int mPagesize;//多少条数据

    public CouponListPresenterImpl(ICouponListView couponListView) {
        if (couponListView == null)
            throw new IllegalArgumentException("ICouponListView must not be null");
        mCouponListView = couponListView;
    }

    @Override
    public void getCouponList(int state, int ShopID, int TypeID, int pageindex, int pagesize) {
        // Stored before the request is sent, so they are kept even if this request fails, and a
        // later getCouponMoreList continues from pageindex + 1.
        mState = state;
        mShopID = ShopID;
        mTypeId = TypeID;
        mPageIndex = pageindex;
        mPagesize = pagesize;
        Subscription subscription = RetrofitHelper.builder().getAllCouponListByShopAndType(mState, mShopID, mTypeId, mPageIndex, mPagesize)
                .retryWhen(new HttpOffLineExpireFunc(3, 3000))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new HttpCodeManagerSubscriber<CouponListBean>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(ExceptionHandle.ResponeThrowable e) {
                        mCouponListView.onFailed(e.message);
                    }

                    @Override
                    public void onNext(CouponListBean list) {
                        if (list.isSuccessed()) {
                            // An empty page is handled by state: with state 2 the view gets
                            // showList with the empty list followed by notMore; with any other
                            // state it gets emptyList only.
                            if (list.getData().getList().size() == 0) {
                                if (state == 2) {
                                    mCouponListView.showList(list.getData().getList());
                                    mCouponListView.notMore();
                                } else {
                                    mCouponListView.emptyList();
                                }
                            } else {
                                // A non-empty first page replaces the view's list through
                                // showList, as opposed to showMoreList, which getCouponMoreList
                                // uses to append.
                                mCouponListView.showList(list.getData().getList());
                            }
                        } else {
                            mCouponListView.onFailed(list.getMessage());
                        }
                    }
                });
        addSubscription(subscription);
    }

    /**
     * 发起固定参数的请求，结果不做处理
     */
    @Override
    public void getCouponList() {
        Subscription subscription = RetrofitHelper.builder().getAllCouponListByShopAndType(4, 0, 3, 0, 0)
                .retryWhen(new HttpOffLineExpireFunc(3, 3000))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new HttpCodeManagerSubscriber<CouponListBean>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(ExceptionHandle.ResponeThrowable e) {
                    }

                    @Override
                    public void onNext(CouponListBean list) {
                    }
                });
        addSubscription(subscription);
    }

    @Override
    public void getCouponMoreList() {
        // The index is incremented before the request and rolled back if the request fails, so
        // from index 1 a failed load of 2 makes the next call ask for 2 again.
        mPageIndex++;
        Subscription subscription = RetrofitHelper.builder().getAllCouponListByShopAndType(mState, mShopID, mTypeId, mPageIndex, mPagesize)
                .retryWhen(new HttpOffLineExpireFunc(3, 3000))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new HttpCodeManagerSubscriber<CouponListBean>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(ExceptionHandle.ResponeThrowable e) {
                        mPageIndex--;
                        mCouponListView.onFailed(e.message);
                    }

                    @Override
                    public void onNext(CouponListBean list) {
                        // Only onError undoes the increment; a response flagged unsuccessful, or
                        // an empty page, keeps the advanced index, so after an empty page 3 the
                        // next call asks for page 4.
                        if (list.isSuccessed()) {
                            if (list.getData().getList().size() == 0) {
                                // An empty page calls notMore instead of showMoreList, so the
                                // items already shown stay in place.
                                mCouponListView.notMore();
                            } else {
                                mCouponListView.showMoreList(list.getData().getList());
                            }
                        } else {
                            mCouponListView.onFailed(list.getMessage());
                        }
                    }
                });
        addSubscription(subscription);
    }
}
