/*
 * Abstract callback set for an HTTP request that reports progress. Subclasses must implement the
 * result, start, completion and progress hooks, while onError, onStop and onPuase default to doing
 * nothing and are overridden only when needed.
 */
package com.example.sjt.user.presenter.listener;

public abstract class HttpProgressOnNextListener<T> {

    /**
     * 成功后回调方法
     */
    public abstract void onNext(T t);

    /**
     * 开始请求
     */
    public abstract void onStart();

    /**
     * 完成请求
     */
    public abstract void onComplete();


    public void onError(Throwable throwable) {
    }

    public void onStop() {

    }

    public void onPuase() {

    }

    /**
     * 更新下载进度
     */
    public abstract void updateProgress(long readLength, long countLength);

}
