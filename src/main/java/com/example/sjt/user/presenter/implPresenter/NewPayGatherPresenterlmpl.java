/*
 * Loads a member's money list for a given id and shows it in the INewPayGather view. getGatherInfo
 * runs the request on the io scheduler with a plain Subscriber, delivers results on the Android
 * main thread, and registers the subscription through addSubscription. This request has no retry
 * step, so the first error goes straight to onFailed.
 */
package com.example.sjt.user.presenter.implPresenter;

import com.example.sjt.user.api.RetrofitHelper;
import com.example.sjt.user.model.GetMemberMoneyListNew;
import com.example.sjt.user.presenter.INewPayGatherPresenter;
import com.example.sjt.user.presenter.implView.INewPayGather;

import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class NewPayGatherPresenterlmpl extends BasePresenterImpl implements INewPayGatherPresenter {
    private INewPayGather mView;

    /**
     * The view argument must not be null, because the callbacks call mView without a check.
     */
    public NewPayGatherPresenterlmpl(INewPayGather inputCodePay) {
        super();
        if (inputCodePay == null) {
            throw new IllegalArgumentException("INewPayGather must not be null");
        }
        mView = inputCodePay;
    }

    @Override
    public void getGatherInfo(String id) {
        // id goes to GetMemberMoneyListNew unchanged.
        Subscription su = RetrofitHelper.builder().GetMemberMoneyListNew(id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<GetMemberMoneyListNew>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // The error here is a raw Throwable, so its getMessage text, which may be
                        // null, is what the view receives.
                        mView.onFailed(e.getMessage());
                    }

                    @Override
                    public void onNext(GetMemberMoneyListNew t) {
                        // On success only t.getData() reaches the view; on failure the server's
                        // message does.
                        if (t.isSuccessed()) {
                            mView.showGatherPayInfo(t.getData());
                        } else {
                            mView.onFailed(t.getMessage());
                        }
                    }
                });

        addSubscription(su);

    }
}
