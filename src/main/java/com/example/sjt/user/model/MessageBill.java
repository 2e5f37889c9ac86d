/*
 * Wraps a list of bill messages. Each message gives an add time, amount, bill code, message text,
 * pay name, shop name, bill id, type and pay amount, all held as strings except the two ints.
 */
package com.example.sjt.user.model;

import com.example.sjt.user.model.modelnew.BaseModel;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class MessageBill extends BaseModel{

    private List<DataBean> Data;

    public List<DataBean> getData() {
        return Data;
    }

    public void setData(List<DataBean> Data) {
        this.Data = Data;
    }

    public static class DataBean {
        private String Addtime;
        private String Amount;
        private String BillCode;
        /**
         * Maps the JSON key Message onto the field MessageX. The field can be renamed safely, but
         * changing the annotation value changes which key is read.
         */
        @SerializedName("Message")
        private String MessageX;
        private String PayName;
        private String ShopName;
        private int BillId;

        private String PayAmount;

        public void setBillId(int billId) {
            BillId = billId;
        }

        public int getBillId() {
            return BillId;
        }

        /**
         * Reads Type, which is declared below its accessors; a method body may use a field
         * declared later in the class, so that order has no effect.
         */
        public int getType() {
            return Type;
        }

        public void setType(int type) {
            Type = type;
        }

        /**
         * Defaults to 0, like BillId, so an absent key reads as type 0.
         */
        private int Type;

        public String getPayAmount() {
            return PayAmount;
        }

        public void setPayAmount(String payAmount) {
            PayAmount = payAmount;
        }

        public String getAddtime() {
            return Addtime;
        }

        public void setAddtime(String Addtime) {
            this.Addtime = Addtime;
        }

        public String getAmount() {
            return Amount;
        }

        public void setAmount(String Amount) {
            this.Amount = Amount;
        }

        public String getBillCode() {
            return BillCode;
        }

        public void setBillCode(String BillCode) {
            this.BillCode = BillCode;
        }

        public String getMessageX() {
            return MessageX;
        }

        public void setMessageX(String MessageX) {
            this.MessageX = MessageX;
        }

        public String getPayName() {
            return PayName;
        }

        public void setPayName(String PayName) {
            this.PayName = PayName;
        }

        public String getShopName() {
            return ShopName;
        }

        public void setShopName(String ShopName) {
            this.ShopName = ShopName;
        }
    }
}
