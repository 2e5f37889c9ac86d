/*
 * Changes the login password for an IChangeLoginPwd view by sending the old and new password in
 * one request. The request retries through HttpOffLineExpireFunc with 3 and 3000, a larger second
 * argument than the 1000 used by the other presenters, then reports ChangeSucceed or the failure
 * message. The progress dialog is dismissed on every outcome, and the subscription goes to
 * addSubscription.
 */
package com.example.sjt.user.presenter.implPresenter;

import com.example.sjt.user.Rxjava.ExceptionHandle;
import com.example.sjt.user.Rxjava.HttpCodeManagerSubscriber;
import com.example.sjt.user.Rxjava.HttpOffLineExpireFunc;
import com.example.sjt.user.api.RetrofitHelper;
import com.example.sjt.user.model.modelnew.BaseModel;
import com.example.sjt.user.presenter.IChangeLoginPwdPresenter;
import com.example.sjt.user.presenter.implView.IChangeLoginPwd;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class ChangeLoginPwdPresenterImpl extends BasePresenterImpl implements IChangeLoginPwdPresenter {

    private IChangeLoginPwd mChangeLoginPwd;


    public ChangeLoginPwdPresenterImpl(IChangeLoginPwd changeLoginPwd) {
        if (changeLoginPwd == null) {
            throw new IllegalArgumentException("IChangeLoginPwd must not be null");
        }
        mChangeLoginPwd = changeLoginPwd;
    }

    /**
     * Both passwords are passed as given. This presenter does not compare or validate them.
     */
    @Override
    public void UpdatePassword(String oldpwd, String newpwd) {
        mChangeLoginPwd.showDialog("修改中...");
        // retryWhen sits before subscribeOn here. subscribeOn still moves the initial subscription
        // onto the io scheduler wherever it appears in the chain.
        Subscription subscription = RetrofitHelper.builder().UpdatePassword(oldpwd, newpwd)
                .retryWhen(new HttpOffLineExpireFunc(3, 3000))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new HttpCodeManagerSubscriber<BaseModel>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(ExceptionHandle.ResponeThrowable responeThrowable) {
                        mChangeLoginPwd.dismessDialog();
                        mChangeLoginPwd.onFailed(responeThrowable.message);
                    }

                    @Override
                    public void onNext(BaseModel baseModel) {
                        // Dismissed first, so the dialog closes before either ChangeSucceed or
                        // onFailed runs.
                        mChangeLoginPwd.dismessDialog();
                        if (baseModel.isSuccessed()) {
                            mChangeLoginPwd.ChangeSucceed();
                        } else {
                            mChangeLoginPwd.dismessDialog();
                            mChangeLoginPwd.onFailed(baseModel.getMessage());
                        }
                    }
                });
        addSubscription(subscription);
    }
}
