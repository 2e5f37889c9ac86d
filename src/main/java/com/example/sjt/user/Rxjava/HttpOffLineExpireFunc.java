/*
 * Works as a retryWhen handler. Each upstream error becomes either a delayed timer, whose emission
 * resubscribes the source, or a rethrown error that ends retrying.
 */
package com.example.sjt.user.Rxjava;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.functions.Func1;

/**
 * 网络不通（IO 错误）时延时重试，最多 maxRetries 次；其它错误直接交给订阅者
 */
public class HttpOffLineExpireFunc implements Func1<Observable<? extends Throwable>, Observable<?>> {
    private final int maxRetries;
    private final int retryDelayMillis;
    /**
     * Counts retries for the whole life of this instance and is never reset.
     */
    private int retryCount;

    public HttpOffLineExpireFunc(int maxRetries, int retryDelayMillis) {
        this.maxRetries = maxRetries;
        this.retryDelayMillis = retryDelayMillis;
    }

    @Override
    public Observable<?> call(Observable<? extends Throwable> observable) {
        return observable.flatMap(new Func1<Throwable, Observable<?>>() {
            @Override
            public Observable<?> call(Throwable throwable) {
                // Non-IO errors skip the increment and never use up retries. With maxRetries 2,
                // the first two IOExceptions each wait retryDelayMillis and the third is passed
                // on.
                if (throwable instanceof IOException && ++retryCount <= maxRetries) {
                    return Observable.timer(retryDelayMillis, TimeUnit.MILLISECONDS);
                }
                return Observable.error(throwable);
            }
        });
    }
}
