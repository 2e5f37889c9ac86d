/*
 * Presenter for the paged refund order list. GetPageResultOrderRefund reloads from page 1.
 * GetPageResultOrderRefundMore fetches the next page and appends it. DeleteOrderRefund removes one
 * order by id. Both paging calls share mIndex, so the current page number lives in this presenter.
 * Paging shows no dialog, while delete shows one and dismisses it on success.
 */
package com.example.userinfo.presenter.mian;

import com.example.baselibrary.base.Empty;
import com.example.baselibrary.base.RxPresenter;
import com.example.baselibrary.model.DataManager;
import com.example.baselibrary.model.bean.userinfo.GetPageResultOrderRefund;
import com.example.baselibrary.utils.RxUtil;
import com.example.baselibrary.widget.CommonSubscriber;
import com.example.userinfo.base.contract.RefundOrderContract;

import javax.inject.Inject;

import io.reactivex.disposables.Disposable;

public class RefundOrderPresenter extends RxPresenter<RefundOrderContract.View> implements RefundOrderContract.resenter {

    private DataManager mDataManager;
        /**
         * 1-based number of the last page requested; only the two paging methods change it.
         */
        int mIndex = 1;
        /**
         * Page size sent with every list request; never changed.
         */
        int mSize = 10;
    @Inject
    public RefundOrderPresenter(DataManager dataManager) {
        mDataManager = dataManager;
    }


    @Override
    public void attachView(RefundOrderContract.View view) {
        super.attachView(view);
    }

    @Override
    public void GetPageResultOrderRefund() {
        // A refresh always restarts at page 1, so the next load-more asks for page 2.
        mIndex = 1;
        Disposable disposable = mDataManager.GetPageResultOrderRefund(mIndex,mSize)
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.<GetPageResultOrderRefund>handleResult())
                .subscribeWith(new CommonSubscriber<GetPageResultOrderRefund>(mView) {
                    @Override
                    public void onNext(GetPageResultOrderRefund bean) {
                        // An empty first page switches the view to its empty state instead of
                        // showing a list.
                        if(bean.getData().size() == 0){
                            mView.stateEmpty();
                        }else {
                            mView.showPageResultOrderRefund(bean.getData());
                        }

                    }
                });
        addSubscribe(disposable);

    }

    @Override
    public void GetPageResultOrderRefundMore() {
        // The index is incremented before the request and rolled back on failure, so a failed
        // load-more retries that page on the next try.
        mIndex ++;
        // Example: after a refresh mIndex is 1, and load-more requests page 2. If that fails,
        // onError sets it back to 1, so the next load-more requests page 2 again.
        Disposable disposable = mDataManager.GetPageResultOrderRefund(mIndex,mSize)
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.<GetPageResultOrderRefund>handleResult())
                .subscribeWith(new CommonSubscriber<GetPageResultOrderRefund>(mView) {
                    @Override
                    public void onNext(GetPageResultOrderRefund bean) {
                        if(bean.getData().size() == 0){
                            // An empty page ends paging but leaves mIndex as it is. After an empty
                            // page 2, another load-more would request page 3.
                            mView.end();
                        }else {
                            mView.showPageResultOrderRefundMore(bean.getData());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        mIndex --;
                        super.onError(e);
                    }
                });
        addSubscribe(disposable);
    }

    @Override
    public void DeleteOrderRefund(String id, int p) {
        mView.showDialog("请稍后");
        Disposable disposable = mDataManager.DeleteOrderRefund(id)
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.<Empty>handleResult())
                .subscribeWith(new CommonSubscriber<Empty>(mView) {
                    @Override
                    public void onNext(Empty bean) {
                        mView.dismessDialog();
                        mView.deletSccuess(p);
                    }
                });
        addSubscribe(disposable);

    }
}
