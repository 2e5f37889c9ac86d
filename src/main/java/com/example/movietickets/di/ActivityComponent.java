/*
 * Activity-scoped Dagger component for the movie ticket screens, which takes shared objects from
 * AppComponent and the Activity from ActivityModule. It exposes that Activity and one inject
 * method per screen, and each inject method fills that screen's injected fields.
 */
package com.example.movietickets.di;

import android.app.Activity;

import com.example.baselibrary.di.component.AppComponent;
import com.example.baselibrary.di.mode.ActivityModule;
import com.example.baselibrary.di.scope.ActivityScope;
import com.example.movietickets.ui.activity.CinemaDetailsActivity;
import com.example.movietickets.ui.activity.CinemaTicketActivity;
import com.example.movietickets.ui.activity.FilmHomeActivity;
import com.example.movietickets.ui.activity.MovieDetailsActivity;
import com.example.movietickets.ui.activity.PayTicketsActivity;
import com.example.movietickets.ui.activity.SeatBuyingAvtivity;

import dagger.Component;

/**
 * 关联 MoviteTikets 所有界面的inject方法
 */
@ActivityScope
@Component(dependencies = AppComponent.class, modules = ActivityModule.class)
public interface ActivityComponent {
    Activity getActivity();

    /**
     * Dagger picks the inject overload by the argument's declared type, so callers must pass the
     * concrete screen class. A plain Activity reference matches no overload and does not compile.
     */
    void inject(SeatBuyingAvtivity seatBuyingAvtivity);

    void inject(CinemaDetailsActivity cinemaDetailsActiviy);

    void inject(FilmHomeActivity filmHomeActiviy);

    void inject(MovieDetailsActivity movieDetailsActivity);

    void inject(PayTicketsActivity payTicketsActivity);

    void inject(CinemaTicketActivity cinemaTicketActivity);
}
