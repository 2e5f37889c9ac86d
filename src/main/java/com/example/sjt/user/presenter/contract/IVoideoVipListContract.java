/*
 * Pairs a view that receives a list of video type entries with a presenter whose parameterless
 * GetVideoTypes call requests that list.
 */
package com.example.sjt.user.presenter.contract;

import com.example.sjt.user.model.GetVideoTypesBean;
import com.example.sjt.user.presenter.BasePresenter;
import com.example.sjt.user.presenter.implView.IBaseView;

import java.util.List;

public interface IVoideoVipListContract {
    interface View extends IBaseView {
        void showVideo(List<GetVideoTypesBean.DataBean> videos);

    }

    interface  resenter extends BasePresenter {
        void GetVideoTypes();
    }
}
