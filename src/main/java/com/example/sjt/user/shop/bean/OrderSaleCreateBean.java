/*
 * Wraps the reply to creating a sale order, with the bill code three levels down under Data, then
 * data, then Data; each level is a nested static class with one getter and setter pair. Reading
 * the code means calling getData() three times before getBillCode(), and any level may be null.
 */
package com.example.sjt.user.shop.bean;

import com.example.sjt.user.model.modelnew.BaseModel;
import com.google.gson.annotations.SerializedName;

public class OrderSaleCreateBean extends BaseModel {

    private DataBeanXX Data;

    public DataBeanXX getData() {
        return Data;
    }

    public void setData(DataBeanXX Data) {
        this.Data = Data;
    }

    public static class DataBeanXX {

        /**
         * This field is lowercase data, unlike the capitalised Data fields around it, and Gson
         * matches field names case-sensitively by default, so the two spellings read different
         * keys.
         */
        private DataBeanX data;

        public DataBeanX getData() {
            return data;
        }

        public void setData(DataBeanX data) {
            this.data = data;
        }

        public static class DataBeanX {

            private DataBean Data;

            @SerializedName("Message")
            private String MessageX;
            @SerializedName("Successed")
            private boolean SuccessedX;
            @SerializedName("ResultType")
            private int ResultTypeX;

            public String getMessageX() {
                return MessageX;
            }

            public void setMessageX(String MessageX) {
                this.MessageX = MessageX;
            }

            public boolean isSuccessedX() {
                return SuccessedX;
            }

            public void setSuccessedX(boolean SuccessedX) {
                this.SuccessedX = SuccessedX;
            }

            public int getResultTypeX() {
                return ResultTypeX;
            }

            public void setResultTypeX(int ResultTypeX) {
                this.ResultTypeX = ResultTypeX;
            }

            public DataBean getData() {
                return Data;
            }

            public void setData(DataBean Data) {
                this.Data = Data;
            }

            public static class DataBean {

                private String BillCode;

                public String getBillCode() {
                    return BillCode;
                }

                public void setBillCode(String BillCode) {
                    this.BillCode = BillCode;
                }
            }
        }
    }
}
