/*
 * Fetches the ticket code for a bill at a given location and shows it in the attached view.
 * getShowTicketCode opens a waiting dialog first, then subscribes to DataManager's ShowTicketCode
 * observable after the scheduler and handleResult transforms, registering the subscription through
 * addSubscribe. When a result arrives, onNext closes the dialog and passes the code to the view.
 */
package com.example.movietickets.presenter;

import com.example.baselibrary.base.RxPresenter;
import com.example.baselibrary.model.DataManager;
import com.example.baselibrary.model.bean.movietticket.ShowTicketCode;
import com.example.baselibrary.utils.RxUtil;
import com.example.baselibrary.widget.CommonSubscriber;
import com.example.movietickets.base.contract.CinemaTicketContract;

import javax.inject.Inject;

public class CinemaTicketPresenter extends RxPresenter<CinemaTicketContract.View> implements CinemaTicketContract.resenter {
    private DataManager mDataManager;

    @Inject
    public CinemaTicketPresenter(DataManager mDataManager) {
        this.mDataManager = mDataManager;
    }

    @Override
    public void attachView(CinemaTicketContract.View view) {
        super.attachView(view);
    }

    @Override
    public void getShowTicketCode(String billcode, String lng, String lat) {
        // The dialog is shown before the request is built, so it is already visible while the
        // request is in flight.
        mView.showDialog("请稍后");
        addSubscribe(mDataManager.ShowTicketCode(billcode,lng,lat)
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.<ShowTicketCode>handleResult())
                .subscribeWith(new CommonSubscriber<ShowTicketCode>(mView) {
                    @Override
                    public void onNext(ShowTicketCode showTicketCode) {
                        // Closes the dialog opened at the start of the request before the result
                        // is passed on.
                        mView.dismessDialog();
                        mView.ShowTicketCode(showTicketCode);

                    }
                })
        );
    }
}
