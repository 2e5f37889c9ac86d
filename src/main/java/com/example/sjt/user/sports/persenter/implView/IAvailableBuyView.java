/*
 * IBaseView callbacks for two outcomes: a negative one with no data, and a success carrying a
 * message string.
 */
package com.example.sjt.user.sports.persenter.implView;

import com.example.sjt.user.presenter.implView.IBaseView;

public interface IAvailableBuyView extends IBaseView {
    void notMayShopTicket();

    void mayShopTicketSuccess(String msg);

}
