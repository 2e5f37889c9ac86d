/*
 * Sends the verification request and routes its outcome back to the view. RealNameAuthentication
 * first shows a loading dialog, then subscribes to the Retrofit call on the IO scheduler with
 * results delivered on the Android main thread. Failed attempts pass through
 * HttpOffLineExpireFunc. Both terminal paths close the dialog before calling onFailed or
 * ResultSucceed.
 */
package com.example.sjt.user.ui.bankcard.presenter.implPresenter;

import com.example.sjt.user.Rxjava.ExceptionHandle;
import com.example.sjt.user.Rxjava.HttpCodeManagerSubscriber;
import com.example.sjt.user.Rxjava.HttpOffLineExpireFunc;
import com.example.sjt.user.api.RetrofitHelper;
import com.example.sjt.user.model.BaseGetTaskMode;
import com.example.sjt.user.presenter.implPresenter.BasePresenterImpl;
import com.example.sjt.user.ui.bankcard.presenter.IBankCardRealNameAuthenticationPresenter;
import com.example.sjt.user.ui.bankcard.presenter.implView.IBankCardRealNameAuthenticationView;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class BankCardRealNameAuthenticationPresenterImpl extends BasePresenterImpl implements IBankCardRealNameAuthenticationPresenter {
    private IBankCardRealNameAuthenticationView mBankCardRealNameAuthenticationView;

    /**
     * The view must be non-null, because every callback below dereferences it without checking.
     */
    public BankCardRealNameAuthenticationPresenterImpl(IBankCardRealNameAuthenticationView iBankCardRealNameAuthenticationView) {
        if (iBankCardRealNameAuthenticationView == null) {
            throw new IllegalArgumentException("IBankCardRealNameAuthenticationView must not be null");
        }
        mBankCardRealNameAuthenticationView = iBankCardRealNameAuthenticationView;
    }

    @Override
    public void RealNameAuthentication(String realName, String IdCard, String bankCard, String mobilePhone,String code) {
        mBankCardRealNameAuthenticationView.showDialog("请稍候");
        RetrofitHelper.builder().RealNameAuthentication(realName, IdCard, bankCard, mobilePhone,code)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .retryWhen(new HttpOffLineExpireFunc(3, 1000))//重连次数以及时间
                .subscribe(new HttpCodeManagerSubscriber<BaseGetTaskMode>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(ExceptionHandle.ResponeThrowable responeThrowable) {
                        //把错误返回  展示给用户
                        mBankCardRealNameAuthenticationView.dismessDialog();
                        mBankCardRealNameAuthenticationView.onFailed(responeThrowable.message);
                    }

                    @Override
                    public void onNext(BaseGetTaskMode baseGetTaskMode) {
                        //关闭 dialog
                        mBankCardRealNameAuthenticationView.dismessDialog();
                        // A response that arrives without a transport error can still be a
                        // rejection. isSuccessed decides whether the view gets ResultSucceed with
                        // the full model or onFailed with the server's message.
                        if (baseGetTaskMode.isSuccessed()) {
                            //请求成功
                            mBankCardRealNameAuthenticationView.ResultSucceed(baseGetTaskMode);
                        } else {
                            //返回失败信息  展示给用户
                            mBankCardRealNameAuthenticationView.onFailed(baseGetTaskMode.getMessage());
                        }
                    }
                });
    }
}
