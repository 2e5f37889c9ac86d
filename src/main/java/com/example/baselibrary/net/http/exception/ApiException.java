/*
 * Checked exception for a failed server reply: the message goes to Exception and the code is kept
 * for getCode.
 */
package com.example.baselibrary.net.http.exception;

/**
 * 接口返回失败（Successed 为 false）时的异常，message 为服务端的 Message
 */
public class ApiException extends Exception {

    private int code;

    public ApiException(String msg, int code) {
        super(msg);
        this.code = code;
    }

    public int getCode() {
        return code;
    }
}
