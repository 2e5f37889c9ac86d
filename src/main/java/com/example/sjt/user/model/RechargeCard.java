/*
 * Parsed recharge card reply; Data holds the card's face value as a double and its name, and is
 * null when the reply lacks it.
 */
package com.example.sjt.user.model;

import com.example.sjt.user.model.modelnew.BaseModel;

/**
 * Recharge card lookup or redemption reply.
 */
public class RechargeCard extends BaseModel {

    private DataBean Data;

    public DataBean getData() {
        return Data;
    }

    /**
     * Face value and name of a recharge card.
     */
    public static class DataBean {

        private double Amount;
        private String Name;

        public double getAmount() {
            return Amount;
        }

        public String getName() {
            return Name;
        }
    }
}
