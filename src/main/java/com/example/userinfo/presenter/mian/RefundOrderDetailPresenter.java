/*
 * Presenter for the refund order detail screen. getDetail requests the refund detail for the given
 * code through DataManager, showing a wait dialog, then dismisses it and passes the bean to
 * showDetail. Failures go to CommonSubscriber's default handling.
 */
package com.example.userinfo.presenter.mian;

import com.example.baselibrary.base.RxPresenter;
import com.example.baselibrary.model.DataManager;
import com.example.baselibrary.model.bean.userinfo.GetDetailOrderRefund;
import com.example.baselibrary.utils.RxUtil;
import com.example.baselibrary.widget.CommonSubscriber;
import com.example.userinfo.base.contract.RefundOrderDetailContract;

import javax.inject.Inject;

import io.reactivex.disposables.Disposable;

public class RefundOrderDetailPresenter extends RxPresenter<RefundOrderDetailContract.View> implements RefundOrderDetailContract.resenter {

    private DataManager mDataManager;

    @Inject
    public RefundOrderDetailPresenter(DataManager dataManager) {
        mDataManager = dataManager;
    }


    @Override
    public void getDetail(String code) {
        mView.showDialog("请稍后");
        // The code argument is passed straight to GetDetailOrderRefund, and the whole result bean,
        // not just its data, goes to the view.
        Disposable disposable = mDataManager.GetDetailOrderRefund(code)
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.<GetDetailOrderRefund>handleResult())
                .subscribeWith(new CommonSubscriber<GetDetailOrderRefund>(mView) {
                    @Override
                    public void onNext(GetDetailOrderRefund bean) {
                        mView.dismessDialog();
                        mView.showDetail(bean);
                    }
                });
        addSubscribe(disposable);
    }
}
