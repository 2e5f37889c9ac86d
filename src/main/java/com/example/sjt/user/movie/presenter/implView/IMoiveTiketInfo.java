/*
 * View callback that receives one ticket's detail object for display.
 */
package com.example.sjt.user.movie.presenter.implView;

import com.example.sjt.user.movie.bean.VoucherDetail;
import com.example.sjt.user.presenter.implView.IBaseView;

public interface IMoiveTiketInfo extends IBaseView {
    void ShowIMoiveTicketDetail(VoucherDetail bean);
}
