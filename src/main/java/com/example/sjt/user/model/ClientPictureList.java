/*
 * Only a status pair; any other key in the reply is dropped.
 */
package com.example.sjt.user.model;

/**
 * Reply to the shop picture list request, in the older envelope (success, message).
 */
public class ClientPictureList {

    private boolean success;
    private String message;

    public boolean isSuccess() {
        return success;
    }

    public String getMessage() {
        return message;
    }
}
