/*
 * Read-only list of the people sharing a child card, each with two ids, a name, a phone, an avatar
 * and a holder flag.
 */
package com.example.sjt.user.sports.bean;

import com.example.sjt.user.model.modelnew.BaseModel;

import java.util.List;

/**
 * Family members of a child card.
 */
public class FamilyBean extends BaseModel {

    private List<DataBean> Data;

    public List<DataBean> getData() {
        return Data;
    }

    /**
     * A family member sharing the card; Subject marks the card holder.
     */
    public static class DataBean {

        /**
         * Id and UserId are separate numbers, and both are 0 when unset.
         */
        private int Id;
        private int UserId;
        private String ShipName;
        /**
         * Kept as text.
         */
        private String Phone;
        private String HeadImage;
        /**
         * false when unset, so a missing flag reads as not the holder.
         */
        private boolean Subject;

        public int getId() {
            return Id;
        }

        public int getUserId() {
            return UserId;
        }

        public String getShipName() {
            return ShipName;
        }

        public String getPhone() {
            return Phone;
        }

        public String getHeadImage() {
            return HeadImage;
        }

        public boolean isSubject() {
            return Subject;
        }
    }
}
