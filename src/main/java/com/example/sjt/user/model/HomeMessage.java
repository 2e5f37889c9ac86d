/*
 * Holds Data.rows, one number per type.
 */
package com.example.sjt.user.model;

import com.example.sjt.user.model.modelnew.BaseModel;

import java.util.List;

/**
 * Unread counts per message type.
 */
public class HomeMessage extends BaseModel {

    private DataBean Data;

    public DataBean getData() {
        return Data;
    }

    public static class DataBean {

        /**
         * Lower-case rows inside a capitalised Data, so each field name must keep its exact case
         * to be filled.
         */
        private List<RowsBean> rows;

        public List<RowsBean> getRows() {
            return rows;
        }

        public static class RowsBean {

            private int type;
            /**
             * An int count; a missing key reads as 0, the same as no unread items.
             */
            private int badge;

            public int getType() {
                return type;
            }

            public int getBadge() {
                return badge;
            }
        }
    }
}
