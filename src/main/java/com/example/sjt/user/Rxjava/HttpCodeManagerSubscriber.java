/*
 * Base subscriber whose Throwable onError passes the error through
 * ExceptionHandle.handleException, so subclasses implement only the ResponeThrowable overload.
 */
package com.example.sjt.user.Rxjava;

import rx.Subscriber;

/**
 * 请求订阅者：把任何错误统一转换成带错误码和提示语的 ResponeThrowable
 */
public abstract class HttpCodeManagerSubscriber<T> extends Subscriber<T> {

    @Override
    public void onError(Throwable e) {
        onError(ExceptionHandle.handleException(e));
    }

    public abstract void onError(ExceptionHandle.ResponeThrowable e);
}
