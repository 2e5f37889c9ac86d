/*
 * Gson model for a page of the member's movie vouchers: each entry has its images, validity dates,
 * ticket type, expiry flag, state and barcode text, all filled only by parsing.
 */
package com.example.sjt.user.movie.bean;

import com.example.sjt.user.model.modelnew.BaseModel;

import java.util.List;

/**
 * A page of the member's movie vouchers.
 */
public class UserVoucherList extends BaseModel {

    private List<DataBean> Data;

    public List<DataBean> getData() {
        return Data;
    }

    /**
     * A voucher the member holds. Type 0 is new, 1 viewed, 2 used; dates are
     * yyyy-MM-dd hh:mm:ss.
     */
    public static class DataBean {

        private int Id;
        private String Name;
        private String ListImageUrl;
        private String DetailImageUrl;
        private String StartDate;
        private String EndDate;
        private String TicketType;
        private boolean IsExpired;
        private int Type;
        /**
         * The barcode arrives as text; nothing here turns it into an image.
         */
        private String BarCode;

        public int getId() {
            return Id;
        }

        public String getName() {
            return Name;
        }

        public String getListImageUrl() {
            return ListImageUrl;
        }

        public String getDetailImageUrl() {
            return DetailImageUrl;
        }

        public String getStartDate() {
            return StartDate;
        }

        public String getEndDate() {
            return EndDate;
        }

        public String getTicketType() {
            return TicketType;
        }

        /**
         * The getter name keeps the field's "Is" prefix, so callers use isIsExpired.
         */
        public boolean isIsExpired() {
            return IsExpired;
        }

        public int getType() {
            return Type;
        }

        public String getBarCode() {
            return BarCode;
        }
    }
}
