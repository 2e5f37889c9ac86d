/*
 * Holds a status pair plus data.rows, a list of balance entries; each row carries display strings,
 * an amount and a recharge flag.
 */
package com.example.sjt.user.model;

import java.util.List;

/**
 * One page of balance records, in the older envelope (lower-case keys success, message, data).
 */
public class BalancePageList {

    /**
     * Stays false unless the reply sets it, so a reply missing the key reads as a failure.
     */
    private boolean success;
    private String message;
    private DataBean data;

    public boolean isSuccess() {
        return success;
    }

    public String getMessage() {
        return message;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        /**
         * Null when the reply has no rows key; callers must check before iterating.
         */
        private List<RowsBean> rows;

        public List<RowsBean> getRows() {
            return rows;
        }

        public static class RowsBean {

            /**
             * sign and bgcolor are kept as the raw strings received; nothing here validates them.
             */
            private String sign;
            private String bgcolor;
            private String source;
            /**
             * The getter is isIsrecharge because the field name already starts with "is".
             */
            private boolean isrecharge;
            /**
             * A double, so sums of many amounts can pick up binary rounding, e.g. 0.1 + 0.2 is
             * 0.30000000000000004.
             */
            private double amount;
            /**
             * Kept as the received string; nothing here parses the date.
             */
            private String billdate;

            public String getSign() {
                return sign;
            }

            public String getBgcolor() {
                return bgcolor;
            }

            public String getSource() {
                return source;
            }

            public boolean isIsrecharge() {
                return isrecharge;
            }

            public double getAmount() {
                return amount;
            }

            public String getBilldate() {
                return billdate;
            }
        }
    }
}
