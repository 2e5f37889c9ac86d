/*
 * Deletes a bill by its code. deleteBill shows the view's dialog, calls deleteOrder on an IO
 * thread with retries from HttpOffLineExpireFunc, and reports on the main thread. Both exits hide
 * the dialog. Success then calls deleteSucceed with no payload, and a transport error or an
 * unsuccessful response goes to onFailed with its message.
 */
package com.example.sjt.user.presenter.implPresenter;

import com.example.sjt.user.Rxjava.ExceptionHandle;
import com.example.sjt.user.Rxjava.HttpCodeManagerSubscriber;
import com.example.sjt.user.Rxjava.HttpOffLineExpireFunc;
import com.example.sjt.user.api.RetrofitHelper;
import com.example.sjt.user.model.modelnew.BaseModel;
import com.example.sjt.user.presenter.IDeleteOrderPresenter;
import com.example.sjt.user.presenter.implView.IDeleteOrder;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * @描述 删除账单
 */

public class DeleteOrderPresenterImpl extends BasePresenterImpl implements IDeleteOrderPresenter {
    /**
     * View for every callback; the constructor rejects null, so the callbacks call it without
     * checks.
     */
    private IDeleteOrder mIDelete;

    public DeleteOrderPresenterImpl(IDeleteOrder iDelete) {
        if (iDelete == null)
            throw new IllegalArgumentException("IDeleteOrder must not be null");
        mIDelete = iDelete;
    }

    @Override
    public void deleteBill(String code) {
        // Paired with hideDialog in onError and onNext; onCompleted is empty, so those two are the
        // only places the dialog is closed.
        mIDelete.showDialog();
        Subscription subscription = RetrofitHelper.builder().deleteOrder(code)
                .subscribeOn(Schedulers.io())
                .retryWhen(new HttpOffLineExpireFunc(3, 1000))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new HttpCodeManagerSubscriber<BaseModel>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(ExceptionHandle.ResponeThrowable e) {
                        mIDelete.hideDialog();
                        mIDelete.onFailed(e.message);
                    }

                    @Override
                    public void onNext(BaseModel baseModel) {
                        mIDelete.hideDialog();
                        if (baseModel.isSuccessed()) {
                            // deleteSucceed receives nothing from the response, so the view must
                            // already know which bill it asked to delete.
                            mIDelete.deleteSucceed();
                        } else {
                            mIDelete.onFailed(baseModel.getMessage());
                        }
                    }
                });
        addSubscription(subscription);
    }
}
