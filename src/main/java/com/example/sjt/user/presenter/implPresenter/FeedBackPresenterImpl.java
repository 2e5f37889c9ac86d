/*
 * Sends the user's feedback text to the server while the IFeedBack view shows a progress dialog,
 * then reports success or failure. The request runs on the IO scheduler, retryWhen passes failures
 * to HttpOffLineExpireFunc, and callbacks arrive on the Android main thread, where the view can be
 * touched.
 */
package com.example.sjt.user.presenter.implPresenter;

import com.example.sjt.user.Rxjava.ExceptionHandle;
import com.example.sjt.user.Rxjava.HttpCodeManagerSubscriber;
import com.example.sjt.user.Rxjava.HttpOffLineExpireFunc;
import com.example.sjt.user.api.RetrofitHelper;
import com.example.sjt.user.model.modelnew.BaseModel;
import com.example.sjt.user.presenter.IFeedBackPresenter;
import com.example.sjt.user.presenter.implView.IFeedBack;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class FeedBackPresenterImpl extends BasePresenterImpl implements IFeedBackPresenter {
    private IFeedBack mIFeedBack;
    public FeedBackPresenterImpl(IFeedBack iFeedBack) {
        if (iFeedBack==null){
            throw new IllegalArgumentException("IFeedBack must not be null");
        }
        this.mIFeedBack = iFeedBack;
    }

    @Override
    public void ComitFeedBack(String coentext) {
        // The dialog opens before the request is subscribed, and both outcome callbacks below
        // close it before they report, so it cannot stay up after a reply or an error.
        mIFeedBack.showDialog("发送中");
        Subscription subscription = RetrofitHelper.builder().postSuggestion(coentext).subscribeOn(Schedulers.io()).retryWhen(new HttpOffLineExpireFunc(3,1000)).observeOn(AndroidSchedulers.mainThread()).subscribe(new HttpCodeManagerSubscriber<BaseModel>() {

            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(ExceptionHandle.ResponeThrowable responeThrowable) {
                mIFeedBack.dismessDialog();
                mIFeedBack.onFailed(responeThrowable.message);
            }

            @Override
            public void onNext(BaseModel baseModel) {
                mIFeedBack.dismessDialog();
                if (baseModel.isSuccessed()){
                    // On success the submitted text is passed back to the view, so it receives the
                    // exact content the server accepted.
                    mIFeedBack.Succeed(coentext);
                }else {
                    mIFeedBack.onFailed(baseModel.getMessage());
                }
            }
        });
        // Registers the request with the base presenter's subscription handling.
        addSubscription(subscription);
    }
}
