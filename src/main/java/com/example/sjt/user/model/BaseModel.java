/*
 * Status fields of the older replies, settable only by parsing. The model classes shown that
 * extend a BaseModel import the one from the modelnew package, not this one.
 */
package com.example.sjt.user.model;

/**
 * Common response fields (success, message, code) of the older responses, whose keys are lower case.
 */
public class BaseModel {
    private boolean success;
    private String message;
    private int code;

    public boolean isSuccess() {
        return success;
    }

    public String getMessage() {
        return message;
    }

    public int getCode() {
        return code;
    }
}
