/*
 * Parsed use history of one privilege, reached through getData().getData(); either level is null
 * when its key is missing. Each period's begin and end dates stay as server text, so any duration
 * must be worked out by parsing both.
 */
package com.example.sjt.user.model;

import com.example.sjt.user.model.modelnew.BaseModel;

import java.util.List;

/**
 * Use history of one privilege; the list sits one level down, in Data.Data.
 */
public class PrivilegeDetailList extends BaseModel {

    private DataBeanX Data;

    public DataBeanX getData() {
        return Data;
    }

    public static class DataBeanX {

        private List<DataBean> Data;

        public List<DataBean> getData() {
            return Data;
        }

        /**
         * One period in which the privilege was used.
         */
        public static class DataBean {

            private String Begindate;
            private String Enddate;

            public String getBegindate() {
                return Begindate;
            }

            public String getEnddate() {
                return Enddate;
            }
        }
    }
}
