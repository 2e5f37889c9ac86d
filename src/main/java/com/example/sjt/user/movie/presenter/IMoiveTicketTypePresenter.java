/*
 * Presenter contract for fetching the vouchers of one cinema by its id.
 */
package com.example.sjt.user.movie.presenter;

import com.example.sjt.user.presenter.BasePresenter;

public interface IMoiveTicketTypePresenter extends BasePresenter {
    void getVoucherList(int cinemaid);

}
