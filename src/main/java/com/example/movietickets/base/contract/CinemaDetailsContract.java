/*
 * Contract for the cinema details screen: a presenter bound to its View fetches the cinema's
 * details by id, location and token, and its show groups by cinema and film id. The View receives
 * each result through the matching show method.
 */
package com.example.movietickets.base.contract;

import com.example.baselibrary.base.BasePresenter;
import com.example.baselibrary.base.BaseView;
import com.example.baselibrary.model.bean.movietticket.GetCinemaDetail;
import com.example.baselibrary.model.bean.movietticket.GetShowGroupsByCinemaIdAndFilmId;

/**
 * @desciption 影院详情 CinemaDetail
 */
public interface CinemaDetailsContract {

    interface View extends BaseView {
        //获取影院信息
        void showCinemaDetail(GetCinemaDetail cinemaDetail);

        //获取影院包含的场次信息
        void showGroupsByCinemaIdAndFilmId(GetShowGroupsByCinemaIdAndFilmId getShowGroupsByCinemaIdAndFilmId);

    }

    interface resenter extends BasePresenter<View> {
        //获取影院信息
        void getCinemaDetail(int cinemaId, String longitud, String latitude, String token);

        //获取影院包含的场次信息
        void getShowGroupsByCinemaIdAndFilmId(int cinemaId, String FilmId);

    }

}
