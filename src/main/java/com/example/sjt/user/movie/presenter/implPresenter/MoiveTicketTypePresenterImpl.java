/*
 * Fetches the vouchers offered for one cinema id and passes the list to the IMoiveTicketType view.
 * The request runs on the IO scheduler and its callbacks on the main thread. A successful response
 * goes to ShowIMoiveTicket, while a transport error or a response whose isSuccessed() is false
 * goes to onFailed with its message. No dialog is shown and no state is kept between calls.
 */
package com.example.sjt.user.movie.presenter.implPresenter;

import com.example.sjt.user.Rxjava.ExceptionHandle;
import com.example.sjt.user.Rxjava.HttpCodeManagerSubscriber;
import com.example.sjt.user.Rxjava.HttpOffLineExpireFunc;
import com.example.sjt.user.api.RetrofitHelper;
import com.example.sjt.user.movie.bean.VoucherList;
import com.example.sjt.user.movie.presenter.IMoiveTicketTypePresenter;
import com.example.sjt.user.movie.presenter.implView.IMoiveTicketType;
import com.example.sjt.user.presenter.implPresenter.BasePresenterImpl;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class MoiveTicketTypePresenterImpl extends BasePresenterImpl implements IMoiveTicketTypePresenter {
    IMoiveTicketType mMoiveTicketType;

    /**
     * Fails fast on a null view, which every callback dereferences.
     */
    public MoiveTicketTypePresenterImpl(IMoiveTicketType iMoiveTicketType) {
        if (iMoiveTicketType == null) {
            throw new IllegalArgumentException("IMoiveTicketType must not be null");
        }
        this.mMoiveTicketType = iMoiveTicketType;
    }

    @Override
    public void getVoucherList(int cinemaid) {
        // retryWhen lets HttpOffLineExpireFunc decide whether to resubscribe after an error;
        // onError sees only what it lets through.
        Subscription subscription = RetrofitHelper.builder()
                .GetVoucherList(cinemaid)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .retryWhen(new HttpOffLineExpireFunc(3, 1000))
                .subscribe(new HttpCodeManagerSubscriber<VoucherList>() {
                    @Override
                    public void onError(ExceptionHandle.ResponeThrowable responeThrowable) {
                        mMoiveTicketType.onFailed(responeThrowable.message);
                    }

                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onNext(VoucherList voucherList) {
                        if (voucherList.isSuccessed()) {
                            mMoiveTicketType.ShowIMoiveTicket(voucherList.getData());
                        } else {
                            mMoiveTicketType.onFailed(voucherList.getMessage());
                        }
                    }
                });
        // Registered with BasePresenterImpl, as in the other presenters.
        addSubscription(subscription);
    }
}
