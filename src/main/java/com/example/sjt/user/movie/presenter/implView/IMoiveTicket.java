/*
 * View callbacks a ticket screen implements: receive a list of tickets, receive further items to
 * add, and a signal that no more exist.
 */
package com.example.sjt.user.movie.presenter.implView;

import com.example.sjt.user.movie.bean.UserVoucherList;
import com.example.sjt.user.presenter.implView.IBaseView;

import java.util.List;

public interface IMoiveTicket extends IBaseView {
    void ShowMoiveTicket(List<UserVoucherList.DataBean> bean);
    void MoreShowMoiveTicket(List<UserVoucherList.DataBean> bean);
    void NoMore();
}
