/*
 * Provides two FlowableTransformers to apply with compose: one moves the upstream work onto IO
 * threads and delivers results on the Android main thread, the other unwraps BaseHttpResponse into
 * its data or an ApiException error.
 */
package com.example.baselibrary.utils;

import com.example.baselibrary.base.BaseHttpResponse;
import com.example.baselibrary.net.http.exception.ApiException;

import io.reactivex.Flowable;
import io.reactivex.FlowableTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import org.reactivestreams.Publisher;

/**
 * 线程切换与统一返回结果处理
 */
public class RxUtil {

    /**
     * 请求在 IO 线程，结果回到主线程
     */
    public static <T> FlowableTransformer<T, T> rxSchedulerHelper() {
        return new FlowableTransformer<T, T>() {
            @Override
            public Publisher<T> apply(Flowable<T> observable) {
                // subscribeOn puts the subscription, and so the request, on the IO pool; observeOn
                // then hands each item and terminal event to the main thread.
                return observable.subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread());
            }
        };
    }

    /**
     * 成功时取出 Data，失败时以服务端 Message 抛出 ApiException
     */
    public static <T> FlowableTransformer<BaseHttpResponse<T>, T> handleResult() {
        return new FlowableTransformer<BaseHttpResponse<T>, T>() {
            @Override
            public Publisher<T> apply(Flowable<BaseHttpResponse<T>> httpResponseFlowable) {
                return httpResponseFlowable.flatMap(new Function<BaseHttpResponse<T>, Flowable<T>>() {
                    @Override
                    public Flowable<T> apply(BaseHttpResponse<T> response) {
                        // A successful response with null data also becomes an ApiException, since
                        // RxJava 2 streams cannot carry null items.
                        if (response.isSuccessed() && response.getData() != null) {
                            return Flowable.just(response.getData());
                        }
                        // The error ends the stream, carrying the server's message and result
                        // type.
                        return Flowable.error(new ApiException(response.getMessage(), response.getResultType()));
                    }
                });
            }
        };
    }
}
