/*
 * Loads a user's voucher list page by page for the IMoiveTicket view. getMoiveTicket sets the page
 * cursor mIndex from its argument and shows the result as a fresh list. getMoreMoiveTicket moves
 * the cursor one page on, appends the result and reports NoMore for an empty page. Both requests
 * run on the IO scheduler with callbacks on the main thread, and any error or unsuccessful
 * response goes to onFailed.
 */
package com.example.sjt.user.movie.presenter.implPresenter;

import com.example.sjt.user.Rxjava.ExceptionHandle;
import com.example.sjt.user.Rxjava.HttpCodeManagerSubscriber;
import com.example.sjt.user.Rxjava.HttpOffLineExpireFunc;
import com.example.sjt.user.api.RetrofitHelper;
import com.example.sjt.user.movie.bean.UserVoucherList;
import com.example.sjt.user.movie.presenter.IMoiveTicketPresenter;
import com.example.sjt.user.movie.presenter.implView.IMoiveTicket;
import com.example.sjt.user.presenter.implPresenter.BasePresenterImpl;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class MoiveTicketPresenterImpl extends BasePresenterImpl implements IMoiveTicketPresenter {
    IMoiveTicket mIMoiveTicket;
    private Subscription subscription;
    /**
     * Page cursor shared by both load methods. It starts at 0, so a more call made before any
     * first load asks for page 1.
     */
    private int mIndex = 0;

    public MoiveTicketPresenterImpl(IMoiveTicket iMoiveTicket) {
        if (iMoiveTicket == null) {
            throw new IllegalArgumentException("IMoiveTicket must not be null");
        }
        this.mIMoiveTicket = iMoiveTicket;
    }

    /**
     * Callers must pass the same type and pageSize to later more calls so that those pages
     * continue this list.
     */
    @Override
    public void getMoiveTicket(int type, int page, int pageSize) {
        mIndex = page;
        subscription = RetrofitHelper.builder()
                .GetUserVoucherList(type, mIndex, pageSize)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .retryWhen(new HttpOffLineExpireFunc(3, 1000))
                .subscribe(new HttpCodeManagerSubscriber<UserVoucherList>() {
                    @Override
                    public void onError(ExceptionHandle.ResponeThrowable responeThrowable) {
                        mIMoiveTicket.onFailed(responeThrowable.message);
                    }

                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onNext(UserVoucherList voucherList) {

                        // A successful first page is shown even when it is empty; only the more
                        // path checks for an empty page.
                        if (voucherList.isSuccessed()) {

                            mIMoiveTicket.ShowMoiveTicket(voucherList.getData());
                        } else {
                            mIMoiveTicket.onFailed(voucherList.getMessage());
                        }
                    }
                });
        // Registers the subscription with BasePresenterImpl; the field keeps only the latest one.
        addSubscription(subscription);
    }

    @Override
    public void getMoreMoiveTicket(int type, int pageSize) {
        // The cursor is advanced before the request and is rolled back if the request errors.
        mIndex += 1;
        subscription = RetrofitHelper.builder()
                .GetUserVoucherList(type, mIndex, pageSize)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .retryWhen(new HttpOffLineExpireFunc(3, 1000))
                .subscribe(new HttpCodeManagerSubscriber<UserVoucherList>() {
                    @Override
                    public void onError(ExceptionHandle.ResponeThrowable responeThrowable) {
                        // Worked example: after getMoiveTicket(type, 1, 10), a more call asks for
                        // page 2. If it errors the cursor returns to 1, so the next more call asks
                        // for page 2 again.
                        mIndex -= 1;
                        mIMoiveTicket.onFailed(responeThrowable.message);
                    }

                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onNext(UserVoucherList voucherList) {

                        if (voucherList.isSuccessed()) {

                            // An empty successful page signals the end of the list through NoMore
                            // instead of appending nothing.
                            if (voucherList.getData().size() == 0) {
                                mIMoiveTicket.NoMore();
                            } else {
                                mIMoiveTicket.MoreShowMoiveTicket(voucherList.getData());
                            }

                        } else {
                            mIMoiveTicket.onFailed(voucherList.getMessage());
                        }
                    }
                });
        addSubscription(subscription);
    }
}
