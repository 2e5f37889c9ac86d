/*
 * Freight reply: getData().getCarFee() gives the amount as text, which callers must parse, and
 * either step may return null when the reply did not fill it.
 */
package com.example.sjt.user.shop.bean;

import com.example.sjt.user.model.modelnew.BaseModel;

/**
 * Freight for an order; Data comes from the mall server, with lower-case keys.
 */
public class CarFeeBean extends BaseModel {

    private DataBean Data;

    public DataBean getData() {
        return Data;
    }

    /**
     * Freight as a decimal string.
     */
    public static class DataBean {

        private String carFee;

        public String getCarFee() {
            return carFee;
        }
    }
}
