/*
 * Parsed list of bound third-party accounts. Each entry carries only an int Type, so the list
 * tells which kinds are bound and nothing more.
 */
package com.example.sjt.user.model;

import com.example.sjt.user.model.modelnew.BaseModel;

import java.util.List;

/**
 * The member's bound third-party accounts.
 */
public class OauthLists extends BaseModel {

    private List<DataBean> Data;

    public List<DataBean> getData() {
        return Data;
    }

    public static class DataBean {
        private int Type;

        public int getType() {
            return Type;
        }
    }
}
