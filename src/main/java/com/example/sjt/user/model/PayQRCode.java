/*
 * PayCode is kept as the raw string. getData is null when the reply lacks Data, so check it before
 * encoding.
 */
package com.example.sjt.user.model;

import com.example.sjt.user.model.modelnew.BaseModel;

/**
 * Reply carrying the member's payment code, which the screen turns into a QR image.
 */
public class PayQRCode extends BaseModel {

    private DataBean Data;

    public DataBean getData() {
        return Data;
    }

    public static class DataBean {

        private String PayCode;

        public String getPayCode() {
            return PayCode;
        }
    }
}
