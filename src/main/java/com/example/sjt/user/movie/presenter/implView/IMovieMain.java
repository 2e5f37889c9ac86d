/*
 * View callbacks for the movie home screen: one banner item, a first list of cinema entries, and
 * later entries to add to it.
 */
package com.example.sjt.user.movie.presenter.implView;

import com.example.sjt.user.movie.bean.CarFigureList;
import com.example.sjt.user.movie.bean.CinemaDetailList;
import com.example.sjt.user.presenter.implView.IBaseView;

import java.util.List;

public interface IMovieMain extends IBaseView {
    void showBanner(CarFigureList.DataBean bean);
    void showMoiveList(List<CinemaDetailList.DataBean> list);
    void showMoreMoiveList(List<CinemaDetailList.DataBean> list);
}
