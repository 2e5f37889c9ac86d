/*
 * Loads a list of VIP services for a grade id and reports it to an IVipInfoView. getVipServeList
 * starts getAchievementDataByGradeID on the io scheduler, receives results on the Android main
 * thread, lets retryWhen with HttpOffLineExpireFunc handle errors, and sends the response either
 * to showVipServeList or to onFailed.
 */
package com.example.sjt.user.task.presenter.implPresenter;

import com.example.sjt.user.Rxjava.ExceptionHandle;
import com.example.sjt.user.Rxjava.HttpCodeManagerSubscriber;
import com.example.sjt.user.Rxjava.HttpOffLineExpireFunc;
import com.example.sjt.user.api.RetrofitHelper;
import com.example.sjt.user.presenter.implPresenter.BasePresenterImpl;
import com.example.sjt.user.task.bean.VipServeList;
import com.example.sjt.user.task.presenter.IVipInfoPresenter;
import com.example.sjt.user.task.presenter.implView.IVipInfoView;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class VipInfoPresenterImpl extends BasePresenterImpl implements IVipInfoPresenter{
    private IVipInfoView mVipInfoView;
    public VipInfoPresenterImpl(IVipInfoView iVipInfoView){
        // Failing fast here means the callbacks below never have to check mVipInfoView for null.
        if(iVipInfoView==null){
            throw new IllegalArgumentException("IVipInfoView must not be null");
        }
        mVipInfoView=iVipInfoView;
    }
    @Override
    public void getVipServeList(String gradeid) {
        // gradeid is passed on as given; nothing here checks it for null or empty.
        Subscription subscription=RetrofitHelper.builder().getAchievementDataByGradeID(gradeid)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .retryWhen(new HttpOffLineExpireFunc(3,1000))
                .subscribe(new HttpCodeManagerSubscriber<VipServeList>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(ExceptionHandle.ResponeThrowable responeThrowable) {
                        mVipInfoView.onFailed(responeThrowable.message);
                    }

                    @Override
                    public void onNext(VipServeList vipServeList) {
                        // The success flag chooses between delivering the whole VipServeList and
                        // showing its message through onFailed.
                        if (vipServeList.isSuccessed()){
                            mVipInfoView.showVipServeList(vipServeList);
                        }else {
                            mVipInfoView.onFailed(vipServeList.getMessage());
                        }
                    }
                });
        // The Subscription goes to the base presenter like those of the other presenters.
        addSubscription(subscription);


    }
}
