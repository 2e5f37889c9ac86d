/*
 * Describes the member's own sports card: ids, name, images, end date and two status objects, each
 * a code plus the server's message. Everything is read through getters only, and the nested
 * objects may be null when unset.
 */
package com.example.sjt.user.sports.bean;

import com.example.sjt.user.model.modelnew.BaseModel;

/**
 * The member's own sports card.
 */
public class AdultInfoBean extends BaseModel {

    private DataBean Data;

    public DataBean getData() {
        return Data;
    }

    /**
     * The member's sports card. AuthState: 0 not verified, 1 checking, 2 passed, 3 failed;
     * UseState: 1 in use, 0 and 2 not open.
     */
    public static class DataBean {

        private int Id;
        private int UserId;
        private String HeadImage;
        private String LoginName;
        private String BgImgUrl;
        /**
         * Kept as the server's text; nothing here parses it.
         */
        private String EndDate;
        /**
         * AuthState and UseState are objects, not ints, so callers must check them for null before
         * reading Status.
         */
        private AuthStateBean AuthState;
        private UseStateBean UseState;

        public int getId() {
            return Id;
        }

        public int getUserId() {
            return UserId;
        }

        public String getHeadImage() {
            return HeadImage;
        }

        public String getLoginName() {
            return LoginName;
        }

        public String getBgImgUrl() {
            return BgImgUrl;
        }

        public String getEndDate() {
            return EndDate;
        }

        public AuthStateBean getAuthState() {
            return AuthState;
        }

        public UseStateBean getUseState() {
            return UseState;
        }

        /**
         * Status code with the server's text for it.
         */
        public static class AuthStateBean {

            /**
             * An unset Status reads 0, the same as not verified, so a missing code cannot be told
             * apart from that state.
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
        public static class UseStateBean {

            /**
             * Here an unset 0 falls in the not-open group together with 2.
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
