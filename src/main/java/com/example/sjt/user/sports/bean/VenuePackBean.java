/*
 * Lists ticket packages, each with a title, price text and the venue that sells it.
 */
package com.example.sjt.user.sports.bean;

import com.example.sjt.user.model.modelnew.BaseModel;

import java.util.List;

/**
 * Ticket packages of the venues.
 */
public class VenuePackBean extends BaseModel {

    private List<DataBean> Data;

    public List<DataBean> getData() {
        return Data;
    }

    /**
     * A ticket package; Money is a decimal string.
     */
    public static class DataBean {

        private String Title;
        /**
         * Kept as text, so comparing two prices needs parsing.
         */
        private String Money;
        /**
         * Null if unset, so read VenueName or BusinessId only after checking it.
         */
        private VenueInfoBean VenueInfo;

        public String getTitle() {
            return Title;
        }

        public String getMoney() {
            return Money;
        }

        public VenueInfoBean getVenueInfo() {
            return VenueInfo;
        }

        /**
         * The venue selling the ticket.
         */
        public static class VenueInfoBean {

            private String VenueName;
            /**
             * The venue's business id as an int, 0 when unset.
             */
            private int BusinessId;

            public String getVenueName() {
                return VenueName;
            }

            public int getBusinessId() {
                return BusinessId;
            }
        }
    }
}
