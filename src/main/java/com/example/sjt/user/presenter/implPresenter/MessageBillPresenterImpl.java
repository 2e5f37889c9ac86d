/*
 * Loads the message bill list for an IMessageBill view. getMessage requests it through
 * RetrofitHelper on an IO thread, with retries left to HttpOffLineExpireFunc through retryWhen. On
 * the main thread it passes a successful MessageBill to showMessage. Transport errors and
 * unsuccessful replies both go to onFailed.
 */
package com.example.sjt.user.presenter.implPresenter;

import com.example.sjt.user.Rxjava.ExceptionHandle;
import com.example.sjt.user.Rxjava.HttpCodeManagerSubscriber;
import com.example.sjt.user.Rxjava.HttpOffLineExpireFunc;
import com.example.sjt.user.api.RetrofitHelper;
import com.example.sjt.user.model.MessageBill;
import com.example.sjt.user.presenter.IMessageBillPresenter;
import com.example.sjt.user.presenter.implView.IMessageBill;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class MessageBillPresenterImpl extends BasePresenterImpl implements IMessageBillPresenter {
    /**
     * View for all results; set once in the constructor and never null after it.
     */
    private IMessageBill mMessage;

    /**
     * Rejects a null view so that the callbacks in getMessage can use mMessage without checks.
     */
    public MessageBillPresenterImpl(IMessageBill mMessage) {
        if (mMessage == null) {
            throw new IllegalArgumentException("IMessageBill must not be null");
        } else {
            this.mMessage = mMessage;
        }
    }

    @Override
    public void getMessage() {
       Subscription subscription=RetrofitHelper.builder().getMessageBill()
               .subscribeOn(Schedulers.io())
               .retryWhen(new HttpOffLineExpireFunc(3,1000))
               .observeOn(AndroidSchedulers.mainThread())
               .subscribe(new HttpCodeManagerSubscriber<MessageBill>() {
                   @Override
                   public void onCompleted() {

                   }

                   @Override
                   public void onError(ExceptionHandle.ResponeThrowable e) {
                        mMessage.onFailed(e.message);
                   }

                   @Override
                   public void onNext(MessageBill messageBill) {
                       // A reply that arrives with a false success flag is reported through
                       // onFailed using the server's message, the same as a transport error.
                       if(messageBill.isSuccessed()){
                           mMessage.showMessage(messageBill);
                       }else{
                           mMessage.onFailed(messageBill.getMessage());
                       }

                   }
               });
        addSubscription(subscription);
    }

    @Override
    public void getMoreMessage() {

    }
}
