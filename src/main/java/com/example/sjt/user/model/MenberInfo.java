/*
 * Parsed profile of the signed-in member: nickname, phone, head image and sex. It is read-only
 * after parsing because there are no setters.
 */
package com.example.sjt.user.model;

import com.example.sjt.user.model.modelnew.BaseModel;

/**
 * The signed-in member.
 */
public class MenberInfo extends BaseModel {

    private DataBean Data;

    public DataBean getData() {
        return Data;
    }

    public static class DataBean {

        private String NickName;
        private String MobilePhone;
        private String HeadImage;
        /**
         * Sex is a plain int code and reads 0 when the reply omits it.
         */
        private int Sex;

        public String getNickName() {
            return NickName;
        }

        public String getMobilePhone() {
            return MobilePhone;
        }

        public String getHeadImage() {
            return HeadImage;
        }

        public int getSex() {
            return Sex;
        }
    }
}
