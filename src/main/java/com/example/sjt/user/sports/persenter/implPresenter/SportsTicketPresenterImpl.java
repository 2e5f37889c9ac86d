/*
 * Fetches the venue pack list and a single content item by id for the sports ticket screen,
 * sending results to the ISportsTicketView given to the constructor. Both methods use the same
 * Retrofit pipeline: retries decided by HttpOffLineExpireFunc, the request on the IO scheduler,
 * callbacks on the Android main thread, and the Subscription handed to addSubscription.
 */
package com.example.sjt.user.sports.persenter.implPresenter;

import com.example.sjt.user.Rxjava.ExceptionHandle;
import com.example.sjt.user.Rxjava.HttpCodeManagerSubscriber;
import com.example.sjt.user.Rxjava.HttpOffLineExpireFunc;
import com.example.sjt.user.api.RetrofitHelper;
import com.example.sjt.user.presenter.implPresenter.BasePresenterImpl;
import com.example.sjt.user.sports.bean.ContentBean;
import com.example.sjt.user.sports.bean.VenuePackBean;
import com.example.sjt.user.sports.persenter.ISportsTicketPresenter;
import com.example.sjt.user.sports.persenter.implView.ISportsTicketView;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class SportsTicketPresenterImpl extends BasePresenterImpl implements ISportsTicketPresenter {

    ISportsTicketView mSportsTicketView;

    public SportsTicketPresenterImpl(ISportsTicketView sportsTicketView) {
        // Rejecting null here means no callback has to check the view before using it.
        if (sportsTicketView == null) throw  new IllegalArgumentException("ISportsTicketView must not be null");
        mSportsTicketView = sportsTicketView;
    }

    @Override
    public void getSportsTicket() {
        // Server-side failures, where isSuccessed() is false, and pipeline errors both end in
        // onFailed; the first passes the server's message, the second the error's message.
        Subscription sub = RetrofitHelper.builder().VenuePackList()
                .retryWhen(new HttpOffLineExpireFunc(3,3000))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new HttpCodeManagerSubscriber<VenuePackBean>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(ExceptionHandle.ResponeThrowable e) {
                        mSportsTicketView.onFailed(e.message);
                    }

                    @Override
                    public void onNext(VenuePackBean venuePackBean) {
                        if (venuePackBean.isSuccessed()){
                            mSportsTicketView.showVenuePackList(venuePackBean.getData());
                        }else mSportsTicketView.onFailed(venuePackBean.getMessage());
                    }
                });
        addSubscription(sub);
    }

    @Override
    public void getActivity(int activity) {
        // The subscriber captures the activity id and hands it back with the data, so the view
        // knows which request the content belongs to.
        Subscription sub = RetrofitHelper.builder().ContentGetOne(activity)
                .retryWhen(new HttpOffLineExpireFunc(3,3000))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new HttpCodeManagerSubscriber<ContentBean>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(ExceptionHandle.ResponeThrowable e) {
                        mSportsTicketView.onFailed(e.message);
                    }

                    @Override
                    public void onNext(ContentBean contentBean) {
                        // Unlike the other handlers, an unsuccessful response is not reported as
                        // an error. For example, success with null data calls NotActivity,
                        // isSuccessed() false also calls NotActivity, and only an error that
                        // survives the retries reaches onFailed.
                        if (contentBean.isSuccessed()){
                            if (contentBean.getData() == null){
                                mSportsTicketView.NotActivity();
                            }else mSportsTicketView.showActivity(contentBean.getData(),activity);
                        }else mSportsTicketView.NotActivity();
                    }
                });
        addSubscription(sub);
    }
}
