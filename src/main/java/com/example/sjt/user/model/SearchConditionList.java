/*
 * Parsed filter groups for the shop list, each with a label, a search key, a single-or-multiple
 * flag and its conditions. The screen's state lives on the same objects in two transient flags,
 * expanded and selected. Gson skips transient fields, so both start false after every parse.
 */
package com.example.sjt.user.model;

import com.example.sjt.user.model.modelnew.BaseModel;

import java.util.List;

/**
 * Filter groups for the shop list.
 */
public class SearchConditionList extends BaseModel {

    private List<DataBean> Data;

    public List<DataBean> getData() {
        return Data;
    }

    /**
     * A filter group, single or multiple choice.
     */
    public static class DataBean {

        private String TypeName;
        private String SearchKey;
        private boolean IsMultiple;
        private List<ConditionListBean> ConditionList;
        /**
         * Whether the group shows all its conditions; screen state, not part of the reply.
         */
        private transient boolean expanded;

        public String getTypeName() {
            return TypeName;
        }

        public String getSearchKey() {
            return SearchKey;
        }

        public boolean isIsMultiple() {
            return IsMultiple;
        }

        /**
         * Reads the same field as isIsMultiple, so the two getters always agree.
         */
        public boolean isMultiple() {
            return IsMultiple;
        }

        public List<ConditionListBean> getConditionList() {
            return ConditionList;
        }

        public boolean isExpanded() {
            return expanded;
        }

        public void setExpanded(boolean expanded) {
            this.expanded = expanded;
        }

        /**
         * One choice: the text shown and the value sent back under the group's SearchKey.
         */
        public static class ConditionListBean {

            private String DisplayName;
            /**
             * Example: picking the conditions with SeachValue 2 and 5 in a multiple-choice group
             * sends that group's SearchKey with the value list [2, 5].
             */
            private int SeachValue;
            /**
             * Whether the user picked this condition; screen state, not part of the reply.
             */
            private transient boolean selected;

            public String getDisplayName() {
                return DisplayName;
            }

            public int getSeachValue() {
                return SeachValue;
            }

            public boolean isSelected() {
                return selected;
            }

            /**
             * Changes only this condition and does not clear the others in a single-choice group.
             */
            public void setSelected(boolean selected) {
                this.selected = selected;
            }
        }
    }
}
