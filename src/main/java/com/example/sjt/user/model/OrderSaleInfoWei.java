/*
 * Parsed pay reply whose Data holds only an int type. Without a type key it reads 0, which is not
 * the expired case.
 */
package com.example.sjt.user.model;

import com.example.sjt.user.model.modelnew.BaseModel;

/**
 * Reply to a WeChat or JD pay request. On failure, Data.type 1 means the order has expired.
 */
public class OrderSaleInfoWei extends BaseModel {

    private DataBean Data;

    public DataBean getData() {
        return Data;
    }

    public static class DataBean {

        private int type;

        public int getType() {
            return type;
        }
    }
}
