/*
 * Feeds the IMovieMain view with a banner list and with a paged list of cinemas near a longitude
 * and latitude. getMoiveList resets the page to 1 and stores the page size. getMoreMoiveList
 * advances the page and reuses that stored size, so a first load must come before any more call.
 * Each request runs on the IO scheduler with callbacks on the main thread, and a transport error
 * or a response whose isSuccessed() is false goes to onFailed.
 */
package com.example.sjt.user.movie.presenter.implPresenter;

import com.example.sjt.user.Rxjava.ExceptionHandle;
import com.example.sjt.user.Rxjava.HttpCodeManagerSubscriber;
import com.example.sjt.user.Rxjava.HttpOffLineExpireFunc;
import com.example.sjt.user.api.RetrofitHelper;
import com.example.sjt.user.movie.bean.CarFigureList;
import com.example.sjt.user.movie.bean.CinemaDetailList;
import com.example.sjt.user.movie.presenter.IMovieMainPresenter;
import com.example.sjt.user.movie.presenter.implView.IMovieMain;
import com.example.sjt.user.presenter.implPresenter.BasePresenterImpl;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class MovieMainPresenterImpl extends BasePresenterImpl implements IMovieMainPresenter {

    private IMovieMain mMovieMain;
    /**
     * Page number of the last cinema request. It starts at 1 and every first load resets it to 1.
     */
    private int Index = 1;
    /**
     * Set only by getMoiveList. It stays 0 until then, and getMoreMoiveList sends it as the page
     * size.
     */
    private int mPageSize;
    /**
     * Holds only the most recent subscription; each one is also registered through
     * addSubscription.
     */
    private Subscription subscription;

    public MovieMainPresenterImpl(IMovieMain iMovieMain) {
        if (iMovieMain == null) {
            throw new IllegalArgumentException("IMovieMain must not be null");
        }
        this.mMovieMain = iMovieMain;
    }


    /**
     * Fetches the banner list, which takes no paging or location; a successful response goes to
     * showBanner.
     */
    @Override
    public void getBanner() {
        subscription = RetrofitHelper.builder()
                .GetCarFigureList()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .retryWhen(new HttpOffLineExpireFunc(3, 1000))
                .subscribe(new HttpCodeManagerSubscriber<CarFigureList>() {
                    @Override
                    public void onError(ExceptionHandle.ResponeThrowable responeThrowable) {

                        mMovieMain.onFailed(responeThrowable.message);
                    }

                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onNext(CarFigureList carFigureList) {

                        if (carFigureList.isSuccessed()) {
                            mMovieMain.showBanner(carFigureList.getData());
                        } else {
                            mMovieMain.onFailed(carFigureList.getMessage());
                        }


                    }
                });
        addSubscription(subscription);
    }

    /**
     * Starts the cinema list over at page 1 with the given size. The coordinates are sent as
     * passed and not stored, so each more call must supply them again.
     */
    @Override
    public void getMoiveList(int pagesize, String longitude, String latitude) {
        Index = 1;
        mPageSize = pagesize;
        // retryWhen resubscribes as HttpOffLineExpireFunc decides; onError gets only the errors it
        // passes on.
        subscription = RetrofitHelper.builder()
                .GetCinemaDetailList(Index, mPageSize, longitude, latitude)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .retryWhen(new HttpOffLineExpireFunc(3, 1000))
                .subscribe(new HttpCodeManagerSubscriber<CinemaDetailList>() {
                    @Override
                    public void onError(ExceptionHandle.ResponeThrowable responeThrowable) {

                        mMovieMain.onFailed(responeThrowable.message);
                    }

                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onNext(CinemaDetailList cinemaDetailList) {

                        if (cinemaDetailList.isSuccessed()) {
                            mMovieMain.showMoiveList(cinemaDetailList.getData());

                        } else {
                            mMovieMain.onFailed(cinemaDetailList.getMessage());
                        }


                    }
                });
        addSubscription(subscription);
    }

    @Override
    public void getMoreMoiveList(String longitude, String latitude) {
        // Advanced before the request and undone on failure. For example, after a first load
        // a single more call asks for page 2.
        Index += 1;
        subscription = RetrofitHelper.builder()
                .GetCinemaDetailList(Index, mPageSize, longitude, latitude)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .retryWhen(new HttpOffLineExpireFunc(3, 1000))
                .subscribe(new HttpCodeManagerSubscriber<CinemaDetailList>() {
                    @Override
                    public void onError(ExceptionHandle.ResponeThrowable responeThrowable) {
                        // A transport error puts the page back, so after a failed request for page
                        // 3 the next more call asks for page 3 again.
                        Index -= 1;
                        mMovieMain.onFailed(responeThrowable.message);
                    }

                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onNext(CinemaDetailList cinemaDetailList) {

                        // Unlike the voucher list presenter, this hands an empty successful page
                        // to showMoreMoiveList as it is and sends no end-of-list signal.
                        if (cinemaDetailList.isSuccessed()) {
                            mMovieMain.showMoreMoiveList(cinemaDetailList.getData());

                        } else {
                            mMovieMain.onFailed(cinemaDetailList.getMessage());
                        }


                    }
                });
        addSubscription(subscription);
    }
}
