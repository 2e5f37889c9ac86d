/*
 * Holds a list under Data, one entry per item with id, logo, title and description.
 */
package com.example.sjt.user.model;

import com.example.sjt.user.model.modelnew.BaseModel;

import java.util.List;

/**
 * Video memberships on offer.
 */
public class GetVideoTypesBean extends BaseModel {

    private List<DataBean> Data;

    public List<DataBean> getData() {
        return Data;
    }

    public static class DataBean {

        /**
         * Defaults to 0 when missing, which then cannot be told from a real id 0.
         */
        private int Id;
        private String Logo;
        private String Title;
        private String Desc;

        public int getId() {
            return Id;
        }

        public String getLogo() {
            return Logo;
        }

        public String getTitle() {
            return Title;
        }

        public String getDesc() {
            return Desc;
        }
    }
}
