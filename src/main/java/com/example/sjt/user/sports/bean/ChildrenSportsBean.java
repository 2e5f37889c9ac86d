/*
 * Details one child card, adding the owning member's id and a verification status to what the
 * child list shows. Both status objects pair a code with the server's text and may be null, so
 * callers check them before use.
 */
package com.example.sjt.user.sports.bean;

import com.example.sjt.user.model.modelnew.BaseModel;

/**
 * Detail of a child card.
 */
public class ChildrenSportsBean extends BaseModel {

    private DataBean Data;

    public DataBean getData() {
        return Data;
    }

    /**
     * One child card; MainUserId is the member who owns it.
     */
    public static class DataBean {

        private int Id;
        /**
         * Defaults to 0 when unset, like Id.
         */
        private int MainUserId;
        private String BabyName;
        private String BgImgUrl;
        /**
         * Kept as the server's text.
         */
        private String EndDate;
        private UseStateBean UseState;
        private AuthStateBean AuthState;

        public int getId() {
            return Id;
        }

        public int getMainUserId() {
            return MainUserId;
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

        public AuthStateBean getAuthState() {
            return AuthState;
        }

        /**
         * Status code with the server's text for it.
         */
        public static class UseStateBean {

            /**
             * Same shape as UseStateBean in ChildListBean, but a separate class, so the two do not
             * convert into each other.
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

        /**
         * Status code with the server's text for it.
         */
        public static class AuthStateBean {

            /**
             * When unset, Status stays 0 and Msg stays null.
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
