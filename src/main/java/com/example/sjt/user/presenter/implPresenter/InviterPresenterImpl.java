/*
 * Presenter that records a spread record for an inviter. saveSpreadRecord sends the inviter id,
 * bill code, shop name, amount, invitee third-party id and name, and origin type in one request.
 * It then reports InviterSuccess or onFailed to the IInviterView. No dialog is shown or dismissed,
 * so the view only gets the result callbacks.
 */
package com.example.sjt.user.presenter.implPresenter;

import com.example.sjt.user.Rxjava.ExceptionHandle;
import com.example.sjt.user.Rxjava.HttpCodeManagerSubscriber;
import com.example.sjt.user.Rxjava.HttpOffLineExpireFunc;
import com.example.sjt.user.api.RetrofitHelper;
import com.example.sjt.user.model.modelnew.BaseModel;
import com.example.sjt.user.presenter.IInviterPresenter;
import com.example.sjt.user.presenter.implView.IInviterView;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class InviterPresenterImpl extends BasePresenterImpl implements IInviterPresenter {

    private IInviterView mInviterView;

    public InviterPresenterImpl(IInviterView iInviterView){
        super();
        if (iInviterView==null) throw new IllegalArgumentException("IInviterView must not be null");
        mInviterView=iInviterView;
    }

    @Override
    public void saveSpreadRecord(String inviterId ,String billCode,String shopname,String amount,String inviteeThirdPartId,String inviteeThirdPartName,String originType) {
        // Every parameter, amount included, is a String and is forwarded in the order received.
        // The request runs on the io scheduler with retryWhen and HttpOffLineExpireFunc, and
        // results arrive on the main thread.
        Subscription subscription  = RetrofitHelper.builder()
                .saveSpreadRecord(inviterId,billCode,shopname,amount,inviteeThirdPartId,inviteeThirdPartName,originType)
                .subscribeOn(Schedulers.io())
                .retryWhen(new HttpOffLineExpireFunc(3,1000))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new HttpCodeManagerSubscriber<BaseModel>(){
                    @Override
                    public void onCompleted() {}

                    @Override
                    public void onError(ExceptionHandle.ResponeThrowable responeThrowable) {
                        // With no dialog to close, an error only forwards the wrapped message.
                        mInviterView.onFailed(responeThrowable.message);
                    }

                    @Override
                    public void onNext(BaseModel baseModel) {
                        // A reply counts as success only when isSuccessed is true. Otherwise the
                        // server's message is reported through the same onFailed path as an error.
                        if (baseModel.isSuccessed()){
                            mInviterView.InviterSuccess();
                        }else{
                            mInviterView.onFailed(baseModel.getMessage());
                        }
                    }
                });
        addSubscription(subscription);
    }

}
