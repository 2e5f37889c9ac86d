/*
 * Holds a reply's status as three plain fields; nothing in the class sets them, so they come only
 * from the parsed reply.
 */
package com.example.sjt.user.model;

/**
 * Reply to the shop tag list request, in the older envelope: success, code and message, all
 * lower-case keys.
 */
public class AdList {

    /**
     * Each field keeps its default (false, 0, null) when the reply lacks that key.
     */
    private boolean success;
    private int code;
    private String message;

    public boolean isSuccess() {
        return success;
    }

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }
}
