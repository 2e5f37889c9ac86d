/*
 * Looks up a recharge card by number and password, then redeems it, reporting to an ICardDetail
 * view. GetRechargeCardDetail retries through HttpOffLineExpireFunc and uses
 * HttpCodeManagerSubscriber, so its errors arrive already handled. RechargeByRechargeCard has no
 * retry and uses a plain Observer that reads the raw throwable's message. Both show the same
 * progress text, dismiss the dialog before branching, and on success call showData or payok.
 */
package com.example.sjt.user.presenter.implPresenter;

import com.example.sjt.user.Rxjava.ExceptionHandle;
import com.example.sjt.user.Rxjava.HttpCodeManagerSubscriber;
import com.example.sjt.user.Rxjava.HttpOffLineExpireFunc;
import com.example.sjt.user.api.RetrofitHelper;
import com.example.sjt.user.model.RechargeCard;
import com.example.sjt.user.presenter.ICardDetailPresenter;
import com.example.sjt.user.presenter.implView.ICardDetail;

import rx.Observer;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class CardDetailPresenterImpl extends BasePresenterImpl implements ICardDetailPresenter {

    private Subscription subscription;
    private ICardDetail mICardDetail;

    public CardDetailPresenterImpl(ICardDetail ICardDetail) {
        if (ICardDetail == null) {
            throw new IllegalArgumentException("ICardDetail must not be null");
        }
        mICardDetail = ICardDetail;
    }

    /**
     * Looks up the card only and hands the full RechargeCard to showData. Nothing is redeemed
     * here.
     */
    @Override
    public void GetRechargeCardDetail(String number, String pwd) {
        mICardDetail.showDialog("请稍候...");
        subscription = RetrofitHelper.builder().GetRechargeCardDetail(number, pwd)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .retryWhen(new HttpOffLineExpireFunc(3, 1000))
                .subscribe(new HttpCodeManagerSubscriber<RechargeCard>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(ExceptionHandle.ResponeThrowable responeThrowable) {
                        mICardDetail.dismessDialog();
                        mICardDetail.onFailed(responeThrowable.message);
                    }

                    @Override
                    public void onNext(RechargeCard rechargeCard) {
                        // Dismissed first, so the dialog is closed whichever branch follows.
                        mICardDetail.dismessDialog();
                        if (rechargeCard.isSuccessed()) {
                            mICardDetail.showData(rechargeCard);
                        } else {
                            mICardDetail.dismessDialog();
                            mICardDetail.onFailed(rechargeCard.getMessage());
                        }
                    }
                });
        addSubscription(subscription);
    }

    /**
     * Redeems the card with the same number and password. A success yields only payok, with no
     * card data forwarded.
     */
    @Override
    public void RechargeByRechargeCard(String number, String password) {
        mICardDetail.showDialog("请稍候...");
        subscription = RetrofitHelper.builder().RechargeByRechargeCard(number, password)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<RechargeCard>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        mICardDetail.dismessDialog();
                        // e.getMessage() comes straight from the throwable and may be null.
                        mICardDetail.onFailed(e.getMessage());
                    }

                    @Override
                    public void onNext(RechargeCard baseModel) {
                        mICardDetail.dismessDialog();
                        if (baseModel.isSuccessed()) {
                            mICardDetail.payok();
                        } else {
                            mICardDetail.dismessDialog();
                            mICardDetail.onFailed(baseModel.getMessage());
                        }
                    }
                });
    }
}
