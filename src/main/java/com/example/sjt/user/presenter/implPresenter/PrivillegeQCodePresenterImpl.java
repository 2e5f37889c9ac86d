/*
 * Requests the guid and bar code data for a given sid and id and hands it to a view. getCode sends
 * both values to getGuidAndBarCodeBySid on the IO scheduler and delivers the reply on the Android
 * main thread. It registers the Subscription through addSubscription. Each reply ends in either
 * showCode or onFailed.
 */
package com.example.sjt.user.presenter.implPresenter;

import com.example.sjt.user.Rxjava.ExceptionHandle;
import com.example.sjt.user.Rxjava.HttpCodeManagerSubscriber;
import com.example.sjt.user.Rxjava.HttpOffLineExpireFunc;
import com.example.sjt.user.api.RetrofitHelper;
import com.example.sjt.user.model.GuidAndBar;
import com.example.sjt.user.presenter.IPrivillegeQCodePresenter;
import com.example.sjt.user.presenter.implView.IPrivillegeQCode;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class PrivillegeQCodePresenterImpl extends BasePresenterImpl implements IPrivillegeQCodePresenter {
    private IPrivillegeQCode mIPrivillege;

    /**
     * Construction fails with IllegalArgumentException on a null view, so the callbacks never need
     * a null check.
     */
    public PrivillegeQCodePresenterImpl(IPrivillegeQCode IPrivillege) {
        if (IPrivillege == null) {
            throw new IllegalArgumentException("IPrivillege must not be null");
        }
        mIPrivillege = IPrivillege;
    }

    @Override
    public void getCode(String sid, int id) {
        // sid and id are passed on unchanged. Retrying follows HttpOffLineExpireFunc built with 3
        // and 1000.
        Subscription subscription = RetrofitHelper.builder().getGuidAndBarCodeBySid(sid,id)
                .subscribeOn(Schedulers.io())
                .retryWhen(new HttpOffLineExpireFunc(3,1000))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new HttpCodeManagerSubscriber<GuidAndBar>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(ExceptionHandle.ResponeThrowable e) {
                        mIPrivillege.onFailed(e.message);
                    }

                    @Override
                    public void onNext(GuidAndBar data) {
                        // GuidAndBar reports its outcome through isSuccess() rather than the
                        // isSuccessed() the other models use. A false result sends the server
                        // message to onFailed.
                        if (data.isSuccess())
                            mIPrivillege.showCode(data);
                        else
                            mIPrivillege.onFailed(data.getMessage());
                    }
                });
        addSubscription(subscription);
    }
}
