/*
 * Submits a member certification file reference, given as a String, while the
 * IMememberCertification view shows an upload dialog, and then reports success or failure. The
 * request runs on the IO scheduler, with retries decided by HttpOffLineExpireFunc, and callbacks
 * run on the Android main thread.
 */
package com.example.sjt.user.presenter.implPresenter;

import com.example.sjt.user.Rxjava.ExceptionHandle;
import com.example.sjt.user.Rxjava.HttpCodeManagerSubscriber;
import com.example.sjt.user.Rxjava.HttpOffLineExpireFunc;
import com.example.sjt.user.api.RetrofitHelper;
import com.example.sjt.user.model.modelnew.BaseModel;
import com.example.sjt.user.presenter.IMememberCertificationPresenter;
import com.example.sjt.user.presenter.implView.IMememberCertification;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class IMememberCertificationPresenterImpl extends BasePresenterImpl implements IMememberCertificationPresenter {
    private IMememberCertification mIMememberCertification;

    public IMememberCertificationPresenterImpl(IMememberCertification iMememberCertification) {
        if (iMememberCertification == null) {
            throw new IllegalArgumentException("IMememberCertification must not be null");
        }
        this.mIMememberCertification = iMememberCertification;
    }

    @Override
    public void setMememberCertification(String file) {
        // The dialog is shown before subscribing, and each callback below dismisses it first, so
        // the dialog closes whether the upload succeeds, is rejected by the server or fails in
        // transport.
        mIMememberCertification.showDialog("上传中");
        Subscription subscription = RetrofitHelper.builder().MememberCertification(file).subscribeOn(Schedulers.io()).retryWhen(new HttpOffLineExpireFunc(3, 1000)).observeOn(AndroidSchedulers.mainThread()).subscribe(new HttpCodeManagerSubscriber<BaseModel>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(ExceptionHandle.ResponeThrowable responeThrowable) {
                mIMememberCertification.dismessDialog();
                mIMememberCertification.onFailed(responeThrowable.message);
            }

            @Override
            public void onNext(BaseModel baseModel) {
                mIMememberCertification.dismessDialog();
                 // A reply with isSuccessed true calls upLoadingSueeccd with no data; any other
                 // reply passes the server's message to onFailed.
                 if (baseModel.isSuccessed()){
                    mIMememberCertification.upLoadingSueeccd();
                }else {
                    mIMememberCertification.onFailed(baseModel.getMessage());
                 }
            }
        });
        // Registers the upload with the base presenter's subscription handling.
        addSubscription(subscription);
    }
}
