/*
 * Holds a list of reward cards as returned by the server, each with id, two icons, name, title and
 * remark, plus one local selection flag that a screen can toggle.
 */
package com.example.sjt.user.task.bean;

import com.example.sjt.user.model.modelnew.BaseModel;

import java.util.List;

/**
 * Cards offered as a task reward.
 */
public class TaskPrivilegeList extends BaseModel {

    private List<DataBean> Data;

    public List<DataBean> getData() {
        // Returns the held list itself, so selection changes on its items are seen by every holder
        // of it.
        return Data;
    }

    /**
     * A card a task can reward.
     */
    public static class DataBean {

        private int Id;
        private String Icon;
        private String UnOpenIcon;
        private String Name;
        private String Title;
        private String Remark;
        /**
         * Whether the user picked this card; screen state, not part of the reply.
         */
        private transient boolean select;

        public int getId() {
            return Id;
        }

        public String getIcon() {
            return Icon;
        }

        public String getUnOpenIcon() {
            return UnOpenIcon;
        }

        public String getName() {
            return Name;
        }

        public String getTitle() {
            return Title;
        }

        public String getRemark() {
            return Remark;
        }

        /**
         * A freshly created item starts unselected, since the boolean defaults to false; selection
         * must be set again after the list is reloaded.
         */
        public boolean isSelect() {
            return select;
        }

        public void setSelect(boolean select) {
            this.select = select;
        }
    }
}
