/*
 * Wraps an untyped Data payload that callers must cast, and it reads null until set.
 */
package com.example.sjt.user.model;

import com.example.sjt.user.model.modelnew.BaseModel;

public class OrderSaleInfo extends BaseModel {

    private Object Data;

    public Object getData() {
        return Data;
    }

    public void setData(Object Data) {
        this.Data = Data;
    }
}
