/*
 * Parsed reply to creating a sale order; Data carries the new order's BillCode as text and is null
 * if the reply omits it.
 */
package com.example.sjt.user.model;

import com.example.sjt.user.model.modelnew.BaseModel;

/**
 * A created sale order.
 */
public class OrderSaleCreate extends BaseModel {

    private DataBean Data;

    public DataBean getData() {
        return Data;
    }

    public static class DataBean {

        private String BillCode;

        public String getBillCode() {
            return BillCode;
        }
    }
}
