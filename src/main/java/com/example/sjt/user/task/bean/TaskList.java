/*
 * Models a response whose Data is a list of tasks, each a DataBean with its rewards in a nested
 * RewardListBean list. Every member is a plain field with a getter and setter, with no validation
 * or derived values. The same DataBean type is the child type of MultipleTaskItem, so these
 * entries can sit under those header rows.
 */
package com.example.sjt.user.task.bean;

import com.example.sjt.user.model.modelnew.BaseModel;

import java.util.List;

public class TaskList extends BaseModel {

    /**
     * Null until set, so an empty list and a missing list are distinct states here.
     */
    private List<DataBean> Data;

    public List<DataBean> getData() {
        return Data;
    }

    public void setData(List<DataBean> Data) {
        this.Data = Data;
    }

    public static class DataBean {

        /**
         * Amount, Bonus and Experience are ints, unlike the doubles in ExpOrBouns.DataBean, so
         * this model holds only whole numbers.
         */
        private int Amount;
        private int Bonus;
        /**
         * CurrentProgress and OverallProgress are strings, so any ratio or percentage has to be
         * parsed by the caller.
         */
        private String CurrentProgress;
        private int Experience;
        private String Icon;
        /**
         * Id and MemberTaskId are separate ints; the class keeps them independent and does not
         * relate one to the other.
         */
        private int Id;
        private boolean IsRadioTask;
        private int MemberTaskId;
        private String OverallProgress;
        private String Picture;
        /**
         * Status is a numeric code with its text kept separately in StatusName; nothing here keeps
         * the two consistent.
         */
        private int Status;
        private String StatusName;
        private String TaskInfo;
        private int TaskType;
        private String Title;
        /**
         * The only lower-case field. Its accessors are isIssubVisibility and setIssubVisibility, a
         * plain flag with no link to the other fields.
         */
        private boolean issubVisibility;
        /**
         * May be null, since nothing initialises it.
         */
        private List<RewardListBean> RewardList;


        public boolean isIssubVisibility() {
            return issubVisibility;
        }

        public void setIssubVisibility(boolean issubVisibility) {
            this.issubVisibility = issubVisibility;
        }

        public int getAmount() {
            return Amount;
        }

        public void setAmount(int Amount) {
            this.Amount = Amount;
        }

        public int getBonus() {
            return Bonus;
        }

        public void setBonus(int Bonus) {
            this.Bonus = Bonus;
        }

        public String getCurrentProgress() {
            return CurrentProgress;
        }

        public void setCurrentProgress(String CurrentProgress) {
            this.CurrentProgress = CurrentProgress;
        }

        public int getExperience() {
            return Experience;
        }

        public void setExperience(int Experience) {
            this.Experience = Experience;
        }

        public String getIcon() {
            return Icon;
        }

        public void setIcon(String Icon) {
            this.Icon = Icon;
        }

        public int getId() {
            return Id;
        }

        public void setId(int Id) {
            this.Id = Id;
        }

        /**
         * Boolean getters add an is prefix to the field name, giving isIsRadioTask.
         */
        public boolean isIsRadioTask() {
            return IsRadioTask;
        }

        public void setIsRadioTask(boolean IsRadioTask) {
            this.IsRadioTask = IsRadioTask;
        }

        public int getMemberTaskId() {
            return MemberTaskId;
        }

        public void setMemberTaskId(int MemberTaskId) {
            this.MemberTaskId = MemberTaskId;
        }

        public String getOverallProgress() {
            return OverallProgress;
        }

        public void setOverallProgress(String OverallProgress) {
            this.OverallProgress = OverallProgress;
        }

        public String getPicture() {
            return Picture;
        }

        public void setPicture(String Picture) {
            this.Picture = Picture;
        }

        public int getStatus() {
            return Status;
        }

        public void setStatus(int Status) {
            this.Status = Status;
        }

        public String getStatusName() {
            return StatusName;
        }

        public void setStatusName(String StatusName) {
            this.StatusName = StatusName;
        }

        public String getTaskInfo() {
            return TaskInfo;
        }

        public void setTaskInfo(String TaskInfo) {
            this.TaskInfo = TaskInfo;
        }

        public int getTaskType() {
            return TaskType;
        }

        public void setTaskType(int TaskType) {
            this.TaskType = TaskType;
        }

        public String getTitle() {
            return Title;
        }

        public void setTitle(String Title) {
            this.Title = Title;
        }

        public List<RewardListBean> getRewardList() {
            return RewardList;
        }

        public void setRewardList(List<RewardListBean> RewardList) {
            this.RewardList = RewardList;
        }

        /**
         * One reward entry: a description string and an icon string.
         */
        public static class RewardListBean {

            private String Disc;
            private String Icon;

            public String getDisc() {
                return Disc;
            }

            public void setDisc(String Disc) {
                this.Disc = Disc;
            }

            public String getIcon() {
                return Icon;
            }

            public void setIcon(String Icon) {
                this.Icon = Icon;
            }
        }
    }
}
