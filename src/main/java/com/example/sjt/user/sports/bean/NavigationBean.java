/*
 * Holds the home menu as a list of entries, each with an id, a name and an icon.
 */
package com.example.sjt.user.sports.bean;

import com.example.sjt.user.model.modelnew.BaseModel;

import java.util.List;

/**
 * Entries of the home menu.
 */
public class NavigationBean extends BaseModel {

    private List<DataBean> Data;

    public List<DataBean> getData() {
        return Data;
    }

    /**
     * A home menu entry; Id chooses the screen it opens.
     */
    public static class DataBean {

        /**
         * 0 when unset, so an entry without an Id cannot be told from one whose Id is 0.
         */
        private int Id;
        private String Name;
        private String Icon;

        public int getId() {
            return Id;
        }

        public String getName() {
            return Name;
        }

        public String getIcon() {
            return Icon;
        }
    }
}
