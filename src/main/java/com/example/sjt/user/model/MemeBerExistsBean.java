/*
 * Parsed reply with one flag in Data. isIsExists returns false both when the number is free and
 * when the key is missing.
 */
package com.example.sjt.user.model;

import com.example.sjt.user.model.modelnew.BaseModel;

/**
 * Whether a phone number is already registered.
 */
public class MemeBerExistsBean extends BaseModel {

    private DataBean Data;

    public DataBean getData() {
        return Data;
    }

    public static class DataBean {

        private boolean IsExists;

        public boolean isIsExists() {
            return IsExists;
        }
    }
}
