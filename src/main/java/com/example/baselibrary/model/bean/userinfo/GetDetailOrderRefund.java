/*
 * After-sales detail for one order: whether the refund is done, the bill code, the refund steps
 * and the money returned per kind. Gson fills the fields, and they are only read.
 */
package com.example.baselibrary.model.bean.userinfo;

import java.util.List;

//售后详情
public class GetDetailOrderRefund {

    /**
     * IsRefunded
     * Billcode
     * RefundDetail
     * MoneyList
     */

    private boolean IsRefunded;
    private String Billcode;
    /**
     * The refund steps, shown in order.
     */
    private List<RefundDetailBean> RefundDetail;
    /**
     * The amounts returned, one per kind of money.
     */
    private List<MoneyListBean> MoneyList;

    public boolean isIsRefunded() {
        return IsRefunded;
    }

    public String getBillcode() {
        return Billcode;
    }

    public List<RefundDetailBean> getRefundDetail() {
        return RefundDetail;
    }

    public List<MoneyListBean> getMoneyList() {
        return MoneyList;
    }

    public static class RefundDetailBean {

        private String Title;
        private String Date;

        public String getTitle() {
            return Title;
        }

        public String getDate() {
            return Date;
        }
    }

    public static class MoneyListBean {

        private int Id;
        private String Name;
        /**
         * The amount is text, so it keeps the server's exact digits.
         */
        private String Money;

        public int getId() {
            return Id;
        }

        public String getName() {
            return Name;
        }

        public String getMoney() {
            return Money;
        }
    }
}
