/*
 * Asks the server to send an SMS code to a phone number and reports the result to the ISetPayPass
 * view. sendSMS shows a sending dialog and makes the request off the main thread, with
 * HttpOffLineExpireFunc handling retries. On the main thread it closes the dialog before calling
 * okSms or onFailed.
 */
package com.example.sjt.user.presenter.implPresenter;

import com.example.sjt.user.Rxjava.ExceptionHandle;
import com.example.sjt.user.Rxjava.HttpCodeManagerSubscriber;
import com.example.sjt.user.Rxjava.HttpOffLineExpireFunc;
import com.example.sjt.user.api.RetrofitHelper;
import com.example.sjt.user.model.modelnew.BaseModel;
import com.example.sjt.user.presenter.ISetPayPassPresenter;
import com.example.sjt.user.presenter.implView.ISetPayPass;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class SetPayPassPresenterImpl extends BasePresenterImpl implements ISetPayPassPresenter {
    private ISetPayPass mISetPayPass;

    public SetPayPassPresenterImpl(ISetPayPass pass) {
        if (null == pass) {
            throw new IllegalArgumentException("ISetPayPass must not be null");
        }
        this.mISetPayPass = pass;
    }

    @Override
    public void sendSMS(String tel, int type) {
        mISetPayPass.showDialog("发送中....");
        // The Subscription lives only in this local and goes to addSubscription. retryWhen sits
        // before subscribeOn, yet every retry still resubscribes through the IO scheduler.
        Subscription subscription = RetrofitHelper.builder().sendMsgToPhone(tel, type)
                .retryWhen(new HttpOffLineExpireFunc(3, 3000))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new HttpCodeManagerSubscriber<BaseModel>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(ExceptionHandle.ResponeThrowable e) {
                        mISetPayPass.dismessDialog();
                        mISetPayPass.onFailed(e.message);
                    }

                    @Override
                    public void onNext(BaseModel baseModel) {
                        mISetPayPass.dismessDialog();
                        // isSuccessed false means the server answered but refused, so its own
                        // message is shown instead of okSms.
                        if (baseModel.isSuccessed()) {
                            mISetPayPass.okSms();
                        } else {
                            mISetPayPass.onFailed(baseModel.getMessage());
                        }
                    }
                });
        addSubscription(subscription);
    }
}
