/*
 * Paged reply of card purchases: Data is a list of entries whose dates and amount are all kept as
 * text, with capitalised field names matching this reply's keys.
 */
package com.example.sjt.user.shop.bean;

import com.example.sjt.user.model.modelnew.BaseModel;

import java.util.List;

/**
 * A page of the member's card purchases.
 */
public class PrivilegeOrderListBean extends BaseModel {

    private List<DataBean> Data;

    public List<DataBean> getData() {
        return Data;
    }

    /**
     * A card purchase: card name, order date, validity and the paid amount as text.
     */
    public static class DataBean {

        private String Name;
        private String Billdate;
        private String Begindate;
        private String Enddate;
        /**
         * PaymentTerm is a string, so sums need it parsed first.
         */
        private String PaymentTerm;

        public String getName() {
            return Name;
        }

        public String getBilldate() {
            return Billdate;
        }

        public String getBegindate() {
            return Begindate;
        }

        public String getEnddate() {
            return Enddate;
        }

        public String getPaymentTerm() {
            return PaymentTerm;
        }
    }
}
