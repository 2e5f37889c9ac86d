/*
 * Only the status pair; other keys of the reply are dropped.
 */
package com.example.sjt.user.model;

/**
 * Reply to the privilege code request, in the older envelope (success, message).
 */
public class GuidAndBar {

    private boolean success;
    private String message;

    public boolean isSuccess() {
        return success;
    }

    public String getMessage() {
        return message;
    }
}
