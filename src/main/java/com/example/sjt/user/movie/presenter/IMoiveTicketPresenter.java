/*
 * Presenter contract for a user's voucher list: a first page by number, then further pages
 * appended one at a time.
 */
package com.example.sjt.user.movie.presenter;

import com.example.sjt.user.presenter.BasePresenter;

public interface IMoiveTicketPresenter extends BasePresenter {
    void getMoiveTicket(int type, int page, int pageSize);

    void getMoreMoiveTicket(int type, int pageSize);
}
