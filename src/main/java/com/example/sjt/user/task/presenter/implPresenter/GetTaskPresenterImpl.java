/*
 * Claims a reward for a privilege, task and member-task ID triple and reports the outcome to an
 * IGetTaskView. The reply is a bare BaseModel with no payload type, so the view receives only the
 * success flag and message. No dialog is shown. The request runs on an IO thread with callbacks on
 * the main thread.
 */
package com.example.sjt.user.task.presenter.implPresenter;

import com.example.sjt.user.Rxjava.ExceptionHandle;
import com.example.sjt.user.Rxjava.HttpCodeManagerSubscriber;
import com.example.sjt.user.Rxjava.HttpOffLineExpireFunc;
import com.example.sjt.user.api.RetrofitHelper;
import com.example.sjt.user.model.modelnew.BaseModel;
import com.example.sjt.user.presenter.implPresenter.BasePresenterImpl;
import com.example.sjt.user.task.presenter.IGetTaskPresenter;
import com.example.sjt.user.task.presenter.implView.IGetTaskView;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class GetTaskPresenterImpl extends BasePresenterImpl implements IGetTaskPresenter {
    private IGetTaskView mGetTaskView;

    /**
     * A null view is rejected here, which the callbacks rely on.
     */
    public GetTaskPresenterImpl(IGetTaskView IGetTaskView) {
        super();
        if (IGetTaskView == null) {
            throw new IllegalArgumentException("IGetTaskView must not be null");
        }
        this.mGetTaskView = IGetTaskView;
    }

    @Override
    public void getGetTask(int privilegeId, int taskID, int memberTaskId) {
        // The three ints are passed to ReceivePrivilegeReward in the order received; none is
        // checked for range or zero.
        Subscription subscription = RetrofitHelper.builder()
                .ReceivePrivilegeReward(privilegeId, taskID, memberTaskId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .retryWhen(new HttpOffLineExpireFunc(3, 1000))
                .subscribe(new HttpCodeManagerSubscriber<BaseModel>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(ExceptionHandle.ResponeThrowable e) {
                        mGetTaskView.onFailed(e.message);

                    }

                    @Override
                    public void onNext(BaseModel TaskV) {
                        // On success the same BaseModel goes back to the view. A flagged failure
                        // shows its message through onFailed, the same path a transport error
                        // takes.
                        if(TaskV.isSuccessed()){
                            mGetTaskView.showGetTaskResult(TaskV);
                        }else {
                            mGetTaskView.onFailed(TaskV.getMessage());
                        }

                    }
                });
        addSubscription(subscription);
    }
}
