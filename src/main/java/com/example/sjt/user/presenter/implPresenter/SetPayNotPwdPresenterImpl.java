/*
 * Sends two settings for paying without a password to the server: the on/off switch and the
 * amount. It reports each outcome to the ISetPayNotPwd view. Each method shows a dialog and runs
 * the Retrofit call on the IO scheduler, with HttpOffLineExpireFunc deciding retries. The result
 * is handled on the Android main thread. Both paths close the dialog on either outcome, then use
 * isSuccessed to pick a success callback or onFailed with the server's message.
 */
package com.example.sjt.user.presenter.implPresenter;

import com.example.sjt.user.Rxjava.ExceptionHandle;
import com.example.sjt.user.Rxjava.HttpCodeManagerSubscriber;
import com.example.sjt.user.Rxjava.HttpOffLineExpireFunc;
import com.example.sjt.user.api.RetrofitHelper;
import com.example.sjt.user.model.BaseGetTaskMode;
import com.example.sjt.user.model.modelnew.BaseModel;
import com.example.sjt.user.presenter.ISetPayNotPwdPresenter;
import com.example.sjt.user.presenter.implView.ISetPayNotPwd;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class SetPayNotPwdPresenterImpl extends BasePresenterImpl implements ISetPayNotPwdPresenter {
    private ISetPayNotPwd mSetPayNotPwd;
    /**
     * Both update methods write this field, so it holds only the most recent request; each request
     * is also passed to addSubscription as soon as it is created.
     */
    private Subscription subscription;

    public SetPayNotPwdPresenterImpl(ISetPayNotPwd mSetPayNotPwd) {
        // Every callback uses the view, so a null one is rejected here instead of failing later on
        // the main thread.
        if (null == mSetPayNotPwd) {
            throw new IllegalArgumentException("ISetPayNotPwd must not be null");
        }
        this.mSetPayNotPwd = mSetPayNotPwd;
    }

    @Override
    public void updateFreePayStatus(boolean isOpen) {
        mSetPayNotPwd.showDialog("");
        // observeOn comes after retryWhen, so each retry resubscribes through the IO scheduler and
        // only the final result moves to the main thread, where the view may be touched.
        subscription = RetrofitHelper.builder().updateFreePayStatus(isOpen).subscribeOn(Schedulers.io())
                .retryWhen(new HttpOffLineExpireFunc(3, 3000)).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new HttpCodeManagerSubscriber<BaseGetTaskMode>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(ExceptionHandle.ResponeThrowable e) {
                        mSetPayNotPwd.dismessDialog();
                        mSetPayNotPwd.onFailed(e.message);
                    }

                    @Override
                    public void onNext(BaseGetTaskMode baseGetTaskMode) {
                        mSetPayNotPwd.dismessDialog();
                        // A reply with isSuccessed false is a refusal from the server, not a
                        // transport error, so its message goes to onFailed; on success the whole
                        // response object is handed on.
                        if (baseGetTaskMode.isSuccessed()) {
                            mSetPayNotPwd.ChangeNotPwdPaySucceed(baseGetTaskMode);
                        } else {
                            mSetPayNotPwd.onFailed(baseGetTaskMode.getMessage());
                        }
                    }
                });
        addSubscription(subscription);
    }

    @Override
    public void updateFreePayMoney(float amount) {
        mSetPayNotPwd.showDialog("");
        subscription = RetrofitHelper.builder().updateFreePayMoney(amount).subscribeOn(Schedulers.io())
                .retryWhen(new HttpOffLineExpireFunc(3, 3000)).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new HttpCodeManagerSubscriber<BaseModel>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(ExceptionHandle.ResponeThrowable e) {
                        mSetPayNotPwd.dismessDialog();
                        mSetPayNotPwd.onFailed(e.message);
                    }

                    @Override
                    public void onNext(BaseModel baseModel) {
                        mSetPayNotPwd.dismessDialog();
                        // On success this reports ChangeNotPwdMoneySucceed without the response,
                        // unlike the switch update, which passes its reply to the view.
                        if (baseModel.isSuccessed()) {
                            mSetPayNotPwd.ChangeNotPwdMoneySucceed();
                        } else {
                            mSetPayNotPwd.onFailed(baseModel.getMessage());
                        }
                    }
                });
        addSubscription(subscription);
    }
}
