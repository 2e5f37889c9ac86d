/*
 * Parsed detail of one order, flat under Data: ids and type, status, shop, phone, dates, amounts
 * and flags, plus nested activity and task info. mList and rList split the money by balance kind,
 * one for what was paid and one for what came back. Nothing here computes totals; each figure is
 * read exactly as the server sent it.
 */
package com.example.sjt.user.model;

import com.example.sjt.user.model.modelnew.BaseModel;

import java.util.List;

/**
 * One order. The order fields use the same lower-case keys as the rows of OrderList.
 */
public class OrderDetail extends BaseModel {

    private DataBean Data;

    public DataBean getData() {
        return Data;
    }

    public static class DataBean {

        private int billid;
        private String billcode;
        private int billtype;
        private String billname;
        private int status;
        private int shopid;
        private String shopname;
        private String shoppic;
        private String mobilephone;
        private String billdate;
        private String paytime;
        /**
         * amount and amountnotjoin are separate figures, and any difference between them has to be
         * computed by the reader.
         */
        private double amount;
        private double amountnotjoin;
        /**
         * payamount is a float while the other amounts are doubles. A value such as 0.1 differs
         * slightly once widened from float to double, so compare it with the others using a
         * tolerance.
         */
        private float payamount;
        /**
         * Gson fills this field by name from the key isHasRefund; the getter shares the name but
         * plays no part in parsing.
         */
        private boolean isHasRefund;
        private boolean iscomment;
        private boolean firtstSubTicket;
        /**
         * Null when the reply has no activityInfo, so check it before calling isJoinActivity.
         */
        private ActivityInfoBean activityInfo;
        /**
         * The task flag sits inside its own object, so reading it takes
         * getHasCompleteTask().isHasCompleteTask(), which throws a NullPointerException if the
         * object is absent.
         */
        private HasCompleteTaskBean hasCompleteTask;
        /**
         * Example: a bill paid 30 from one balance kind and 20 from another gives two MListBean
         * entries, with names as sent and money 30.0 and 20.0.
         */
        private List<MListBean> mList;
        private List<RListBean> rList;

        public int getBillid() {
            return billid;
        }

        public String getBillcode() {
            return billcode;
        }

        public int getBilltype() {
            return billtype;
        }

        public String getBillname() {
            return billname;
        }

        public int getStatus() {
            return status;
        }

        public int getShopid() {
            return shopid;
        }

        public String getShopname() {
            return shopname;
        }

        public String getShoppic() {
            return shoppic;
        }

        public String getMobilephone() {
            return mobilephone;
        }

        public String getBilldate() {
            return billdate;
        }

        public String getPaytime() {
            return paytime;
        }

        public double getAmount() {
            return amount;
        }

        public double getAmountnotjoin() {
            return amountnotjoin;
        }

        public float getPayamount() {
            return payamount;
        }

        public boolean isHasRefund() {
            return isHasRefund;
        }

        public boolean isIscomment() {
            return iscomment;
        }

        public boolean isFirtstSubTicket() {
            return firtstSubTicket;
        }

        public ActivityInfoBean getActivityInfo() {
            return activityInfo;
        }

        public HasCompleteTaskBean getHasCompleteTask() {
            return hasCompleteTask;
        }

        public List<MListBean> getMList() {
            return mList;
        }

        public List<RListBean> getRList() {
            return rList;
        }

        public static class ActivityInfoBean {

            private boolean joinActivity;
            private String name;
            private String detail;

            public boolean isJoinActivity() {
                return joinActivity;
            }

            public String getName() {
                return name;
            }

            public String getDetail() {
                return detail;
            }
        }

        public static class HasCompleteTaskBean {

            private boolean hasCompleteTask;

            public boolean isHasCompleteTask() {
                return hasCompleteTask;
            }
        }

        /**
         * Money paid with one kind of balance.
         */
        public static class MListBean {

            private String name;
            private double money;

            public String getName() {
                return name;
            }

            public double getMoney() {
                return money;
            }
        }

        /**
         * Money given back in one kind of balance.
         */
        public static class RListBean {

            private String name;
            private double money;

            public String getName() {
                return name;
            }

            public double getMoney() {
                return money;
            }
        }
    }
}
