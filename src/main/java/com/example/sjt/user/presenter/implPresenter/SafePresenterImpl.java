/*
 * Asks whether the member has passed real-name certification and tells a view.
 * getMemberCertificationStatus runs the request on the IO scheduler and delivers the reply on the
 * Android main thread. It registers the Subscription with BasePresenterImpl. The only state kept
 * here is the view, so every result ends in either IdentityAuthentication or onFailed.
 */
package com.example.sjt.user.presenter.implPresenter;

import com.example.sjt.user.Rxjava.ExceptionHandle;
import com.example.sjt.user.Rxjava.HttpCodeManagerSubscriber;
import com.example.sjt.user.Rxjava.HttpOffLineExpireFunc;
import com.example.sjt.user.api.RetrofitHelper;
import com.example.sjt.user.model.MemberCertification;
import com.example.sjt.user.presenter.ISafePresenter;
import com.example.sjt.user.presenter.implView.ISafeView;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class SafePresenterImpl extends BasePresenterImpl implements ISafePresenter {

    private ISafeView mSafeView;

    /**
     * The view is required, since every callback calls it without checking.
     */
    public SafePresenterImpl(ISafeView safeView) {
        if (safeView == null) {
            throw new IllegalArgumentException("ISafeView must not be null");
        }
        mSafeView = safeView;
    }

    @Override
    public void getMemberCertificationStatus() {
        Subscription subscription = RetrofitHelper.builder().GetMemberCertificationStatus()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .retryWhen(new HttpOffLineExpireFunc(3, 1000))
                .subscribe(new HttpCodeManagerSubscriber<MemberCertification>() {
                    @Override
                    public void onError(ExceptionHandle.ResponeThrowable e) {
                        mSafeView.onFailed(e.message);
                    }

                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onNext(MemberCertification data) {
                        // Only the realNameAuthenticationIsPassed flag of a successful reply
                        // reaches the view. A failed reply passes its message to onFailed.
                        if (data.isSuccessed())
                            mSafeView.IdentityAuthentication(data.getData().isRealNameAuthenticationIsPassed());
                        else
                            mSafeView.onFailed(data.getMessage());
                    }
                });
        addSubscription(subscription);

    }
}
