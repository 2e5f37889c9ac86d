/*
 * Data holder carrying one string, the push id of the device last used to log in, with a getter
 * and setter.
 */
package com.example.baselibrary.model.bean.baseinfo;

public class ValidateSMS {


    private String LastLoginDevicePushId;

    public String getLastLoginDevicePushId() {
        return LastLoginDevicePushId;
    }

    public void setLastLoginDevicePushId(String LastLoginDevicePushId) {
        this.LastLoginDevicePushId = LastLoginDevicePushId;
    }
}
