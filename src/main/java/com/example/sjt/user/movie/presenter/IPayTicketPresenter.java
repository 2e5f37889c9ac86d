/*
 * Presenter contract for creating a ticket order; the ids, amounts and count are passed straight
 * through to the request.
 */
package com.example.sjt.user.movie.presenter;

import com.example.sjt.user.presenter.BasePresenter;

public interface IPayTicketPresenter extends BasePresenter {

    void OrderTicketCreate(int vouchertypeid, float allmoney, float buymoney, float changemoney, float couponmoney, int Number, int buytypeid);
}
