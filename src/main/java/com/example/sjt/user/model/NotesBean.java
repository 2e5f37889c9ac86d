/*
 * Parsed list of marquee notes, each with an id, type, text and link. If the reply omits Type, the
 * note reads Type 0 and never takes the path that opens H5link.
 */
package com.example.sjt.user.model;

import com.example.sjt.user.model.modelnew.BaseModel;

import java.util.List;

/**
 * Notes shown in the marquee of the "my" page.
 */
public class NotesBean extends BaseModel {

    private List<DataBean> Data;

    public List<DataBean> getData() {
        return Data;
    }

    /**
     * One note. Type 1 opens H5link in a web page.
     */
    public static class DataBean {

        private int Id;
        private int Type;
        /**
         * Context holds the note's text, not an Android Context.
         */
        private String Context;
        private String H5link;

        public int getId() {
            return Id;
        }

        public int getType() {
            return Type;
        }

        public String getContext() {
            return Context;
        }

        public String getH5link() {
            return H5link;
        }
    }
}
