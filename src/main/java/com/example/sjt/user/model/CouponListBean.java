/*
 * Holds a page of coupons under Data.List. Each ListBean carries the coupon's values as received,
 * plus one flag kept only on the phone. ListBean is Serializable so a coupon can be passed between
 * components as a whole object.
 */
package com.example.sjt.user.model;

import com.example.sjt.user.model.modelnew.BaseModel;

import java.io.Serializable;
import java.util.List;

/**
 * One page of coupons.
 */
public class CouponListBean extends BaseModel {

    private DataBean Data;

    public DataBean getData() {
        return Data;
    }

    public static class DataBean {

        /**
         * A field named List does not clash with java.util.List in the getter's type, because Java
         * looks up type names and variable names separately.
         */
        private List<ListBean> List;

        public List<ListBean> getList() {
            return List;
        }

        /**
         * One coupon. Quota is the minimum spend ("0" for none). select is kept on the phone only:
         * it marks the coupon picked in the coupon picker.
         */
        public static class ListBean implements Serializable {

            /**
             * Every field is a primitive or a String, so Java serialization of a ListBean
             * succeeds; adding a field of a non-serializable type would make it fail at run time.
             */
            private int ID;
            /**
             * Quota and Amount are strings, so comparing them as money needs parsing first; "0"
             * and an empty or null string are different values here.
             */
            private String Quota;
            /**
             * The getter is isIsCanUse because the key already begins with Is.
             */
            private boolean IsCanUse;
            private String Amount;
            private String CouponName;
            private String CouponTitle;
            private String Description;
            private String StartDate;
            private String EndDate;
            private String CouponColor;
            /**
             * Kept as the raw number; nothing here maps it to a meaning.
             */
            private int State;
            /**
             * Not set by parsing in normal use and not transient, so it is carried along when the
             * coupon is serialized; it starts false.
             */
            private boolean select;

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

            public String getCouponName() {
                return CouponName;
            }

            public String getCouponTitle() {
                return CouponTitle;
            }

            public String getDescription() {
                return Description;
            }

            public String getStartDate() {
                return StartDate;
            }

            public String getEndDate() {
                return EndDate;
            }

            public String getCouponColor() {
                return CouponColor;
            }

            public int getState() {
                return State;
            }

            public boolean isSelect() {
                return select;
            }

            public void setSelect(boolean select) {
                this.select = select;
            }
        }
    }
}
