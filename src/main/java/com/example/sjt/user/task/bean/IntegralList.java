/*
 * Holds a list reply: Data carries records, each with a content text, a bonus value as a double
 * and a date string, exposed through getters only.
 */
package com.example.sjt.user.task.bean;

import com.example.sjt.user.model.modelnew.BaseModel;

import java.util.List;

/**
 * A page of the member's points records.
 */
public class IntegralList extends BaseModel {

    private List<DataBean> Data;

    public List<DataBean> getData() {
        // Returned as held, without copying, so callers share the list.
        return Data;
    }

    /**
     * One points record.
     */
    public static class DataBean {

        private String Content;
        private double BonusValue;
        private String Date;

        public String getContent() {
            return Content;
        }

        public double getBonusValue() {
            return BonusValue;
        }

        public String getDate() {
            return Date;
        }
    }
}
