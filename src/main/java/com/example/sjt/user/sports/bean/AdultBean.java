/*
 * Read-only list of the member's other cards, with one id and one background image per card.
 */
package com.example.sjt.user.sports.bean;

import com.example.sjt.user.model.modelnew.BaseModel;

import java.util.List;

/**
 * A page of the member's other cards.
 */
public class AdultBean extends BaseModel {

    private List<DataBean> Data;

    public List<DataBean> getData() {
        return Data;
    }

    /**
     * Another card of the member.
     */
    public static class DataBean {

        /**
         * 0 when absent, as for any unset int field here.
         */
        private int Privilegedetailid;
        private String BgImg;

        public int getPrivilegedetailid() {
            return Privilegedetailid;
        }

        public String getBgImg() {
            return BgImg;
        }
    }
}
