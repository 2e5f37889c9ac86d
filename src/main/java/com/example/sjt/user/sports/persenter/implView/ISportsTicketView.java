/*
 * IBaseView contract that receives a ContentBean.DataBean together with an int id, a list of
 * VenuePackBean.DataBean, or the no-argument NotActivity signal.
 */
package com.example.sjt.user.sports.persenter.implView;

import com.example.sjt.user.presenter.implView.IBaseView;
import com.example.sjt.user.sports.bean.ContentBean;
import com.example.sjt.user.sports.bean.VenuePackBean;

import java.util.List;

public interface  ISportsTicketView extends IBaseView {
    void showActivity(ContentBean.DataBean data, int id);

    void showVenuePackList(List<VenuePackBean.DataBean> data);

    void NotActivity();
}
