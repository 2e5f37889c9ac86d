/*
 * View callback that receives the list of ticket types to show.
 */
package com.example.sjt.user.movie.presenter.implView;

import com.example.sjt.user.movie.bean.VoucherList;
import com.example.sjt.user.presenter.implView.IBaseView;

import java.util.List;

public interface IMoiveTicketType extends IBaseView {
    void ShowIMoiveTicket(List<VoucherList.DataBean> bean);
}
