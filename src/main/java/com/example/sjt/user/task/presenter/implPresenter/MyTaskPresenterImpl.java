/*
 * Fetches two server lists for a task screen and hands each outcome to an IMyTaskView. Both
 * methods build the same RxJava chain from RetrofitHelper: the request runs on the io scheduler,
 * callbacks run on the Android main thread, errors pass through retryWhen with
 * HttpOffLineExpireFunc, and a subscriber sends the response either to a success callback or to
 * onFailed with a message. Each resulting Subscription is handed to BasePresenterImpl through
 * addSubscription.
 */
package com.example.sjt.user.task.presenter.implPresenter;

import com.example.sjt.user.Rxjava.ExceptionHandle;
import com.example.sjt.user.Rxjava.HttpCodeManagerSubscriber;
import com.example.sjt.user.Rxjava.HttpOffLineExpireFunc;
import com.example.sjt.user.api.RetrofitHelper;
import com.example.sjt.user.presenter.implPresenter.BasePresenterImpl;
import com.example.sjt.user.sports.bean.SubInfoBean;
import com.example.sjt.user.task.bean.TaskList;
import com.example.sjt.user.task.presenter.IMyTaskPresenter;
import com.example.sjt.user.task.presenter.implView.IMyTaskView;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class MyTaskPresenterImpl extends BasePresenterImpl implements IMyTaskPresenter {
    private IMyTaskView mIMyTaskView;
    /**
     * Rejecting null here means every callback below can use mIMyTaskView without its own check,
     * since the field is only set in this constructor.
     */
    public MyTaskPresenterImpl(IMyTaskView iMyTaskView){
        if(iMyTaskView==null){
            throw new IllegalArgumentException("IMyTaskView must not be null");
        }
        mIMyTaskView=iMyTaskView;
    }
    @Override
    public void getTaskList() {
        Subscription subscription=RetrofitHelper.builder().QueryTaskList()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .retryWhen(new HttpOffLineExpireFunc(3,1000))
                .subscribe(new HttpCodeManagerSubscriber<TaskList>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(ExceptionHandle.ResponeThrowable responeThrowable) {
                        mIMyTaskView.onFailed(responeThrowable.message);
                    }

                    @Override
                    public void onNext(TaskList taskList) {
                        // A reply that arrives without a transport error can still be a failure,
                        // so isSuccessed chooses between showing the list and passing the server's
                        // message to onFailed.
                        if (taskList.isSuccessed()){
                            mIMyTaskView.showTaskResult(taskList);
                        }else {
                            mIMyTaskView.onFailed(taskList.getMessage());
                        }
                    }
                });
        // Each call subscribes anew and hands its own Subscription to the base presenter right
        // after subscribing.
        addSubscription(subscription);
    }

    @Override
    public void getSubInfogetList() {
        Subscription subscription=RetrofitHelper.builder().subInfogetList()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .retryWhen(new HttpOffLineExpireFunc(3,1000))
                .subscribe(new HttpCodeManagerSubscriber<SubInfoBean>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(ExceptionHandle.ResponeThrowable responeThrowable) {
                        mIMyTaskView.onFailed(responeThrowable.message);
                    }

                    @Override
                    public void onNext(SubInfoBean taskList) {
                        if (taskList.isSuccessed()){
                            // Only the list nested two levels inside the response is passed on,
                            // matching the List type that showIntegralShop takes.
                            mIMyTaskView.showIntegralShop(taskList.getData().getData());
                        }else {
                            mIMyTaskView.onFailed(taskList.getMessage());
                        }
                    }
                });
        addSubscription(subscription);
    }
}
