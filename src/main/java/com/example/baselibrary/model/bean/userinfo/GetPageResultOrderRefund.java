/*
 * One page of after-sales records, each with the order's ids, shop, refunded amount, time and
 * refund state. Gson fills the page, and a page without a Data key leaves the list null.
 */
package com.example.baselibrary.model.bean.userinfo;

import java.util.List;

//售后分页
public class GetPageResultOrderRefund {

    /**
     * Data: an empty list means no (more) refunds; callers read its size without a null check.
     */
    private List<DataBean> Data;

    public List<DataBean> getData() {
        return Data;
    }

    public static class DataBean {

        /**
         * Billid
         */

        private int Billid;

        public int getBillid() {
            return Billid;
        }

        /**
         * Shown in the refund row: the order's bill code, shop, refunded money, date and state.
         */
        private String Billcode;
        private String ShopName;
        private String RefundMoney;
        private String CreateTime;
        /**
         * Read through isIsRefunded; the getter's name has no effect on parsing.
         */
        private boolean IsRefunded;

        public String getBillcode() {
            return Billcode;
        }

        public String getShopName() {
            return ShopName;
        }

        public String getRefundMoney() {
            return RefundMoney;
        }

        public String getCreateTime() {
            return CreateTime;
        }

        public boolean isIsRefunded() {
            return IsRefunded;
        }
    }
}
