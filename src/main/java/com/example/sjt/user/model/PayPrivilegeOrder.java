/*
 * The bill code arrives as text and is returned unchanged. A reply without Data leaves getData
 * null, so check it before reading BillCode.
 */
package com.example.sjt.user.model;

import com.example.sjt.user.model.modelnew.BaseModel;

/**
 * Reply to creating a privilege (membership card) order; Data carries the new bill code.
 */
public class PayPrivilegeOrder extends BaseModel {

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
