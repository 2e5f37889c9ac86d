/*
 * Gson reads the response to deleting or cancelling a shop order into this shape. A Data object
 * wraps a lowercase data object that holds the outcome (message, success flag, result type) and an
 * untyped Data payload.
 */
package com.example.sjt.user.shop.bean;

import com.example.sjt.user.model.modelnew.BaseModel;
import com.google.gson.annotations.SerializedName;

/**
 * Describe:  删除/取消商城订单
 */

public class DelCancelOrderBean extends BaseModel {
    /**
     * Filled from the top-level key "Data". Gson matches keys case-sensitively, so the nested
     * "data" is a separate level.
     */
    private DataBeanX Data;

    public DataBeanX getData() {
        return Data;
    }

    public void setData(DataBeanX Data) {
        this.Data = Data;
    }

    public static class DataBeanX {
        private DataBean data;

        public DataBean getData() {
            return data;
        }

        public void setData(DataBean data) {
            this.data = data;
        }

        public static class DataBean {
            /**
             * These annotations bind the JSON keys Message, Successed and ResultType to the
             * X-suffixed fields. The Java names can change freely, but the annotation values must
             * match the server's keys.
             */
            @SerializedName("Message")
            private String MessageX;
            @SerializedName("Successed")
            private boolean SuccessedX;
            @SerializedName("ResultType")
            private int ResultTypeX;
            /**
             * Because the type is Object, Gson fills it with a map, list, string, double or
             * boolean depending on the JSON. Callers must check the runtime type before using it.
             */
            private Object Data;

            public String getMessageX() {
                return MessageX;
            }

            public void setMessageX(String messageX) {
                MessageX = messageX;
            }

            public boolean isSuccessedX() {
                return SuccessedX;
            }

            public void setSuccessedX(boolean successedX) {
                SuccessedX = successedX;
            }

            public int getResultTypeX() {
                return ResultTypeX;
            }

            public void setResultTypeX(int resultTypeX) {
                ResultTypeX = resultTypeX;
            }

            public Object getData() {
                return Data;
            }

            public void setData(Object data) {
                Data = data;
            }
        }
    }
}
