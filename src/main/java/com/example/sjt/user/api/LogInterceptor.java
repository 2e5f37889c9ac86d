package com.example.sjt.user.api;

import android.util.Log;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Logs each request (method, url) and its response (code, time taken, body) with android.util.Log.
 */
public class LogInterceptor implements Interceptor {

    private static final String TAG = "LogInterceptor";

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        Log.d(TAG, "request: " + request.method() + " " + request.url());
        long start = System.currentTimeMillis();
        Response response = chain.proceed(request);
        long time = System.currentTimeMillis() - start;
        // peekBody reads a copy, so the caller can still read the body.
        String body = response.peekBody(1024 * 1024).string();
        Log.d(TAG, "response: " + response.code() + " " + request.url() + " (" + time + "ms)\n" + body);
        return response;
    }
}
