/*
 * Carries the server's answer on how much the member may still spend on a business's tickets.
 */
package com.example.sjt.user.sports.bean;

import com.example.sjt.user.model.modelnew.BaseModel;

/**
 * Whether the member may buy tickets for a business.
 */
public class AvailableBuyBean extends BaseModel {

    private DataBean Data;

    public DataBean getData() {
        return Data;
    }

    /**
     * Amount the member may still buy for, as text.
     */
    public static class DataBean {

        /**
         * Held as text, so any arithmetic needs parsing first.
         */
        private String Money;

        public String getMoney() {
            return Money;
        }
    }
}
