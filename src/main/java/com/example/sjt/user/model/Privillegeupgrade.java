/*
 * Parsed list of cards on offer, one DataBean each with name, title, dates, remark, icon, price
 * and the balance kinds allowed to pay. Most fields are read-only after parsing. Only Price and
 * the payment id list have setters, so only those can be changed on a parsed card before it is
 * sent on.
 */
package com.example.sjt.user.model;

import com.example.sjt.user.model.modelnew.BaseModel;

import java.util.List;

/**
 * Cards offered for purchase or upgrade.
 */
public class Privillegeupgrade extends BaseModel {

    private List<DataBean> Data;

    public List<DataBean> getData() {
        return Data;
    }

    /**
     * A card the member can buy or upgrade to. It is also sent to the pay screen as JSON,
     * where Price and PaymoneyidList are read back.
     */
    public static class DataBean {

        private int Id;
        private String Name;
        private String Title;
        private String BeginDate;
        private String EndDate;
        private String Remark;
        private String Icon;
        private double Price;
        /**
         * Example: ids 1 and 3 here give two PaymoneyidListBean entries. A reply without this key
         * leaves the list null.
         */
        private List<PaymoneyidListBean> PaymoneyidList;

        public int getId() {
            return Id;
        }

        public String getName() {
            return Name;
        }

        public String getTitle() {
            return Title;
        }

        public String getBeginDate() {
            return BeginDate;
        }

        public String getEndDate() {
            return EndDate;
        }

        public String getRemark() {
            return Remark;
        }

        public String getIcon() {
            return Icon;
        }

        public double getPrice() {
            return Price;
        }

        public void setPrice(double Price) {
            this.Price = Price;
        }

        public List<PaymoneyidListBean> getPaymoneyidList() {
            return PaymoneyidList;
        }

        /**
         * Replaces the whole list and stores the caller's list as given, without copying it, so
         * later edits to that list show through.
         */
        public void setPaymoneyidList(List<PaymoneyidListBean> PaymoneyidList) {
            this.PaymoneyidList = PaymoneyidList;
        }

        /**
         * Id of a balance kind that may pay for the card.
         */
        public static class PaymoneyidListBean {

            private int Id;

            public int getId() {
                return Id;
            }

            public void setId(int Id) {
                this.Id = Id;
            }
        }
    }
}
