/*
 * Wraps one flag, Data.AIsOPen.
 */
package com.example.sjt.user.model;

import com.example.sjt.user.model.modelnew.BaseModel;

/**
 * Whether balance recharge is open.
 */
public class ChargeBalance extends BaseModel {

    private DataBean Data;

    public DataBean getData() {
        return Data;
    }

    public static class DataBean {

        /**
         * The field spelling and case must match the reply key exactly, or the flag always reads
         * false.
         */
        private boolean AIsOPen;

        public boolean isAIsOPen() {
            return AIsOPen;
        }
    }
}
