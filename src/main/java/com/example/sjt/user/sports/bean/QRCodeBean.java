/*
 * Model carrying one string, Data, through a plain getter and setter on top of BaseModel.
 */
package com.example.sjt.user.sports.bean;

import com.example.sjt.user.model.modelnew.BaseModel;

public class QRCodeBean extends BaseModel {

    private String Data;

    public String getData() {
        return Data;
    }

    public void setData(String Data) {
        this.Data = Data;
    }
}
