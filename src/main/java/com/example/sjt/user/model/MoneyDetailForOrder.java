/*
 * Describes what can pay for an order: whether a password is needed, a message and success flag,
 * and a list of money kinds, each with an amount, amount paid, usable flag, id and name.
 */
package com.example.sjt.user.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * With no import for BaseModel, this name resolves to a BaseModel in this class's own package, not
 * the modelnew one that the other models here import.
 */
public class MoneyDetailForOrder extends BaseModel{

    /**
     * The field name is lowercase, so a name-based binder reads the key data here, not Data.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        private boolean isneedpwd;
        /**
         * The annotations bind the keys message and success to fields whose names end in X. The
         * Java names can change freely, while the annotation values fix the keys.
         */
        @SerializedName("message")
        private String messageX;
        @SerializedName("success")
        private boolean successX;
        private List<MoneylistBean> moneylist;

        public boolean isIsneedpwd() {
            return isneedpwd;
        }

        public void setIsneedpwd(boolean isneedpwd) {
            this.isneedpwd = isneedpwd;
        }

        public String getMessageX() {
            return messageX;
        }

        public void setMessageX(String messageX) {
            this.messageX = messageX;
        }

        public boolean isSuccessX() {
            return successX;
        }

        public void setSuccessX(boolean successX) {
            this.successX = successX;
        }

        public List<MoneylistBean> getMoneylist() {
            return moneylist;
        }

        public void setMoneylist(List<MoneylistBean> moneylist) {
            this.moneylist = moneylist;
        }

        public static class MoneylistBean {

            /**
             * A float keeps about seven significant digits; for example, 123456.78 is stored as
             * 123456.78125. Compare amounts with a tolerance, or round them before display.
             */
            private float amount;
            private float amountpayed;
            private boolean iscanuse;
            private int moneyid;
            private String moneyname;

            public float getAmount() {
                return amount;
            }

            public void setAmount(float amount) {
                this.amount = amount;
            }

            public float getAmountpayed() {
                return amountpayed;
            }

            public void setAmountpayed(float amountpayed) {
                this.amountpayed = amountpayed;
            }

            public boolean isIscanuse() {
                return iscanuse;
            }

            public void setIscanuse(boolean iscanuse) {
                this.iscanuse = iscanuse;
            }

            public int getMoneyid() {
                return moneyid;
            }

            public void setMoneyid(int moneyid) {
                this.moneyid = moneyid;
            }

            public String getMoneyname() {
                return moneyname;
            }

            public void setMoneyname(String moneyname) {
                this.moneyname = moneyname;
            }
        }
    }
}
