/*
 * Requests a film's details for a location and hands the single result to the attached view.
 * getDetailById wraps DataManager's observable with the scheduler and handleResult transforms,
 * subscribes with a CommonSubscriber bound to mView, and registers the subscription through
 * addSubscribe. Only onNext is overridden, so errors are left to the base subscriber.
 */
package com.example.movietickets.presenter;

import com.example.baselibrary.base.RxPresenter;
import com.example.baselibrary.model.DataManager;
import com.example.baselibrary.model.bean.movietticket.GetDetailById;
import com.example.baselibrary.utils.RxUtil;
import com.example.baselibrary.widget.CommonSubscriber;
import com.example.movietickets.base.contract.MovieDetailsContract;

import javax.inject.Inject;

public class MovieDetailsPresenter extends RxPresenter<MovieDetailsContract.View> implements MovieDetailsContract.resenter {
    private DataManager mDataManager;

    @Inject
    public MovieDetailsPresenter(DataManager mDataManager) {
        this.mDataManager = mDataManager;
    }

    @Override
    public void attachView(MovieDetailsContract.View view) {
        super.attachView(view);
    }

    @Override
    public void getDetailById(String filmId, String lng, String lat) {
        // filmId, lng and lat are passed through unchanged; no validation happens here.
        addSubscribe(mDataManager.GetDetailById(filmId,lng,lat)
            .compose(RxUtil.rxSchedulerHelper())
            .compose(RxUtil.<GetDetailById>handleResult())
            .subscribeWith(new CommonSubscriber<GetDetailById>(mView) {
                @Override
                public void onNext(GetDetailById getDetailById) {
                    mView.showDetailById(getDetailById);
                }
            })
        );
    }
}
