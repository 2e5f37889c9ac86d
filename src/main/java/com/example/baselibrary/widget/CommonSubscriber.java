/*
 * Reports a failed RxJava stream on a BaseView and leaves onNext to subclasses, while onComplete
 * does nothing. On error it dismisses the dialog and shows exactly one message, chosen by
 * priority. Unless turned off, it then switches the view to its error state.
 */
package com.example.baselibrary.widget;

import android.text.TextUtils;

import com.example.baselibrary.base.BaseView;
import com.example.baselibrary.net.http.exception.ApiException;
import com.example.baselibrary.utils.LogUtil;

import io.reactivex.subscribers.ResourceSubscriber;

import retrofit2.HttpException;

/**
 * @desciption 配置错误提示CommonSubscriber
 */
public abstract class CommonSubscriber<T> extends ResourceSubscriber<T> {
    //具体的错误信息
    private String mErrorMsg;
    //view 引用
    private BaseView mView;
    //是否需要显示界面错误
    private boolean isShowErrorState = true;

    /**
     * Constructors without errorMsg leave it null, so the message comes from the exception type.
     * Constructors without the flag keep the error-state switch on.
     */
    protected CommonSubscriber(BaseView view) {
        this.mView = view;
    }

    protected CommonSubscriber(BaseView view, String errorMsg) {
        this.mView = view;
        this.mErrorMsg = errorMsg;
    }

    protected CommonSubscriber(BaseView view, String errorMsg, boolean isShowErrorState) {
        this.mView = view;
        this.mErrorMsg = errorMsg;
        this.isShowErrorState = isShowErrorState;
    }

    protected CommonSubscriber(BaseView view, boolean isShowErrorState) {
        this.mView = view;
        this.isShowErrorState = isShowErrorState;
    }

    @Override
    public void onComplete() {
    }

    @Override
    public void onError(Throwable e) {
        // With a null view the error is dropped silently, and the error-state switch is skipped
        // too.
        if (mView != null) {
            mView.dismessDialog();
            //默认错误提示，双重保险
            if (mErrorMsg != null && !TextUtils.isEmpty(mErrorMsg)) {
                mView.showErrorMsg(mErrorMsg);
            } else if (e instanceof ApiException) {
                mView.showErrorMsg(e.getMessage());
            } else if (e instanceof HttpException) {
                if (((HttpException) e).code() == 401) {
                    //token过期，要求重新登录
                    mView.Login();
                } else {
                    mView.showErrorMsg("数据加载失败");
                }
            } else {
                //全都没有时，显示默认的错误
                mView.showErrorMsg("未知错误");
                LogUtil.d(e.toString());
            }
            // This runs after every branch, the 401 branch included.
            if (isShowErrorState) {
                mView.stateError();
            }
        }
    }
}
