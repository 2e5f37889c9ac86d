/*
 * Parsed page of shop comments. Data wraps a rows list whose lower-case keys give the writer's
 * name and picture, a star count, the add time and the text.
 */
package com.example.sjt.user.model;

import com.example.sjt.user.model.modelnew.BaseModel;

import java.util.List;

/**
 * One page of comments on a shop.
 */
public class OrderComment extends BaseModel {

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

            private String username;
            private String picture;
            /**
             * starcount is a double, so a half star such as 4.5 survives parsing; read into an int
             * it would drop to 4.
             */
            private double starcount;
            private String addtime;
            private String content;

            public String getUsername() {
                return username;
            }

            public String getPicture() {
                return picture;
            }

            public double getStarcount() {
                return starcount;
            }

            public String getAddtime() {
                return addtime;
            }

            public String getContent() {
                return content;
            }
        }
    }
}
