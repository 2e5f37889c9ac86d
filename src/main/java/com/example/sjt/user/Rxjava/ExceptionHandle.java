/*
 * Converts any Throwable from a network call into a ResponeThrowable that carries an int code and
 * a Chinese user-facing message. handleException logs the throwable, then checks its runtime type
 * in a fixed order: HTTP failures, the nested ServerException, JSON parse failures from org.json
 * or Gson, connection failures, TLS handshake failures, and finally everything else. Non-HTTP
 * branches take their code from the ERROR constants, or from the ServerException itself.
 */
package com.example.sjt.user.Rxjava;

import android.util.Log;

import com.google.gson.JsonParseException;

import java.net.ConnectException;

import javax.net.ssl.SSLHandshakeException;

import org.json.JSONException;

import retrofit2.adapter.rxjava.HttpException;

public class ExceptionHandle {

    private static final int UNAUTHORIZED = 401;
    private static final int FORBIDDEN = 403;
    private static final int NOT_FOUND = 404;
    private static final int REQUEST_TIMEOUT = 408;
    private static final int INTERNAL_SERVER_ERROR = 500;
    private static final int BAD_GATEWAY = 502;
    private static final int SERVICE_UNAVAILABLE = 503;
    private static final int GATEWAY_TIMEOUT = 504;


    /**
     * Only the first matching instanceof branch runs, so a throwable matching several checks is
     * classified by the earliest one. Each branch returns a new wrapper whose cause is the
     * original throwable, so the full stack trace stays reachable through getCause().
     */
    public static ResponeThrowable handleException(Throwable e) {
        ResponeThrowable ex;
        Log.i("tag","e.toString = "+e.toString());
        if (e instanceof HttpException) {
            HttpException httpException = (HttpException) e;
            // A 401 starts with code 401 and any other status starts with ERROR.HTTP_ERROR (1003),
            // but the switch below then assigns the status to both.
            if (((HttpException) e).code() == UNAUTHORIZED) {
                ex = new ResponeThrowable(e, UNAUTHORIZED);
            }
            else {

                ex = new ResponeThrowable(e, ERROR.HTTP_ERROR);

            }

            // the reported code is always the HTTP status itself
            switch (httpException.code()) {
                default:
                    ex.code = httpException.code();
                    // Every HTTP failure, 401 included, gets this same message; for example a 503
                    // ends with code 503 and message 网络错误.
                    ex.message = "网络错误";
                    break;
            }
            return ex;
        } else if (e instanceof ServerException) {
            ServerException resultException = (ServerException) e;
            // Code and message come straight from the server-side exception, so no fixed ERROR
            // value applies in this branch, and the message may be null if the exception never had
            // one set.
            ex = new ResponeThrowable(resultException, resultException.code);
            ex.message = resultException.message;
            return ex;
        } else if (e instanceof JSONException
                || e instanceof JsonParseException) {
            ex = new ResponeThrowable(e, ERROR.PARSE_ERROR);
            ex.message = "解析错误";
            return ex;

        } else if (e instanceof ConnectException) {
            ex = new ResponeThrowable(e, ERROR.NETWORD_ERROR);
            ex.message = "连接失败";
            return ex;
        } else if (e instanceof javax.net.ssl.SSLHandshakeException) {
            ex = new ResponeThrowable(e, ERROR.SSL_ERROR);
            ex.message = "证书验证失败";
            return ex;
        } else {
            ex = new ResponeThrowable(e, ERROR.UNKNOWN);
            ex.message = "未知错误";
            return ex;
        }
    }

    /**
     * Holds a code and message that handleException passes through unchanged.
     */
    class ServerException extends RuntimeException {
        int code;
        String message;
    }

    /**
     * Result of handleException: keeps the original throwable as its cause and exposes a public,
     * mutable code and message. The constructor sets only the code, so message stays null until
     * assigned.
     */
    public static class ResponeThrowable extends Exception {
        public int code;
        public String message;
        public ResponeThrowable(Throwable throwable, int code) {
            super(throwable);
            this.code = code;
        }
    }

    /**
     * 約定异常
     */
    public class ERROR {
        /**
         * 未知错误
         */
        public static final int UNKNOWN = 1000;
        /**
         * 解析错误
         */
        public static final int PARSE_ERROR = 1001;
        /**
         * 网络错误
         */
        public static final int NETWORD_ERROR = 1002;
        /**
         * 协议出错
         */
        public static final int HTTP_ERROR = 1003;
        /**
         * These values start at 1000, above the HTTP status constants at the top of the class.
         */
        public static final int SSL_ERROR = 1005;
    }
}
