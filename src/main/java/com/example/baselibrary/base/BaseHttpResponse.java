/*
 * Generic envelope for API replies: a success flag, a message, a result type and a payload of type
 * T, exposed only through getters.
 */
package com.example.baselibrary.base;

/**
 * 接口统一返回格式：Successed、Message、ResultType、Data
 */
public class BaseHttpResponse<T> {

    private boolean successed;
    private String message;
    private int resultType;
    private T data;

    public boolean isSuccessed() {
        return successed;
    }

    public String getMessage() {
        return message;
    }

    public int getResultType() {
        return resultType;
    }

    public T getData() {
        return data;
    }
}
