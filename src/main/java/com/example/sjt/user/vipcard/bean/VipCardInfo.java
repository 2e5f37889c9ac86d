/*
 * Carries the reply for one membership card. BaseModel supplies the reply's status part and Data
 * holds the card: its background picture, name, remark, validity dates and the member's open,
 * upgrade and renewal states. Field names keep their capitalised form. Most fields have only a
 * getter, so nothing in this class writes them.
 */
package com.example.sjt.user.vipcard.bean;

import com.example.sjt.user.model.Privillegeupgrade;
import com.example.sjt.user.model.modelnew.BaseModel;

import java.util.List;

/**
 * Detail of a membership card.
 */
public class VipCardInfo extends BaseModel {

    /**
     * Null until the reply fills it. getData hands it back as is, so callers must check it before
     * reading the card.
     */
    private DataBean Data;

    public DataBean getData() {
        return Data;
    }

    /**
     * A membership card, with the member's state on it.
     */
    public static class DataBean {

        private int Id;
        private String Picturebg;
        /**
         * The three state flags are read through isIsOpen, isIsUpgradable and isIsRenewal, and
         * none of them has a setter.
         */
        private boolean IsOpen;
        private boolean IsUpgradable;
        private boolean IsRenewal;
        private String Name;
        private String Remark;
        private String BeginDate;
        private String EndDate;
        /**
         * Price and PaymoneyidList are not read here: the whole object goes to the pay screen
         * as JSON, which reads it as a Privillegeupgrade.DataBean.
         */
        private double Price;
        private List<Privillegeupgrade.DataBean.PaymoneyidListBean> PaymoneyidList;

        public int getId() {
            return Id;
        }

        public void setId(int Id) {
            this.Id = Id;
        }

        public String getPicturebg() {
            return Picturebg;
        }

        public void setPicturebg(String Picturebg) {
            this.Picturebg = Picturebg;
        }

        public boolean isIsOpen() {
            return IsOpen;
        }

        public boolean isIsUpgradable() {
            return IsUpgradable;
        }

        public boolean isIsRenewal() {
            return IsRenewal;
        }

        public String getName() {
            return Name;
        }

        public String getRemark() {
            return Remark;
        }

        public String getBeginDate() {
            return BeginDate;
        }

        public String getEndDate() {
            return EndDate;
        }
    }
}
