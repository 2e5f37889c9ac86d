/*
 * Presenter that fetches a QR code for a store id and user id through RetrofitHelper.GetQrCode and
 * hands it to an IQRcodeView. The call runs on the IO scheduler with a retryWhen policy and
 * reports on the main thread. A response whose isSuccessed is true passes its data to showQRCode,
 * and a transport error or server-reported failure calls onFailed with the message. No dialog is
 * shown.
 */
package com.example.sjt.user.sports.persenter.implPresenter;

import com.example.sjt.user.Rxjava.ExceptionHandle;
import com.example.sjt.user.Rxjava.HttpCodeManagerSubscriber;
import com.example.sjt.user.Rxjava.HttpOffLineExpireFunc;
import com.example.sjt.user.api.RetrofitHelper;
import com.example.sjt.user.presenter.implPresenter.BasePresenterImpl;
import com.example.sjt.user.sports.bean.QRCodeBean;
import com.example.sjt.user.sports.persenter.IQRcodePresenter;
import com.example.sjt.user.sports.persenter.implView.IQRcodeView;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class QRcodePresenterImpl extends BasePresenterImpl implements IQRcodePresenter {
    /**
     * View that receives the QR code or the failure; set once in the constructor and never null.
     */
    IQRcodeView mIqRcodeView;

    public QRcodePresenterImpl(IQRcodeView mIqRcodeView) {
        if (mIqRcodeView == null) {
            throw new IllegalArgumentException("IQRcodeView must not be null");
        }
        this.mIqRcodeView = mIqRcodeView;
    }

    @Override
    public void getQRCode(int storeid, int userid) {
        // Both ids are passed to GetQrCode unchanged; retryWhen lets HttpOffLineExpireFunc decide
        // whether a failed call is resubscribed before onError is reached.
        Subscription subscription = RetrofitHelper.builder().GetQrCode(storeid, userid)
                .retryWhen(new HttpOffLineExpireFunc(3, 3000))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new HttpCodeManagerSubscriber<QRCodeBean>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(ExceptionHandle.ResponeThrowable e) {
                        mIqRcodeView.onFailed(e.message);
                    }

                    @Override
                    public void onNext(QRCodeBean qrCodeBean) {
                        // Checks the server's success flag, since a delivered response can still
                        // carry a failure message.
                        if(qrCodeBean.isSuccessed()){
                            mIqRcodeView.showQRCode(qrCodeBean.getData());
                        }else {
                            mIqRcodeView.onFailed(qrCodeBean.getMessage());
                        }
                    }
                });
        addSubscription(subscription);
    }
}
