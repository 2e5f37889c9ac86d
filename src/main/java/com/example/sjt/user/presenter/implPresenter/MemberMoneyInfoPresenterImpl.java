/*
 * Fetches account data for a member screen: the member money list, home messages with adverts, and
 * rebate info. Each comes from its own RetrofitHelper call, runs on an IO thread and delivers its
 * result on the main thread. Successful replies go to the matching IMemberMoneyInfo method, which
 * is MemberInfo, showMsg or rebateInfo. Errors and unsuccessful replies both go to onFailed. All
 * three requests share the single subscription field, so it holds whichever request was started
 * last.
 */
package com.example.sjt.user.presenter.implPresenter;

import com.example.sjt.user.Rxjava.ExceptionHandle;
import com.example.sjt.user.Rxjava.HttpCodeManagerSubscriber;
import com.example.sjt.user.Rxjava.HttpOffLineExpireFunc;
import com.example.sjt.user.api.RetrofitHelper;
import com.example.sjt.user.model.HomeMsg;
import com.example.sjt.user.model.PayOrMoneyInfo;
import com.example.sjt.user.model.RebateInfo;
import com.example.sjt.user.presenter.IMemberMoneyInfoPresenter;
import com.example.sjt.user.presenter.implView.IMemberMoneyInfo;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class MemberMoneyInfoPresenterImpl extends BasePresenterImpl implements IMemberMoneyInfoPresenter {
    /**
     * View for all results; assigned once in the constructor after a null check.
     */
    private IMemberMoneyInfo mMemberMoneyInfo;
    /**
     * Overwritten by every request method, so it refers only to the most recent request.
     */
    private Subscription subscription;

    public MemberMoneyInfoPresenterImpl(IMemberMoneyInfo mMemberMoneyInfo) {
        if (mMemberMoneyInfo == null) {
            throw new IllegalArgumentException("IMemberMoneyInfo must not be null");
        } else {
            this.mMemberMoneyInfo = mMemberMoneyInfo;
        }
    }

    /**
     * count is passed straight to getMemberMoneyList; the no-argument overload calls this method
     * with false.
     */
    @Override
    public void getMemberInfo(boolean count) {
        // retryWhen lets HttpOffLineExpireFunc decide whether to resubscribe after an error; only
        // an error it does not absorb reaches onError.
        subscription = RetrofitHelper.builder().getMemberMoneyList(count)
                .subscribeOn(Schedulers.io())
                .retryWhen(new HttpOffLineExpireFunc(3, 3000))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new HttpCodeManagerSubscriber<PayOrMoneyInfo>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(ExceptionHandle.ResponeThrowable e) {
                        mMemberMoneyInfo.onFailed(e.message);

                    }

                    @Override
                    public void onNext(PayOrMoneyInfo payOrMoneyInfo) {
                        // A reply with a false success flag is reported like an error, using the
                        // reply's own message.
                        if (payOrMoneyInfo.isSuccessed()) {
                            mMemberMoneyInfo.MemberInfo(payOrMoneyInfo);
                        } else {
                            mMemberMoneyInfo.onFailed(payOrMoneyInfo.getMessage());
                        }

                    }
                });
        addSubscription(subscription);
    }

    @Override
    public void getMemberInfo() {
        // Default used when the caller gives no count flag.
        getMemberInfo(false);
    }

    @Override
    public void getMsg() {
        // Same pattern as getMemberInfo, with a HomeMsg reply passed to showMsg.
        subscription = RetrofitHelper.builder().getHomeMsgAndAdv()
                .subscribeOn(Schedulers.io())
                .retryWhen(new HttpOffLineExpireFunc(3, 3000))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new HttpCodeManagerSubscriber<HomeMsg>() {
                    @Override
                    public void onError(ExceptionHandle.ResponeThrowable e) {
                        mMemberMoneyInfo.onFailed(e.message);
                    }

                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onNext(HomeMsg homeMsg) {
                        if (homeMsg.isSuccessed()) {
                            mMemberMoneyInfo.showMsg(homeMsg);
                        } else {
                            mMemberMoneyInfo.onFailed(homeMsg.getMessage());
                        }

                    }
                });
    }

    @Override
    public void getRebateInfo() {
        // Same pattern again, with a RebateInfo reply passed to rebateInfo.
        subscription = RetrofitHelper.builder().getReBateInfo()
                .subscribeOn(Schedulers.io())
                .retryWhen(new HttpOffLineExpireFunc(3, 3000))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new HttpCodeManagerSubscriber<RebateInfo>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(ExceptionHandle.ResponeThrowable e) {
                        mMemberMoneyInfo.onFailed(e.message);

                    }

                    @Override
                    public void onNext(RebateInfo rebateInfo) {
                        if (rebateInfo.isSuccessed()) {
                            mMemberMoneyInfo.rebateInfo(rebateInfo);
                        } else {
                            mMemberMoneyInfo.onFailed(rebateInfo.getMessage());
                        }
                    }
                });
    }

    @Override
    public void getMoreMsg() {

    }
}
