/*
 * Parsed list of chat messages, each with a title, content and add time. Addtime is kept as the
 * server's text, so comparing two of them compares strings, not dates.
 */
package com.example.sjt.user.model;

import com.example.sjt.user.model.modelnew.BaseModel;

import java.util.List;

/**
 * Reply to the chat message list request.
 */
public class MessageMsgList extends BaseModel {

    private List<DataBean> Data;

    public List<DataBean> getData() {
        return Data;
    }

    public static class DataBean {
        private String Title;
        private String Content;
        private String Addtime;

        public String getTitle() {
            return Title;
        }

        public String getContent() {
            return Content;
        }

        public String getAddtime() {
            return Addtime;
        }
    }
}
