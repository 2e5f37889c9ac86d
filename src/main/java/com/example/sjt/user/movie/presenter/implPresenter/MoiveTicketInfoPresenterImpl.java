/*
 * Loads one voucher's detail by id and hands it to the IMoiveTiketInfo view behind a progress
 * dialog. The request runs on the IO scheduler and its results come back on the main thread. A
 * successful response goes to ShowIMoiveTicketDetail. A transport error, or a response whose
 * isSuccessed() is false, ends in onFailed with a message, and the dialog opened before the
 * request is dismissed on both paths.
 */
package com.example.sjt.user.movie.presenter.implPresenter;

import com.example.sjt.user.Rxjava.ExceptionHandle;
import com.example.sjt.user.Rxjava.HttpCodeManagerSubscriber;
import com.example.sjt.user.Rxjava.HttpOffLineExpireFunc;
import com.example.sjt.user.api.RetrofitHelper;
import com.example.sjt.user.movie.bean.VoucherDetail;
import com.example.sjt.user.movie.presenter.IMoiveTiketInfoPresenter;
import com.example.sjt.user.movie.presenter.implView.IMoiveTiketInfo;
import com.example.sjt.user.presenter.implPresenter.BasePresenterImpl;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class MoiveTicketInfoPresenterImpl extends BasePresenterImpl implements IMoiveTiketInfoPresenter {
    IMoiveTiketInfo mIMoiveTiketInfo;

    /**
     * Rejects a null view at construction so that the callbacks below can call it without checks.
     */
    public MoiveTicketInfoPresenterImpl(IMoiveTiketInfo iMoiveTiketInfo) {
        if (iMoiveTiketInfo == null) {
            throw new IllegalArgumentException("IMoiveTiketInfo must not be null");
        }
        this.mIMoiveTiketInfo = iMoiveTiketInfo;
    }

    @Override
    public void getMoiveTiketDetail(int voucherId) {
        mIMoiveTiketInfo.showDialog("请稍后");
        // retryWhen resubscribes to the request as HttpOffLineExpireFunc decides; only an error it
        // lets through reaches onError.
        Subscription subscription = RetrofitHelper.builder()
                .GetVoucherDetail(voucherId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .retryWhen(new HttpOffLineExpireFunc(3, 1000))
                .subscribe(new HttpCodeManagerSubscriber<VoucherDetail>() {
                    @Override
                    public void onError(ExceptionHandle.ResponeThrowable responeThrowable) {
                        mIMoiveTiketInfo.dismessDialog();
                        mIMoiveTiketInfo.onFailed(responeThrowable.message);
                    }

                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onNext(VoucherDetail voucherDetail) {
                        mIMoiveTiketInfo.dismessDialog();
                        if (voucherDetail.isSuccessed()) {
                            mIMoiveTiketInfo.ShowIMoiveTicketDetail(voucherDetail);
                        } else {
                            mIMoiveTiketInfo.onFailed(voucherDetail.getMessage());
                        }
                    }
                });
        // Registers the subscription with BasePresenterImpl.
        addSubscription(subscription);
    }
}
