/*
 * Requests card type information and hands the returned MemberId object to the view, wrapping the
 * call in a progress dialog. The request runs on an IO thread and results arrive on the main
 * thread, with no retry step. A plain Subscriber passes the raw exception message to the view on
 * error.
 */
package com.example.sjt.user.presenter.implPresenter;

import com.example.sjt.user.api.RetrofitHelper;
import com.example.sjt.user.model.MemberId;
import com.example.sjt.user.presenter.IBarCodeRecommendSharePresenter;
import com.example.sjt.user.presenter.implView.IBarCodeRecommendShare;

import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class BarCodeRecommendSharePresenterlmpl extends BasePresenterImpl implements IBarCodeRecommendSharePresenter {

    private IBarCodeRecommendShare mBarCodeRecommendShare;

    public BarCodeRecommendSharePresenterlmpl(IBarCodeRecommendShare mBarCodeRecommendShare){
          if(mBarCodeRecommendShare==null)
              throw new IllegalArgumentException("IBarCodeRecommendShare must not be null");
          this.mBarCodeRecommendShare=mBarCodeRecommendShare;
    }
    @Override
    public void getCardTypeInfo() {
        // Both the error path and the next path below dismiss this dialog before reporting, so
        // neither outcome leaves it showing.
        mBarCodeRecommendShare.showDialog("请稍候");
        Subscription subscription=RetrofitHelper.builder()
                .getCardTypeInfo()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<MemberId>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        mBarCodeRecommendShare.dismessDialog();
                        mBarCodeRecommendShare.onFailed(e.getMessage());
                    }

                    @Override
                    public void onNext(MemberId mMemberId) {
                        mBarCodeRecommendShare.dismessDialog();
                        if(mMemberId.isSuccessed()){
                            // The whole response object is passed on, not only a data part, so the
                            // view reads the fields it needs itself.
                            mBarCodeRecommendShare.showMemberId(mMemberId);
                        }else{
                            mBarCodeRecommendShare.onFailed(mMemberId.getMessage());
                        }
                    }
                });
        addSubscription(subscription);
    }
}
