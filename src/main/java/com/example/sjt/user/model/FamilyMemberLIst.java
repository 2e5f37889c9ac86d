/*
 * Holds a list of id and text pairs under Data.
 */
package com.example.sjt.user.model;

import com.example.sjt.user.model.modelnew.BaseModel;

import java.util.List;

/**
 * Family members a point exchange can be made for.
 */
public class FamilyMemberLIst extends BaseModel {

    private List<DataBean> Data;

    public List<DataBean> getData() {
        return Data;
    }

    public static class DataBean {

        /**
         * setId is the only setter, so Text cannot be changed after parsing.
         */
        private int Id;
        private String Text;

        public int getId() {
            return Id;
        }

        public void setId(int Id) {
            this.Id = Id;
        }

        public String getText() {
            return Text;
        }
    }
}
