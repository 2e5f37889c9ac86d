/*
 * Parsed recharge reply that stands alone rather than extending BaseModel, carrying its own
 * success flag, message and data.
 */
package com.example.sjt.user.model;

/**
 * Recharge reply. It uses the older lower-case keys (success, message, data), which is why
 * success is read with isSuccess() rather than isSuccessed().
 */
public class PayInfo {

    private boolean success;
    private String message;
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

    /**
     * Alipay order string or WeChat payment data, depending on the pay type asked for.
     */
    public static class DataBean {

        /**
         * Kept as a single string, and null when the reply has no alidata key.
         */
        private String alidata;
        /**
         * Gson skips unknown keys, so wxdata parses to an empty object whatever parameters arrive;
         * it is null only when the key itself is missing.
         */
        private WxdataBean wxdata;

        public String getAlidata() {
            return alidata;
        }

        public WxdataBean getWxdata() {
            return wxdata;
        }

        /**
         * WeChat payment parameters; nothing reads them yet.
         */
        public static class WxdataBean {
        }
    }
}
