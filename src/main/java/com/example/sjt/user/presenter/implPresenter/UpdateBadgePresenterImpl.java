/*
 * Sends a badge setting to the server and tells the IUpdateBadge view whether the update
 * succeeded. updateBadge shows no dialog. The request runs on the IO scheduler with
 * HttpOffLineExpireFunc handling retries, and results arrive on the main thread.
 */
package com.example.sjt.user.presenter.implPresenter;

import com.example.sjt.user.Rxjava.ExceptionHandle;
import com.example.sjt.user.Rxjava.HttpCodeManagerSubscriber;
import com.example.sjt.user.Rxjava.HttpOffLineExpireFunc;
import com.example.sjt.user.api.RetrofitHelper;
import com.example.sjt.user.model.modelnew.BaseModel;
import com.example.sjt.user.presenter.IUpdateBadgePresenter;
import com.example.sjt.user.presenter.implView.IUpdateBadge;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class UpdateBadgePresenterImpl extends BasePresenterImpl implements IUpdateBadgePresenter {
    private IUpdateBadge mIUpdateBadge;

    public UpdateBadgePresenterImpl(IUpdateBadge updateBadge) {
        if (null == updateBadge) {
            throw new IllegalArgumentException("IUpdateBadge must not be null");
        }
        this.mIUpdateBadge = updateBadge;
    }

    @Override
    public void updateBadge(int openAppBadge) {
        // openAppBadge goes to updateMessageBadge unchanged, and the Subscription is held only
        // locally until addSubscription takes it.
        Subscription subscription = RetrofitHelper.builder().updateMessageBadge(openAppBadge)
                .retryWhen(new HttpOffLineExpireFunc(3, 3000))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new HttpCodeManagerSubscriber<BaseModel>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(ExceptionHandle.ResponeThrowable e) {
                        mIUpdateBadge.onFailed(e.message);
                    }

                    @Override
                    public void onNext(BaseModel baseModel) {
                        // Transport errors and server refusals both end in onFailed, the first
                        // with the handled error's message and the second with the server's. The
                        // view cannot tell them apart by callback.
                        if (baseModel.isSuccessed()) {
                            mIUpdateBadge.Succeed();
                        } else {
                            mIUpdateBadge.onFailed(baseModel.getMessage());
                        }
                    }
                });
        addSubscription(subscription);
    }
}
