/*
 * Fetches the member privilege list and passes it to the list view. It uses the same threading and
 * retryWhen wrapping as the detail presenter but shows no waiting dialog. Network work runs on an
 * IO thread, results come back on the main thread, and the subscription is registered with the
 * base presenter. Transport errors and unsuccessful replies both reach onFailed.
 */
package com.example.sjt.user.vipcard.presenter.implPresenter;

import com.example.sjt.user.Rxjava.ExceptionHandle;
import com.example.sjt.user.Rxjava.HttpCodeManagerSubscriber;
import com.example.sjt.user.Rxjava.HttpOffLineExpireFunc;
import com.example.sjt.user.api.RetrofitHelper;
import com.example.sjt.user.presenter.implPresenter.BasePresenterImpl;
import com.example.sjt.user.vipcard.bean.VipCardList;
import com.example.sjt.user.vipcard.presenter.IVipCardPresenter;
import com.example.sjt.user.vipcard.presenter.implView.IVipCardView;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class VipCardViewPresenterImpl extends BasePresenterImpl implements IVipCardPresenter {

    private IVipCardView mIVipCard;

    public VipCardViewPresenterImpl(IVipCardView iVipCard) {
        // Failing fast on null means no later callback needs a null check on the view.
        if ( iVipCard == null ) throw new IllegalArgumentException("IVipCardView must not be null");
        mIVipCard = iVipCard;
    }

    @Override
    public void getVipCard() {
        Subscription subscription = RetrofitHelper.builder().getMemberPrivilegeV3_1_1()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .retryWhen(new HttpOffLineExpireFunc(3,1000))
                .subscribe(new HttpCodeManagerSubscriber<VipCardList>() {
                    @Override
                    public void onCompleted() {

                    }


                    @Override
                    public void onError(ExceptionHandle.ResponeThrowable responeThrowable) {
                        mIVipCard.onFailed(responeThrowable.message);

                    }

                    @Override
                    public void onNext(VipCardList vipCardList) {
                        // The success flag is read from the reply body, so a reply that does
                        // arrive can still end in onFailed with the server's message.
                        if (vipCardList.isSuccessed())
                            mIVipCard.showVipCardList(vipCardList);
                        else mIVipCard.onFailed(vipCardList.getMessage());
                    }
                });
        addSubscription(subscription);

    }
}
