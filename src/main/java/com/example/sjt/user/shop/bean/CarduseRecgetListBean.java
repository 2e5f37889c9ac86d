/*
 * Paged reply of card use records: Data is a list whose entries give a card name and begin and end
 * times, all kept as unparsed text.
 */
package com.example.sjt.user.shop.bean;

import com.example.sjt.user.model.modelnew.BaseModel;

import java.util.List;

/**
 * A page of card use records.
 */
public class CarduseRecgetListBean extends BaseModel {

    private List<DataBean> Data;

    public List<DataBean> getData() {
        return Data;
    }

    /**
     * One use of a card.
     */
    public static class DataBean {

        /**
         * Capitalised names, unlike the lower-case mall beans, since these must match this reply's
         * keys.
         */
        private String CardName;
        private String BeginTime;
        private String EndTime;

        public String getCardName() {
            return CardName;
        }

        public String getBeginTime() {
            return BeginTime;
        }

        public String getEndTime() {
            return EndTime;
        }
    }
}
