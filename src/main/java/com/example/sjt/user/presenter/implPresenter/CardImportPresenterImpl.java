/*
 * Resolves card type information for a card number on behalf of an ICardImport view. It shows a
 * dialog, requests on io with retry through HttpOffLineExpireFunc(3, 1000), returns on the main
 * thread, dismisses the dialog, and then hands the CardTypeInfo to resultCardInfo or reports the
 * response message.
 */
package com.example.sjt.user.presenter.implPresenter;

import com.example.sjt.user.Rxjava.ExceptionHandle;
import com.example.sjt.user.Rxjava.HttpCodeManagerSubscriber;
import com.example.sjt.user.Rxjava.HttpOffLineExpireFunc;
import com.example.sjt.user.api.RetrofitHelper;
import com.example.sjt.user.model.CardTypeInfo;
import com.example.sjt.user.presenter.ICardImportPresenter;
import com.example.sjt.user.presenter.implView.ICardImport;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class CardImportPresenterImpl extends BasePresenterImpl implements ICardImportPresenter {

    private ICardImport mICardImport;


    public CardImportPresenterImpl(ICardImport ICardImport) {
        if (ICardImport == null) {
            throw new IllegalArgumentException("ICardImport must not be null");
        }
        mICardImport = ICardImport;
    }

    /**
     * cardNum is sent exactly as given, with no format check in this presenter.
     */
    @Override
    public void getCardInfo(String cardNum) {
        mICardImport.showDialog("请稍后");
        Subscription subscription = RetrofitHelper.builder().getCardTypeInfo(cardNum)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .retryWhen(new HttpOffLineExpireFunc(3, 1000))
                .subscribe(new HttpCodeManagerSubscriber<CardTypeInfo>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(ExceptionHandle.ResponeThrowable responeThrowable) {
                        mICardImport.dismessDialog();
                        mICardImport.onFailed(responeThrowable.message);
                    }

                    @Override
                    public void onNext(CardTypeInfo cardTypeInfo) {
                        // Dismissed before branching, so the dialog closes on success and on a
                        // rejected response.
                        mICardImport.dismessDialog();
                        if (cardTypeInfo.isSuccessed()) {
                            mICardImport.resultCardInfo(cardTypeInfo);
                        } else {
                            // A rejected reply and a transport error both end in onFailed, so the
                            // view sees both the same way.
                            mICardImport.onFailed(cardTypeInfo.getMessage());
                        }
                    }
                });
        addSubscription(subscription);
    }
}
