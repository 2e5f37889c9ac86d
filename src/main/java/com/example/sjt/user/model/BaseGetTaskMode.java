/*
 * Response model for a task-status request: BaseModel's common fields plus a Data payload whose
 * hasCompleteTask object holds a completion flag and a completed-task count. Each type only stores
 * values through getters and setters, with no checks or derived values.
 */
package com.example.sjt.user.model;

import com.example.sjt.user.model.modelnew.BaseModel;

public class BaseGetTaskMode extends BaseModel {

    public DataBean getData() {
        return Data;
    }

    public void setData(DataBean Data) {
        this.Data = Data;
    }

    private DataBean Data;

    public static class DataBean {

        public HasCompleteTaskBean getHasCompleteTask() {
            return hasCompleteTask;
        }

        public void setHasCompleteTask(HasCompleteTaskBean hasCompleteTask) {
            this.hasCompleteTask = hasCompleteTask;
        }

        /**
         * Null until set, so callers must check it before reading the nested flag and count.
         */
        private HasCompleteTaskBean hasCompleteTask;

        public static class HasCompleteTaskBean {

            /**
             * If the payload omits them, these default to 0 and false, so a missing value reads
             * the same as zero completed tasks.
             */
            private int CompleteTaskCount;
            private boolean HasCompleteTask;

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
}
