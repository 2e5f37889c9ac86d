/*
 * Pairs a view that displays one video detail record with a presenter whose GetVideoDetail takes a
 * type id and a boolean start flag.
 */
package com.example.sjt.user.presenter.contract;

import com.example.sjt.user.model.GetVideoDetailBase;
import com.example.sjt.user.presenter.BasePresenter;
import com.example.sjt.user.presenter.implView.IBaseView;

public interface IVoideoVipDetailContract {
    interface View extends IBaseView {
        void showVideoDetail(GetVideoDetailBase.DataBean detailBean);

    }

    interface  resenter extends BasePresenter {
        void GetVideoDetail(int typeid, boolean start);

    }
}
