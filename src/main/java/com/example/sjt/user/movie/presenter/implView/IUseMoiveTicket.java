/*
 * View callback signalling that a ticket type change succeeded, with no payload.
 */
package com.example.sjt.user.movie.presenter.implView;

import com.example.sjt.user.presenter.implView.IBaseView;

public interface IUseMoiveTicket extends IBaseView {
    void ChangeTicketTypeSucceed();
}
