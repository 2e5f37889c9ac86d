/*
 * Contract for the ticket-code screen: the presenter fetches the code by cinema id, phone and
 * token, and the View displays the returned ShowTicketCode.
 */
package com.example.movietickets.base.contract;

import com.example.baselibrary.base.BasePresenter;
import com.example.baselibrary.base.BaseView;
import com.example.baselibrary.model.bean.movietticket.ShowTicketCode;

/**
 * 出票码详情
 */
public interface CinemaTicketContract {
    interface resenter extends BasePresenter<View>{
        void getShowTicketCode(String cinemaId,String phone,String token);
    }

    interface View extends BaseView{
        void ShowTicketCode(ShowTicketCode cinemaTicket);
    }
}
