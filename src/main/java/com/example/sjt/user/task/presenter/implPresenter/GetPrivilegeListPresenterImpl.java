/*
 * Requests the privileges tied to a task ID and shows them in an IGetPrivilegeListView, with a
 * progress dialog around the call. The dialog opens before the request. Both onError and onNext
 * close it before reporting the result or error, so the view always sees dismessDialog first. As
 * in the other presenters here, the call runs on an IO thread and the callbacks on the main
 * thread.
 */
package com.example.sjt.user.task.presenter.implPresenter;

import com.example.sjt.user.Rxjava.ExceptionHandle;
import com.example.sjt.user.Rxjava.HttpCodeManagerSubscriber;
import com.example.sjt.user.Rxjava.HttpOffLineExpireFunc;
import com.example.sjt.user.api.RetrofitHelper;
import com.example.sjt.user.presenter.implPresenter.BasePresenterImpl;
import com.example.sjt.user.task.bean.TaskPrivilegeList;
import com.example.sjt.user.task.presenter.IGetPrivilegeListPresenter;
import com.example.sjt.user.task.presenter.implView.IGetPrivilegeListView;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class GetPrivilegeListPresenterImpl extends BasePresenterImpl implements IGetPrivilegeListPresenter {
    private IGetPrivilegeListView mGetPrivilegeListView;

    public GetPrivilegeListPresenterImpl(IGetPrivilegeListView IGetPrivilegeListView) {
        super();
        if (IGetPrivilegeListView == null) {
            throw new IllegalArgumentException("IGetPrivilegeListView must not be null");
        }
        this.mGetPrivilegeListView = IGetPrivilegeListView;
    }

    @Override
    public void getPrivilegeList(String taskid) {
        // Opened on the caller's thread before subscribing. onCompleted leaves it alone, so only
        // onError or onNext close it.
        mGetPrivilegeListView.showDialog("请稍候");
        Subscription subscription = RetrofitHelper.builder()
                .QueryPrivilegeRewardByTaskId(taskid)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .retryWhen(new HttpOffLineExpireFunc(3, 1000))
                .subscribe(new HttpCodeManagerSubscriber<TaskPrivilegeList>() {
                    @Override
                    public void onCompleted() {

                    }


                    @Override
                    public void onError(ExceptionHandle.ResponeThrowable e) {
                        // The error path also closes the dialog; otherwise it would stay up after
                        // a transport failure.
                        mGetPrivilegeListView.dismessDialog();
                        mGetPrivilegeListView.onFailed(e.message);

                    }

                    @Override
                    public void onNext(TaskPrivilegeList taskPrivilegeList) {
                        // Dismissed before isSuccessed is checked, so a response flagged as failed
                        // also closes the dialog.
                        mGetPrivilegeListView.dismessDialog();
                        if (taskPrivilegeList.isSuccessed()) {
                            mGetPrivilegeListView.showGetPrivilegeListResult(taskPrivilegeList);
                        } else {
                            mGetPrivilegeListView.onFailed(taskPrivilegeList.getMessage());
                        }

                    }
                });
        addSubscription(subscription);
    }
}
