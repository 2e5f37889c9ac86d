/*
 * Declares the view and presenter pair for creating a video order: the presenter takes the order
 * figures and count, and the view receives the created order's data.
 */
package com.example.sjt.user.presenter.contract;

import com.example.sjt.user.model.OrderVideoCreateBean;
import com.example.sjt.user.presenter.BasePresenter;
import com.example.sjt.user.presenter.implView.IBaseView;

public interface IPayVoideoVIPContract {



    interface View extends IBaseView {
        void VoideoOrderSucceed(OrderVideoCreateBean.DataBean data);


    }

    interface  resenter extends BasePresenter {

        void OrderTicketCreate(int type, float prenum, float paynum, float discount, float anount, String bid, int count);

    }
}
