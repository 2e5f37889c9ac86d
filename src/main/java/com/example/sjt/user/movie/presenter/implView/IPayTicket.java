/*
 * View callback fired once a ticket order is created, carrying the result.
 */
package com.example.sjt.user.movie.presenter.implView;

import com.example.sjt.user.movie.bean.TicketCreate;
import com.example.sjt.user.presenter.implView.IBaseView;

public interface IPayTicket extends IBaseView {
    void TicketOrderSucceed(TicketCreate bean);
}
