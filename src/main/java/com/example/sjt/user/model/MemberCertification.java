/*
 * Parsed reply whose Data holds one flag, whether real-name authentication has passed. If the
 * reply lacks Data, getData returns null, and if the flag is missing it reads false.
 */
package com.example.sjt.user.model;

import com.example.sjt.user.model.modelnew.BaseModel;

/**
 * The member's real-name certification status.
 */
public class MemberCertification extends BaseModel {

    private DataBean Data;

    public DataBean getData() {
        return Data;
    }

    public static class DataBean {

        private boolean RealNameAuthenticationIsPassed;

        public boolean isRealNameAuthenticationIsPassed() {
            return RealNameAuthenticationIsPassed;
        }
    }
}
