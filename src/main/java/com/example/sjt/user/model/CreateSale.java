/*
 * Holds a status pair plus data, whose three members are read depending on how the order is to be
 * paid.
 */
package com.example.sjt.user.model;

/**
 * A created sale order, in the older envelope: the Alipay order string, the WeChat pay data or
 * the bill code, depending on the pay type.
 */
public class CreateSale {

    private boolean success;
    private String message;
    /**
     * Null when the reply fails without data, so check isSuccess before reading it.
     */
    private DataBean data;

    public boolean isSuccess() {
        return success;
    }

    public String getMessage() {
        return message;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        /**
         * Kept as the exact string received; it should be passed on unchanged.
         */
        private String alidata;
        private WxdataBean wxdata;
        /**
         * A plain string; nothing here checks that it is set.
         */
        private String billcode;

        public String getAlidata() {
            return alidata;
        }

        public WxdataBean getWxdata() {
            return wxdata;
        }

        public String getBillcode() {
            return billcode;
        }

        public static class WxdataBean {
        }
    }
}
