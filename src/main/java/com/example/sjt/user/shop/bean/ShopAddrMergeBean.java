/*
 * Save reply: getData().getId() gives the id of the added or edited address, or 0 if Data carries
 * no id.
 */
package com.example.sjt.user.shop.bean;

import com.example.sjt.user.model.modelnew.BaseModel;

/**
 * Reply to adding or editing a mall address.
 */
public class ShopAddrMergeBean extends BaseModel {

    private DataBean Data;

    public DataBean getData() {
        return Data;
    }

    /**
     * Id of the saved address.
     */
    public static class DataBean {

        private int id;

        public int getId() {
            return id;
        }
    }
}
