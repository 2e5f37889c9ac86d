/*
 * Wraps a DataBean holding a boolean HasCompleteTask and an int CompleteTaskCount, read and
 * written through plain accessors.
 */
package com.example.sjt.user.model;

import com.example.sjt.user.model.modelnew.BaseModel;

public class QueryHasCompleteBean extends BaseModel {

    private DataBean Data;

    public DataBean getData() {
        return Data;
    }

    public void setData(DataBean Data) {
        this.Data = Data;
    }

    public static class DataBean {

        /**
         * The flag and the count are set separately, so a true flag with a count of 0 is possible;
         * nothing here keeps them consistent.
         */
        private boolean HasCompleteTask;
        private int CompleteTaskCount;

        public boolean isHasCompleteTask() {
            return HasCompleteTask;
        }

        public void setHasCompleteTask(boolean HasCompleteTask) {
            this.HasCompleteTask = HasCompleteTask;
        }

        public int getCompleteTaskCount() {
            return CompleteTaskCount;
        }

        public void setCompleteTaskCount(int CompleteTaskCount) {
            this.CompleteTaskCount = CompleteTaskCount;
        }
    }
}
