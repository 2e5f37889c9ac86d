/*
 * Holds a BaseModel plus one String Data, which is null until set and returned exactly as stored.
 */
package com.example.sjt.user.model;

import com.example.sjt.user.model.modelnew.BaseModel;

public class SignAli extends BaseModel{

    private String Data;

    public String getData() {
        return Data;
    }

    public void setData(String Data) {
        this.Data = Data;
    }
}
