/*
 * Presenter that loads the family member list for the integral-exchange screen.
 * GetFamilyMemberList shows a wait dialog and fetches on the io scheduler. On the main thread it
 * then passes the data to showFamilyMemberList, or a message to onFailed.
 */
package com.example.sjt.user.presenter.implPresenter;

import com.example.sjt.user.api.RetrofitHelper;
import com.example.sjt.user.model.FamilyMemberLIst;
import com.example.sjt.user.presenter.contract.IntegralExchangeContract;

import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class IntegralExchengePresenterlmpl  extends BasePresenterImpl implements IntegralExchangeContract.resenter {
    private IntegralExchangeContract.View mView;

    public IntegralExchengePresenterlmpl(IntegralExchangeContract.View view) {
        super();
        if (view == null) {
            throw new IllegalArgumentException("VIEW must not be null");
        }
        mView = view;
    }

    @Override
    public void GetFamilyMemberList() {
        mView.showDialog("请稍后");
        // Unlike the other presenters, this uses a plain rx Subscriber with no retryWhen. The
        // first error reaches onError as a raw Throwable, and its getMessage text, which may be
        // null, goes straight to the view.
        Subscription subscription = RetrofitHelper.builder().GetFamilyMemberList()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<FamilyMemberLIst>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        mView.dismessDialog();
                        mView.onFailed(e.getMessage());
                    }

                    @Override
                    public void onNext(FamilyMemberLIst familyMemberLIst) {
                        // Dismissing before the success check closes the dialog on both outcomes.
                        mView.dismessDialog();
                        if (familyMemberLIst.isSuccessed()) {
                            mView.showFamilyMemberList(familyMemberLIst.getData());
                        }else{
                            mView.onFailed(familyMemberLIst.getMessage());
                        }
                    }
                });
        addSubscription(subscription);
    }
}
