/*
 * Uploads the device's details to obtain a token and passes the token string to the IGetToken
 * view. This presenter subscribes with a plain Subscriber and uses its own retry policy,
 * HttpToKenExpireFunc, which resubscribes only after an HTTP 401 response. Both the success and
 * error paths dismiss the view's dialog before reporting.
 */
package com.example.sjt.user.presenter.implPresenter;

import android.os.Handler;

import com.example.sjt.user.api.RetrofitHelper;
import com.example.sjt.user.model.modelnew.ToKen;
import com.example.sjt.user.presenter.IGetTokenPresenter;
import com.example.sjt.user.presenter.implView.IGetToken;

import java.util.concurrent.TimeUnit;

import retrofit2.adapter.rxjava.HttpException;

import rx.Observable;
import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

public class IGetTokenPresenterImpl extends BasePresenterImpl implements IGetTokenPresenter {
    private IGetToken mIGetToken;

    public IGetTokenPresenterImpl(IGetToken iGetToken) {
        if (iGetToken == null) {
            throw new IllegalArgumentException("IGetToken must not be null");
        }
        this.mIGetToken = iGetToken;
    }

    @Override
    public void getToken(String devicecpu, String deviceid, String devicename, String devicetype, String ip, String mac, String osname, String osversion, String pushid, String romversion) {
        // The ten device fields go to UploadDevice in this order. Each call builds a new
        // HttpToKenExpireFunc, so its retry count starts at zero for every token request.
        Subscription suscriber = RetrofitHelper.builder().UploadDevice(devicecpu, deviceid, devicename, devicetype, ip, mac,
                osname, osversion, pushid, romversion).subscribeOn(Schedulers.io()).retryWhen(new HttpToKenExpireFunc(3, 3000)).observeOn(AndroidSchedulers.mainThread()).subscribe(new Subscriber<ToKen>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                mIGetToken.dismessDialog();
                mIGetToken.onFailed(e.getMessage());
            }

            @Override
            public void onNext(ToKen toKen) {
                mIGetToken.dismessDialog();
                if (toKen.isSuccessed()) {
                    // Only the token string from the response data goes to the view.
                    mIGetToken.onShowToken(toKen.getData().getToken());
                } else {
                    mIGetToken.onFailed(toKen.getMessage());
                }
            }
        });
        addSubscription(suscriber);
    }

    /**
     * Serves as the retryWhen handler. It maps each error notification either to a timer, whose
     * emission makes retryWhen resubscribe the upload, or to an error that ends the stream.
     */
    private class HttpToKenExpireFunc
            implements Func1<Observable<? extends Throwable>, Observable<?>> {
        private final int maxRetries;
        private final int retryDelayMillis;
        /**
         * Counts the errors this instance has seen across resubscriptions of one request.
         */
        private int retryCount;

        Handler mHander;

        public HttpToKenExpireFunc(int maxRetries, int retryDelayMillis) {
            this.maxRetries = 1;
            this.retryDelayMillis = retryDelayMillis;
        }

        @Override
        public Observable<?> call(Observable<? extends Throwable> observable) {
            return observable
                    .flatMap(new Func1<Throwable, Observable<?>>() {
                        @Override
                        public Observable<?> call(Throwable throwable) {
                            // Because && evaluates left to right, ++retryCount runs first, so
                            // every error raises the count, including non-HTTP errors and other
                            // status codes. Example: a first 401 raises the count to 1, which
                            // passes the check against maxRetries, so the upload is sent again
                            // after retryDelayMillis, which is 3000 ms as built in getToken.
                            if (++retryCount <= maxRetries && throwable instanceof HttpException
                                    && ((HttpException) throwable).code() == 401) {
                                // When this Observable calls onNext, the original
                                // Observable will be retried (i.e. re-subscribed).
                                return Observable.timer( retryDelayMillis,
                                        TimeUnit.MILLISECONDS);
                            }
                            // Any error that fails the check is re-emitted as an error, which ends
                            // the retries and reaches onError above.
                            return Observable.error(throwable);
                        }
                    });
        }
    }
}
