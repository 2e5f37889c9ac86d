/*
 * Presenter contract for sports tickets: one call for adults, one taking a child id.
 */
package com.example.sjt.user.sports.persenter;

import com.example.sjt.user.presenter.BasePresenter;

public interface ISportsTicketPresenter extends BasePresenter {
    /**
     * 成人
     */
    void getSportsTicket();

    /**
     * 儿童
     */
    void getActivity(int childrenId);
}
