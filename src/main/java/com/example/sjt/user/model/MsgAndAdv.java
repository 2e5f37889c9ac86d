/*
 * Parsed event notices: Data wraps a rows list, and each row carries a title, add time, picture,
 * logo and url. The outer key is Data, but the inner keys are lower-case, so the field names must
 * keep that exact case to be filled.
 */
package com.example.sjt.user.model;

import com.example.sjt.user.model.modelnew.BaseModel;

import java.util.List;

/**
 * Event notices.
 */
public class MsgAndAdv extends BaseModel {

    private DataBean Data;

    public DataBean getData() {
        return Data;
    }

    public static class DataBean {

        private List<RowsBean> rows;

        public List<RowsBean> getRows() {
            return rows;
        }

        public static class RowsBean {

            private String title;
            private String addtime;
            private String picture;
            private String logo;
            private String url;

            public String getTitle() {
                return title;
            }

            public String getAddtime() {
                return addtime;
            }

            public String getPicture() {
                return picture;
            }

            public String getLogo() {
                return logo;
            }

            public String getUrl() {
                return url;
            }
        }
    }
}
