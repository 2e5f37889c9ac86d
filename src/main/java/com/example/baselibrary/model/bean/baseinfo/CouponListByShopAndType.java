/*
 * Holds a shop's coupons as a list of ListBean; only ID, Quota, IsCanUse and Amount have getters,
 * and the other fields reach other code only through JSON.
 */
package com.example.baselibrary.model.bean.baseinfo;

import java.util.List;

/**
 * Coupons of a shop; field names match the response keys, like the other beans in this package.
 */
public class CouponListByShopAndType {

    /**
     * Has no setter; Gson fills it by reflection from the key of the same name.
     */
    private List<ListBean> List;

    public List<ListBean> getList() {
        return List;
    }

    /**
     * One coupon. The pay screen passes these lists as JSON (plain Gson) to the coupon picker, which
     * reads them back as the app's CouponListBean.DataBean.ListBean, so the fields keep the response
     * keys and also carry the ones the picker shows.
     */
    public static class ListBean {

        private int ID;
        /**
         * Minimum spend, "0" for none.
         */
        private String Quota;
        /**
         * The getter is isIsCanUse, following the field name.
         */
        private boolean IsCanUse;
        /**
         * Amount and Quota stay strings as received, so any arithmetic on them needs a parse
         * first.
         */
        private String Amount;
        /**
         * Only carried through to the coupon picker; the picker parses CouponColor as a colour.
         */
        private String CouponName;
        private String CouponTitle;
        private String Description;
        private String StartDate;
        private String EndDate;
        private String CouponColor;

        public int getID() {
            return ID;
        }

        public String getQuota() {
            return Quota;
        }

        public boolean isIsCanUse() {
            return IsCanUse;
        }

        public String getAmount() {
            return Amount;
        }
    }
}
