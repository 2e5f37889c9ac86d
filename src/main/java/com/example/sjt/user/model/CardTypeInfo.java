/*
 * Wraps a single int, Data.Type, telling which kind a card is.
 */
package com.example.sjt.user.model;

import com.example.sjt.user.model.modelnew.BaseModel;

/**
 * Kind of an imported card: type 1 opens the card detail screen.
 */
public class CardTypeInfo extends BaseModel {

    private DataBean Data;

    public DataBean getData() {
        return Data;
    }

    public static class DataBean {

        /**
         * Stays 0 when the reply omits it, so callers testing for a specific value see no match.
         */
        private int Type;

        public int getType() {
            return Type;
        }
    }
}
