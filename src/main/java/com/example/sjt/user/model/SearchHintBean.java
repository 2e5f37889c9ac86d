/*
 * Parsed list of hot search words. Each entry holds just one Key string, and Data is null when the
 * reply omits it.
 */
package com.example.sjt.user.model;

import com.example.sjt.user.model.modelnew.BaseModel;

import java.util.List;

/**
 * Hot search words.
 */
public class SearchHintBean extends BaseModel {

    private List<DataBean> Data;

    public List<DataBean> getData() {
        return Data;
    }

    /**
     * A hot search word.
     */
    public static class DataBean {

        private String Key;

        public String getKey() {
            return Key;
        }
    }
}
