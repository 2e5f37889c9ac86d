/*
 * Presenter for the authentication-type screen, driving a view through DataManager requests and an
 * event bus. It fetches the member's certification status and sends an ID-card certification
 * adjustment. Each request shows a wait dialog and, on success, dismisses it and hands the result
 * to the view. Attaching a view also subscribes to RxBus events, so attachView has to run before
 * any request method, because every callback uses mView. Every Disposable created here is passed
 * to addSubscribe.
 */
package com.example.userinfo.presenter.mian;

import com.example.baselibrary.base.Empty;
import com.example.baselibrary.base.RxPresenter;
import com.example.baselibrary.component.RxBus;
import com.example.baselibrary.model.DataManager;
import com.example.baselibrary.model.bean.userinfo.MemberCertificationStatus;
import com.example.baselibrary.utils.RxUtil;
import com.example.baselibrary.widget.CommonSubscriber;
import com.example.userinfo.base.contract.AuthenticationTypeContract;

import javax.inject.Inject;

import io.reactivex.disposables.Disposable;

/**
 * 认证类型
 */
public class AuthenticationTypePresenter extends RxPresenter<AuthenticationTypeContract.View> implements AuthenticationTypeContract.resenter {

    private DataManager mDataManager;

    @Inject
    public AuthenticationTypePresenter(DataManager dataManager) {
        mDataManager = dataManager;
    }


    @Override
    public void attachView(AuthenticationTypeContract.View view) {
        super.attachView(view);
        // Runs after super.attachView so that mView is already set when the subscriber is built
        // with it and when events start arriving.
        registerEvent();
    }

    /**
     * 注册事件
     */
    private void registerEvent() {
        // Listens for RxBus events with code 2 carrying a Boolean. The Boolean value is ignored:
        // any event, true or false, triggers sendAuthenticationType on the view.
        Disposable disposable = RxBus.getDefault().toFlowable(2, Boolean.class)
                .compose(RxUtil.<Boolean>rxSchedulerHelper())
                .subscribeWith(new CommonSubscriber<Boolean>(mView) {
                    @Override
                    public void onNext(Boolean integer) {
                        mView.sendAuthenticationType();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // A terminated Rx stream delivers no further events, so after an error the
                        // listener subscribes again to keep receiving code-2 events.
                        registerEvent();
                    }

                });
        addSubscribe(disposable);
    }

    @Override
    public void GetMemberCertificationStatus() {
        mView.showDialog("请稍后");
        // The response goes through handleResult before onNext sees a MemberCertificationStatus.
        // The dialog is dismissed only in onNext, so a failure is left to CommonSubscriber's
        // default error handling.
        Disposable disposable =  mDataManager.GetMemberCertificationStatus()
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.<MemberCertificationStatus>handleResult())
                .subscribeWith(new CommonSubscriber<MemberCertificationStatus>(mView) {
                    @Override
                    public void onNext(MemberCertificationStatus memberCertificationStatus) {
                        mView.dismessDialog();
                        mView.showCertificationStatus(memberCertificationStatus);
                    }
                });
        addSubscribe(disposable);

    }

    @Override
    public void AdjustIdCardCertificationStatus() {
        mView.showDialog("请稍后");
        // Same pattern as the status query, but the success payload is Empty, so the view only
        // receives the AdjustIdCardCertificationYEP signal.
        Disposable disposable = mDataManager.AdjustIdCardCertificationStatus()
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.<Empty>handleResult())
                .subscribeWith(new CommonSubscriber<Empty>(mView) {
                    @Override
                    public void onNext(Empty empty) {
                        mView.dismessDialog();
                        mView.AdjustIdCardCertificationYEP();
                    }
                });
        addSubscribe(disposable);
    }
}
