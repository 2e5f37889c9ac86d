/*
 * Submits a business join application with four text fields and drives the view through a progress
 * dialog and then a success or failure callback. The request runs on an IO thread and its results
 * arrive on the main thread. The retryWhen step with HttpOffLineExpireFunc(3,1000) decides whether
 * the request is resubscribed before an error reaches the subscriber.
 */
package com.example.sjt.user.presenter.implPresenter;

import com.example.sjt.user.Rxjava.ExceptionHandle;
import com.example.sjt.user.Rxjava.HttpCodeManagerSubscriber;
import com.example.sjt.user.Rxjava.HttpOffLineExpireFunc;
import com.example.sjt.user.api.RetrofitHelper;
import com.example.sjt.user.model.modelnew.BaseModel;
import com.example.sjt.user.presenter.IApplyJoinSJOPresenter;
import com.example.sjt.user.presenter.implView.IApplyJoinSJO;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class ApplyJoinSJOPresenterImpl extends BasePresenterImpl implements IApplyJoinSJOPresenter {

    private IApplyJoinSJO mApplyJoinSto;
    public ApplyJoinSJOPresenterImpl(IApplyJoinSJO mApplyJoinSto){
        if(mApplyJoinSto==null)
            throw new IllegalArgumentException("IApplyJoinSJO must not be null");
        this.mApplyJoinSto=mApplyJoinSto;
    }

    @Override
    public void submitIApplyJoin(String BusinessName, String ProposerName, String ContactMobile, String Address) {
        // The dialog opened here is dismissed on both terminal paths below, error and next, so no
        // outcome leaves it showing.
        mApplyJoinSto.showDialog("请稍候");
        Subscription subscription= RetrofitHelper.builder()
                .BusinessEnterAdd(BusinessName,ProposerName,ContactMobile,Address)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .retryWhen(new HttpOffLineExpireFunc(3,1000))
                .subscribe(new HttpCodeManagerSubscriber<BaseModel>() {
                    @Override
                    public void onCompleted() {

                    }
                    @Override
                    public void onError(ExceptionHandle.ResponeThrowable responeThrowable) {
                         mApplyJoinSto.dismessDialog();
                         mApplyJoinSto.onFailed(responeThrowable.message);
                    }
                    @Override
                    public void onNext(BaseModel baseModel) {
                        // Dismiss comes first, so the dialog is gone whether the body reports
                        // success or a server-side failure message.
                        mApplyJoinSto.dismessDialog();
                        if(baseModel.isSuccessed()){
                            mApplyJoinSto.submitSuccess();
                        }else{
                            mApplyJoinSto.onFailed(baseModel.getMessage());
                        }
                    }
                });
        addSubscription(subscription);
    }

}
