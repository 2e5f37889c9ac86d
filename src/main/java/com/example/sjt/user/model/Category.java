/*
 * Holds a list of categories under Data, each with an id, a name, a module type number and a
 * picture URL.
 */
package com.example.sjt.user.model;

import com.example.sjt.user.model.modelnew.BaseModel;

import java.util.List;

/**
 * Shop categories. The list is also passed between screens as JSON (plain Gson).
 */
public class Category extends BaseModel {

    private List<DataBean> Data;

    public List<DataBean> getData() {
        return Data;
    }

    public static class DataBean {

        /**
         * Id and Name have setters but ModuleType and PictureUrl do not, so code can change only
         * the first two after parsing.
         */
        private int Id;
        private String Name;
        /**
         * Kept as the raw number; nothing here interprets it.
         */
        private int ModuleType;
        private String PictureUrl;

        public int getId() {
            return Id;
        }

        public void setId(int Id) {
            this.Id = Id;
        }

        public String getName() {
            return Name;
        }

        public void setName(String Name) {
            this.Name = Name;
        }

        public int getModuleType() {
            return ModuleType;
        }

        public String getPictureUrl() {
            return PictureUrl;
        }
    }
}
