/*
 * Loads a cinema's details and that cinema's show groups for one film, and hands each result to
 * the attached view. Each request method builds a DataManager observable, passes it through
 * RxUtil's scheduler helper and a handleResult transformer typed to the expected bean, then
 * subscribes with a CommonSubscriber built from mView and registers the subscription through
 * addSubscribe. Both methods read mView when building the subscriber and again in onNext, so a
 * view is expected to be attached via attachView first. The two requests are independent, so their
 * results may reach the view in either order.
 */
package com.example.movietickets.presenter;

import com.example.baselibrary.base.RxPresenter;
import com.example.baselibrary.model.DataManager;
import com.example.baselibrary.model.bean.movietticket.GetCinemaDetail;
import com.example.baselibrary.model.bean.movietticket.GetShowGroupsByCinemaIdAndFilmId;
import com.example.baselibrary.utils.RxUtil;
import com.example.baselibrary.widget.CommonSubscriber;
import com.example.movietickets.base.contract.CinemaDetailsContract;

import javax.inject.Inject;

public class CinemaDetailsPresenter extends RxPresenter<CinemaDetailsContract.View> implements CinemaDetailsContract.resenter {
    /**
     * Injected through the constructor; every request in this class is issued through it.
     */
    private DataManager mDataManager;

    @Inject
    public CinemaDetailsPresenter(DataManager mDataManager) {
        this.mDataManager = mDataManager;
    }

    @Override
    public void attachView(CinemaDetailsContract.View view) {
        super.attachView(view);
    }

    @Override
    public void getCinemaDetail(int cinemaId, String filmId, String lng, String lat) {
        addSubscribe(mDataManager.GetCinemaDetail(cinemaId,filmId,lng,lat)
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.<GetCinemaDetail>handleResult())
                .subscribeWith(new CommonSubscriber<GetCinemaDetail>(mView) {
                    @Override
                    public void onNext(GetCinemaDetail getCinemaDetail) {
                        mView.showCinemaDetail(getCinemaDetail);

                    }
                })
        );
    }

    @Override
    public void getShowGroupsByCinemaIdAndFilmId(int cinemaId, String filmId) {
        addSubscribe(mDataManager.GetShowGroupsByCinemaIdAndFilmId(cinemaId,filmId)
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.<GetShowGroupsByCinemaIdAndFilmId>handleResult())
                .subscribeWith(new CommonSubscriber<GetShowGroupsByCinemaIdAndFilmId>(mView) {
                    @Override
                    public void onError(Throwable e) {
                        // Only defers to the base subscriber's error handling; no view method is
                        // called here when the request fails.
                        super.onError(e);

                    }

                    @Override
                    public void onNext(GetShowGroupsByCinemaIdAndFilmId getShowGroupsByCinemaIdAndFilmId) {
                        mView.showGroupsByCinemaIdAndFilmId(getShowGroupsByCinemaIdAndFilmId);
                    }
                })
        );
    }
}
