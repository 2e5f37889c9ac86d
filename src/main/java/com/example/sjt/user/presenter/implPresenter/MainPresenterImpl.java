/*
 * Loads promotion data for the main screen. getActivity requests it through RetrofitHelper on an
 * IO thread and delivers the reply on the main thread. A successful MainMode goes to the IMain
 * view's resultActivity; otherwise a message goes to onFailed.
 */
package com.example.sjt.user.presenter.implPresenter;

import com.example.sjt.user.Rxjava.ExceptionHandle;
import com.example.sjt.user.Rxjava.HttpCodeManagerSubscriber;
import com.example.sjt.user.Rxjava.HttpOffLineExpireFunc;
import com.example.sjt.user.api.RetrofitHelper;
import com.example.sjt.user.model.MainMode;
import com.example.sjt.user.presenter.IMainPresenter;
import com.example.sjt.user.presenter.implView.IMain;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class MainPresenterImpl extends BasePresenterImpl implements IMainPresenter {
    private IMain mIMain;

    /**
     * Rejects a null view so that the callbacks below never touch a null mIMain.
     */
    public MainPresenterImpl(IMain mIMain) {
        if (mIMain == null) {
            throw new IllegalArgumentException("IMain must not be null");
        } else {
            this.mIMain = mIMain;
        }
    }

    @Override
    public void getActivity() {
      // retryWhen comes after subscribeOn here. A resubscription still passes through subscribeOn
      // upstream, so a retried call made through HttpOffLineExpireFunc also runs on the IO
      // scheduler.
      Subscription subscription=RetrofitHelper.builder().getPromotionInfo()
              .subscribeOn(Schedulers.io())
              .retryWhen(new HttpOffLineExpireFunc(3,1000))
              .observeOn(AndroidSchedulers.mainThread())
              .subscribe(new HttpCodeManagerSubscriber<MainMode>() {
                  @Override
                  public void onCompleted() {

                  }

                  @Override
                  public void onError(ExceptionHandle.ResponeThrowable e) {
                      mIMain.onFailed(e.message);
                  }

                  @Override
                  public void onNext(MainMode mainMode) {
                      // A transport error and an unsuccessful reply both end in onFailed; for the
                      // unsuccessful reply the server's own message is used.
                      if(mainMode.isSuccessed()){
                          mIMain.resultActivity(mainMode);
                      }else{
                          mIMain.onFailed(mainMode.getMessage());
                      }

                  }
              });
        addSubscription(subscription);
    }
}
