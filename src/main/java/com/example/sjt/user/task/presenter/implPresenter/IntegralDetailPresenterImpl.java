/*
 * Loads a member's bonus records page by page into an IIntegralDetailView. Both methods share the
 * page counter mIndex. getIntegralList resets it to 1 and shows a dialog, while
 * getMoreIntegralList advances it and appends without a dialog. Only the first-page call restarts
 * the numbering, so load-more otherwise keeps counting from the last page asked for. An empty
 * first page is reported through Empty instead of the list callback.
 */
package com.example.sjt.user.task.presenter.implPresenter;

import com.example.sjt.user.Rxjava.ExceptionHandle;
import com.example.sjt.user.Rxjava.HttpCodeManagerSubscriber;
import com.example.sjt.user.Rxjava.HttpOffLineExpireFunc;
import com.example.sjt.user.api.RetrofitHelper;
import com.example.sjt.user.presenter.implPresenter.BasePresenterImpl;
import com.example.sjt.user.task.bean.IntegralList;
import com.example.sjt.user.task.presenter.IIntegralDetailPresenter;
import com.example.sjt.user.task.presenter.implView.IIntegralDetailView;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class IntegralDetailPresenterImpl extends BasePresenterImpl implements IIntegralDetailPresenter {
    private IIntegralDetailView mIntegralDetailView;
    /**
     * Page number last requested. It starts at 1 and is sent as a string built with "" + mIndex.
     */
    private   int mIndex = 1;
    public IntegralDetailPresenterImpl(IIntegralDetailView iIntegralDetailView) {
        super();
        if (iIntegralDetailView == null) {
            throw new IllegalArgumentException("IIntegralDetailView must not be null");
        }
        this.mIntegralDetailView = iIntegralDetailView;
    }

    @Override
    public void getIntegralList(String PageSize) {
        // Reset before the request, so a refresh after several load-more calls starts again at
        // page 1.
        mIndex = 1 ;
        mIntegralDetailView.showDialog("请稍候");
        Subscription subscription = RetrofitHelper.builder()
                .getBonusRecordByMemberID(""+mIndex,PageSize)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .retryWhen(new HttpOffLineExpireFunc(3, 1000))
                .subscribe(new HttpCodeManagerSubscriber<IntegralList>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(ExceptionHandle.ResponeThrowable e) {
                        mIntegralDetailView.dismessDialog();
                        mIntegralDetailView.onFailed(e.message);

                    }

                    @Override
                    public void onNext(IntegralList integralList) {
                        // Closed before the success check, on both the data path and the failure
                        // path.
                        mIntegralDetailView.dismessDialog();
                        if (integralList.isSuccessed()) {
                            // Only the first page tests for emptiness: an empty list goes to Empty
                            // and a non-empty one to showInteralListResult.
                            if(integralList.getData().size()==0){
                                mIntegralDetailView.Empty();
                            }else {
                                mIntegralDetailView.showInteralListResult(integralList);
                            }

                        } else {
                            mIntegralDetailView.onFailed(integralList.getMessage());
                        }
                    }
                });
        addSubscription(subscription);
    }

    @Override
    public void getMoreIntegralList(String PageSize) {
        // Incremented before the request and stepped back on failure, so after a failed page 2 the
        // next call asks for page 2 again.
        mIndex ++;
        // Captures the page this call asked for, so the rollback below fires only if no later call
        // has moved mIndex. For example, if page 3 is in flight and getIntegralList resets mIndex
        // to 1, a failure of page 3 sees mIndex 1, not 3, and leaves it alone.
        final int page = mIndex;
        Subscription subscription = RetrofitHelper.builder()
                .getBonusRecordByMemberID(""+mIndex,PageSize)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .retryWhen(new HttpOffLineExpireFunc(3, 1000))
                .subscribe(new HttpCodeManagerSubscriber<IntegralList>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(ExceptionHandle.ResponeThrowable e) {
                        if (mIndex == page) mIndex--;
                        mIntegralDetailView.onFailed(e.message);

                    }

                    @Override
                    public void onNext(IntegralList integralList) {
                        // Load-more does not test for an empty list, so an empty successful page
                        // is passed to showMoreInteralListResult like any other.
                        if (integralList.isSuccessed()) {
                            mIntegralDetailView.showMoreInteralListResult(integralList);
                        } else {
                            if (mIndex == page) mIndex--;
                            mIntegralDetailView.onFailed(integralList.getMessage());
                        }
                    }
                });
        addSubscription(subscription);
    }

}
