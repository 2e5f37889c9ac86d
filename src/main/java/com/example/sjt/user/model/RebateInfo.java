/*
 * Wraps a DataBean with two float amounts, YesterdayMoney and AllAmount, exposed through plain
 * getters and setters.
 */
package com.example.sjt.user.model;

import com.example.sjt.user.model.modelnew.BaseModel;

public class RebateInfo extends BaseModel {


    private DataBean Data;

    public DataBean getData() {
        return Data;
    }

    public void setData(DataBean Data) {
        this.Data = Data;
    }

    public static class DataBean {

        /**
         * Both start at 0.0 and, being floats, round larger values: 123456.78 becomes
         * 123456.78125.
         */
        private float YesterdayMoney;
        private float AllAmount;

        public float getYesterdayMoney() {
            return YesterdayMoney;
        }

        public void setYesterdayMoney(float YesterdayMoney) {
            this.YesterdayMoney = YesterdayMoney;
        }

        public float getAllAmount() {
            return AllAmount;
        }

        public void setAllAmount(float AllAmount) {
            this.AllAmount = AllAmount;
        }
    }
}
