/*
 * Loads the data for the film home screen: carousel banners, hot films and nearby cinemas, each
 * delivered to the attached view as a list. The three request methods share one pattern: a
 * DataManager observable goes through RxUtil's scheduler helper and a handleResult transformer
 * typed to the list, then a CommonSubscriber built with mView forwards the list to the matching
 * show method. Each call registers its subscription through addSubscribe. The requests don't
 * depend on each other, so they may be issued, and may finish, in any order.
 */
package com.example.movietickets.presenter;

import com.example.baselibrary.base.RxPresenter;
import com.example.baselibrary.model.DataManager;
import com.example.baselibrary.model.bean.movietticket.GetCarousls;
import com.example.baselibrary.model.bean.movietticket.GetCinemaList;
import com.example.baselibrary.model.bean.movietticket.GetHotFilms;
import com.example.baselibrary.utils.RxUtil;
import com.example.baselibrary.widget.CommonSubscriber;
import com.example.movietickets.base.contract.FilmHomeContract;

import java.util.List;

import javax.inject.Inject;

public class FilmHomePresenter extends RxPresenter<FilmHomeContract.View> implements FilmHomeContract.resenter {
    private DataManager mDataManager;

    @Inject
    public FilmHomePresenter(DataManager mDataManager) {
        this.mDataManager = mDataManager;
    }

    @Override
    public void attachView(FilmHomeContract.View view) {
        super.attachView(view);

    }

    @Override
    public void getBanner() {
        // onNext forwards the list exactly as received, so an empty list reaches the view
        // unchanged.
        addSubscribe(
                mDataManager.GetCarousls()
                        .compose(RxUtil.rxSchedulerHelper())
                        .compose(RxUtil.<List<GetCarousls>>handleResult())
                        .subscribeWith(new CommonSubscriber<List<GetCarousls>>(mView) {
                            @Override
                            public void onNext(List<GetCarousls> getCarousls) {
                                mView.showBanner(getCarousls);
                            }
                        })
        );
    }

    @Override
    public void getHotFilm() {
        addSubscribe(
                mDataManager.GetHotFilms()
                        .compose(RxUtil.rxSchedulerHelper())
                        .compose(RxUtil.<List<GetHotFilms>>handleResult())
                        .subscribeWith(new CommonSubscriber<List<GetHotFilms>>(mView) {
                            @Override
                            public void onNext(List<GetHotFilms> getHotFilms) {
                                mView.showHotFilm(getHotFilms);
                            }
                        })
        );
    }

    @Override
    public void getCinemaList(String lng, String lat) {
        // Longitude and latitude are passed to DataManager as strings without parsing, so their
        // format is left to the caller and the data layer.
        addSubscribe(
                mDataManager.GetCinemaList(lng,lat)
                        .compose(RxUtil.rxSchedulerHelper())
                        .compose(RxUtil.<List<GetCinemaList>>handleResult())
                        .subscribeWith(new CommonSubscriber<List<GetCinemaList>>(mView) {
                            @Override
                            public void onNext(List<GetCinemaList> getCinemaLists) {
                                mView.showCinemaList(getCinemaLists);
                            }
                        })
        );
    }
}
