/*
 * Lists the member's child cards, each with a name, background, end date and use status object,
 * through getters only.
 */
package com.example.sjt.user.sports.bean;

import com.example.sjt.user.model.modelnew.BaseModel;

import java.util.List;

/**
 * The member's children cards.
 */
public class ChildListBean extends BaseModel {

    private List<DataBean> Data;

    /**
     * Returns the list as held, so changes a caller makes are seen by every other reader.
     */
    public List<DataBean> getData() {
        return Data;
    }

    /**
     * A child card; EndDate is yyyy-MM-dd HH:mm:ss.
     */
    public static class DataBean {

        private int Id;
        private String BabyName;
        private String BgImgUrl;
        /**
         * Kept as text; comparing it with a date needs parsing in that format first.
         */
        private String EndDate;
        private UseStateBean UseState;

        public int getId() {
            return Id;
        }

        public String getBabyName() {
            return BabyName;
        }

        public String getBgImgUrl() {
            return BgImgUrl;
        }

        public String getEndDate() {
            return EndDate;
        }

        public UseStateBean getUseState() {
            return UseState;
        }

        /**
         * Status code with the server's text for it.
         */
        public static class UseStateBean {

            /**
             * An unset Status stays 0, and UseState itself is null if unset.
             */
            private int Status;
            private String Msg;

            public int getStatus() {
                return Status;
            }

            public String getMsg() {
                return Msg;
            }
        }
    }
}
