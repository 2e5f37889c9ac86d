/*
 * Holds a page of bills under Data as Row, with two totals beside it. Each row has a type number
 * with its display name, an amount, a date string and a shop name.
 */
package com.example.sjt.user.model;

import com.example.sjt.user.model.modelnew.BaseModel;

import java.util.List;

/**
 * One page of bills of one money type, with the month and all-time totals.
 */
public class BillType extends BaseModel {

    private DataBean Data;

    public DataBean getData() {
        return Data;
    }

    public static class DataBean {

        /**
         * Keyed Row, singular, unlike the rows key in other replies; the field name must match for
         * the list to be filled.
         */
        private List<RowBean> Row;
        /**
         * Totals arrive from the reply; nothing here adds up Row, so they need not equal the sum
         * of the page shown.
         */
        private double AllAmount;
        private double MonthAmount;

        public List<RowBean> getRow() {
            return Row;
        }

        public double getAllAmount() {
            return AllAmount;
        }

        public double getMonthAmount() {
            return MonthAmount;
        }

        public static class RowBean {

            /**
             * Type is the number and TypeName its text as sent; nothing here maps one to the
             * other.
             */
            private int Type;
            private double Amount;
            /**
             * A plain string; nothing here parses or sorts by it.
             */
            private String BillDate;
            private String TypeName;
            private String ShopName;

            public int getType() {
                return Type;
            }

            public double getAmount() {
                return Amount;
            }

            public String getBillDate() {
                return BillDate;
            }

            public String getTypeName() {
                return TypeName;
            }

            public String getShopName() {
                return ShopName;
            }
        }
    }
}
