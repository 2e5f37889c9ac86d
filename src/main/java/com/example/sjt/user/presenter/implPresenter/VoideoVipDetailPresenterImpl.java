/*
 * Loads one video's details for an IVoideoVipDetailContract.View. GetVideoDetail shows a wait
 * dialog, requests GetVideoDetail with the given id and isPackageId flag through RetrofitHelper,
 * and applies retryWhen with HttpOffLineExpireFunc before subscribing. Both the error path and the
 * result path close the dialog first. A result whose isSuccessed is true sends its data to
 * showVideoDetail; otherwise its message goes to onFailed.
 */
package com.example.sjt.user.presenter.implPresenter;

import com.example.sjt.user.Rxjava.ExceptionHandle;
import com.example.sjt.user.Rxjava.HttpCodeManagerSubscriber;
import com.example.sjt.user.Rxjava.HttpOffLineExpireFunc;
import com.example.sjt.user.api.RetrofitHelper;
import com.example.sjt.user.model.GetVideoDetailBase;
import com.example.sjt.user.presenter.contract.IVoideoVipDetailContract;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class VoideoVipDetailPresenterImpl extends BasePresenterImpl implements IVoideoVipDetailContract.resenter {
    private IVoideoVipDetailContract.View mView;
    /**
     * Rejects a null view so that the callbacks never need their own null checks.
     */
    public VoideoVipDetailPresenterImpl(IVoideoVipDetailContract.View view){
        if(view == null){
            throw  new IllegalArgumentException("IVoideoVipDetailContract.View must not be null");
        }
        mView=view;
    }
    @Override
    public void GetVideoDetail(int id,boolean isPackageId) {
        mView.showDialog("请稍后");
       // The subscription is registered through addSubscription from BasePresenterImpl, and
       // isPackageId is only passed through to the request here.
       addSubscription( RetrofitHelper.builder().GetVideoDetail(id,isPackageId)
               .subscribeOn(Schedulers.io())
               .observeOn(AndroidSchedulers.mainThread())
               .retryWhen(new HttpOffLineExpireFunc(3,1000))
               .subscribe(new HttpCodeManagerSubscriber<GetVideoDetailBase>() {
                   @Override
                   public void onCompleted() {

                   }

                   @Override
                   public void onError(ExceptionHandle.ResponeThrowable responeThrowable) {
                       mView.dismessDialog();
                       mView.onFailed(responeThrowable.message);
                   }

                   @Override
                   public void onNext(GetVideoDetailBase getVideoDetailBase) {
                       mView.dismessDialog();
                       if(getVideoDetailBase.isSuccessed()){
                           mView.showVideoDetail(getVideoDetailBase.getData());
                       }else {
                           mView.onFailed(getVideoDetailBase.getMessage());
                       }
                   }
               }));
    }
}
