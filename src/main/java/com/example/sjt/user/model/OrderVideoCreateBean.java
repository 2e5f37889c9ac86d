/*
 * Carries a DataBean that pairs a text BillCode with a numeric BillId; getData returns null until
 * setData is called.
 */
package com.example.sjt.user.model;

import com.example.sjt.user.model.modelnew.BaseModel;

public class OrderVideoCreateBean extends BaseModel {


    private DataBean Data;

    public DataBean getData() {
        return Data;
    }

    public void setData(DataBean Data) {
        this.Data = Data;
    }

    public static class DataBean {

        private String BillCode;
        /**
         * An unset BillId reads as 0, the same as a stored 0.
         */
        private int BillId;

        public String getBillCode() {
            return BillCode;
        }

        public void setBillCode(String BillCode) {
            this.BillCode = BillCode;
        }

        public int getBillId() {
            return BillId;
        }

        public void setBillId(int BillId) {
            this.BillId = BillId;
        }
    }
}
