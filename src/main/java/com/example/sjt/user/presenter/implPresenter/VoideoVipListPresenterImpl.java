/*
 * Fetches the list of video types for an IVoideoVipListContract.View. GetVideoTypes takes no
 * arguments. It shows a wait dialog, issues GetVideoTypes through RetrofitHelper on the io
 * scheduler, observes on the Android main thread, and applies retryWhen with
 * HttpOffLineExpireFunc. Both onNext and onError close the dialog. A successful bean hands getData
 * to showVideo, while an unsuccessful bean or an error sends a message to onFailed.
 */
package com.example.sjt.user.presenter.implPresenter;

import com.example.sjt.user.Rxjava.ExceptionHandle;
import com.example.sjt.user.Rxjava.HttpCodeManagerSubscriber;
import com.example.sjt.user.Rxjava.HttpOffLineExpireFunc;
import com.example.sjt.user.api.RetrofitHelper;
import com.example.sjt.user.model.GetVideoTypesBean;
import com.example.sjt.user.presenter.contract.IVoideoVipListContract;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class VoideoVipListPresenterImpl extends BasePresenterImpl implements IVoideoVipListContract.resenter {
    private IVoideoVipListContract.View mView;
    /**
     * A null view is refused at construction because each callback calls mView directly.
     */
    public VoideoVipListPresenterImpl(IVoideoVipListContract.View view){
        if(view == null){
            throw  new IllegalArgumentException("IVoideoVipListContract.View must not be null");
        }
        mView=view;
    }
    @Override
    public void GetVideoTypes() {
        mView.showDialog("请稍后");
      addSubscription(RetrofitHelper.builder().GetVideoTypes()
              .subscribeOn(Schedulers.io())
              .observeOn(AndroidSchedulers.mainThread())
              .retryWhen(new HttpOffLineExpireFunc(3,1000))
              .subscribe(new HttpCodeManagerSubscriber<GetVideoTypesBean>() {
                  // Nothing happens on completion, because onNext and onError already close the
                  // dialog.
                  @Override
                  public void onCompleted() {

                  }

                  @Override
                  public void onError(ExceptionHandle.ResponeThrowable responeThrowable) {
                      mView.dismessDialog();
                      mView.onFailed(responeThrowable.message);
                  }

                  @Override
                  public void onNext(GetVideoTypesBean getVideoTypesBean) {
                      mView.dismessDialog();
                      if(getVideoTypesBean.isSuccessed()){
                          mView.showVideo(getVideoTypesBean.getData());
                      }else {
                          mView.onFailed(getVideoTypesBean.getMessage());
                      }
                  }
              }));
    }
}
