/*
 * Contract for the film home screen: the presenter loads banners, hot films and, from longitude
 * and latitude strings, a cinema list. The View receives each of these as a list through the
 * matching show method.
 */
package com.example.movietickets.base.contract;

import com.example.baselibrary.base.BasePresenter;
import com.example.baselibrary.base.BaseView;
import com.example.baselibrary.model.bean.movietticket.GetCarousls;
import com.example.baselibrary.model.bean.movietticket.GetCinemaList;
import com.example.baselibrary.model.bean.movietticket.GetHotFilms;

import java.util.List;

/**
 * 影院主页面信息
 */
public interface FilmHomeContract {
    interface resenter extends BasePresenter<View>{
      void getBanner();
      void getHotFilm();
      void getCinemaList(String longitud, String latitude);
    }

    interface View extends BaseView{
        void showBanner(List<GetCarousls> carousels);
        void showHotFilm(List<GetHotFilms> hotFilms);
        void showCinemaList(List<GetCinemaList> cinemaList);
    }
}
