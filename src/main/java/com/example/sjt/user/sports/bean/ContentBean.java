/*
 * Wraps an activity's name and progress text as sent by the server.
 */
package com.example.sjt.user.sports.bean;

import com.example.sjt.user.model.modelnew.BaseModel;

/**
 * An activity text; Data is null when there is none.
 */
public class ContentBean extends BaseModel {

    private DataBean Data;

    /**
     * Callers must check this for null before reading Name or Remark.
     */
    public DataBean getData() {
        return Data;
    }

    /**
     * Activity name and its progress text.
     */
    public static class DataBean {

        private String Name;
        private String Remark;

        public String getName() {
            return Name;
        }

        public String getRemark() {
            return Remark;
        }
    }
}
