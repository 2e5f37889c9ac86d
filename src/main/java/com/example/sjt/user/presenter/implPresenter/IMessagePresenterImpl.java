/*
 * Fetches the message and bill list and passes the whole HomeMessage response to the IMessage
 * view. The request runs on the IO scheduler, with retries decided by HttpOffLineExpireFunc, and
 * callbacks arrive on the Android main thread. A failed response and a transport error both reach
 * the view through onFailed.
 */
package com.example.sjt.user.presenter.implPresenter;

import com.example.sjt.user.Rxjava.ExceptionHandle;
import com.example.sjt.user.Rxjava.HttpCodeManagerSubscriber;
import com.example.sjt.user.Rxjava.HttpOffLineExpireFunc;
import com.example.sjt.user.api.RetrofitHelper;
import com.example.sjt.user.model.HomeMessage;
import com.example.sjt.user.presenter.IMessagePresenter;
import com.example.sjt.user.presenter.implView.IMessage;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class IMessagePresenterImpl extends BasePresenterImpl implements IMessagePresenter {
    private IMessage mIMessage;
    public IMessagePresenterImpl(IMessage iMessage) {
        if (iMessage==null){
            throw new IllegalArgumentException("IMessage must not be null");
        }
        this.mIMessage = iMessage;
    }

    @Override
    public void getMessage() {
        // The request takes no parameters, so each call fetches the same list from the server.
        Subscription subscription = RetrofitHelper.builder().getMessageBillList().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).retryWhen(new HttpOffLineExpireFunc(3, 1000)).subscribe(new HttpCodeManagerSubscriber<HomeMessage>() {

            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(ExceptionHandle.ResponeThrowable responeThrowable) {
                mIMessage.onFailed(responeThrowable.message);
            }

            @Override
            public void onNext(HomeMessage homeMessage) {
                if (homeMessage.isSuccessed()){
                    // The full response object goes to the view, not just its data.
                    mIMessage.showMesage(homeMessage);
                }else {
                    mIMessage.onFailed(homeMessage.getMessage());
                }
            }
        });
        addSubscription(subscription);
    }
}
