/*
 * Presenter contract for changing one ticket's type, given the type and the ticket id.
 */
package com.example.sjt.user.movie.presenter;

import com.example.sjt.user.presenter.BasePresenter;

public interface IUseMoiveTicketPresenter extends BasePresenter {
    void UpdateMeMemberCinemaTicketType(int type, int ticketid);
}
