/*
 * Holds Data.rows, a single list mixing two kinds of row told apart by type. One row class carries
 * the fields of both kinds.
 */
package com.example.sjt.user.model;

import com.example.sjt.user.model.modelnew.BaseModel;

import java.util.List;

/**
 * Home feed: notices and monthly bill summaries.
 */
public class HomeMsg extends BaseModel {

    private DataBean Data;

    public DataBean getData() {
        return Data;
    }

    public static class DataBean {

        private List<RowsBean> rows;

        public List<RowsBean> getRows() {
            return rows;
        }

        /**
         * One feed row. Types 1, 3 and 4 are notices; the others are bill summaries.
         */
        public static class RowsBean {

            /**
             * Since one class serves both kinds, fields that the current kind lacks stay null or
             * 0.
             */
            private int type;
            private String logo;
            /**
             * addtime and billDate are kept as received strings; nothing parses or compares them.
             */
            private String addtime;
            private String title;
            private String picture;
            private String url;
            /**
             * A float keeps about seven significant digits, so 12345.67 survives but much larger
             * amounts may round.
             */
            private float payAmount;
            private String payName;
            private float rebateAmount;
            private String rebateName;
            private String billDate;

            public int getType() {
                return type;
            }

            public String getLogo() {
                return logo;
            }

            public String getAddtime() {
                return addtime;
            }

            public String getTitle() {
                return title;
            }

            public String getPicture() {
                return picture;
            }

            public String getUrl() {
                return url;
            }

            public float getPayAmount() {
                return payAmount;
            }

            public String getPayName() {
                return payName;
            }

            public float getRebateAmount() {
                return rebateAmount;
            }

            public String getRebateName() {
                return rebateName;
            }

            public String getBillDate() {
                return billDate;
            }
        }
    }
}
