/*
 * Presenter that uploads a new child record, a file list plus name, sex and birth, through
 * RetrofitHelper.ChildAdd and reports the result to an IChildAddView. A waiting dialog is shown
 * before the request and closed in both result callbacks. A successful response calls
 * addChildSuccess, while a transport error or a response with isSuccessed false calls onFailed
 * with its message. The request runs on the IO scheduler with retryWhen, and the callbacks run on
 * the main thread.
 */
package com.example.sjt.user.sports.persenter.implPresenter;

import com.example.sjt.user.Rxjava.ExceptionHandle;
import com.example.sjt.user.Rxjava.HttpCodeManagerSubscriber;
import com.example.sjt.user.Rxjava.HttpOffLineExpireFunc;
import com.example.sjt.user.api.RetrofitHelper;
import com.example.sjt.user.model.modelnew.BaseModel;
import com.example.sjt.user.presenter.implPresenter.BasePresenterImpl;
import com.example.sjt.user.sports.persenter.IChildAddPresenter;
import com.example.sjt.user.sports.persenter.implView.IChildAddView;

import java.io.File;
import java.util.List;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class ChildAddPresenterImpl extends BasePresenterImpl implements IChildAddPresenter {
    /**
     * View that receives the dialog and result callbacks; required non-null by the constructor.
     */
    IChildAddView mChildAddView;

    public ChildAddPresenterImpl(IChildAddView mChildAddView) {
        if (mChildAddView == null) {
            throw new IllegalArgumentException("IChildAddView must not be null");
        }
        this.mChildAddView = mChildAddView;
    }

    @Override
    public void AddChild(List<File> lists, String name, int sex, String birth) {
        // Opened before the upload starts; onError and onNext both close it before reporting.
        mChildAddView.showDialog("请稍候");
        // All four arguments go to ChildAdd unchanged; the list and strings are not checked here.
        Subscription subscription = RetrofitHelper.builder().ChildAdd(lists, name, sex, birth)
                .retryWhen(new HttpOffLineExpireFunc(3, 3000))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new HttpCodeManagerSubscriber<BaseModel>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(ExceptionHandle.ResponeThrowable e) {
                        mChildAddView.dismessDialog();
                        mChildAddView.onFailed(e.message);
                    }

                    @Override
                    public void onNext(BaseModel basemodel) {
                        mChildAddView.dismessDialog();
                        // isSuccessed decides between the success callback and the server's own
                        // failure message.
                        if(basemodel.isSuccessed()){
                            mChildAddView.addChildSuccess();
                        }else {
                            mChildAddView.onFailed(basemodel.getMessage());
                        }
                    }
                });
        addSubscription(subscription);
    }
}
