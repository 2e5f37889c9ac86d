/*
 * Models a response whose Data is a list of entries. Each entry has an ID, a name, a sort key, a
 * bonus percentage, a background picture, a content URL, a description, a lock flag and an int
 * picture field. All members are plain fields with accessors. No ordering by Sort and no other
 * logic happens here, so the list keeps whatever form it was given.
 */
package com.example.sjt.user.task.bean;

import com.example.sjt.user.model.modelnew.BaseModel;

import java.util.List;

public class VipServeList extends BaseModel {

    private List<DataBean> Data;

    public List<DataBean> getData() {
        return Data;
    }

    public void setData(List<DataBean> Data) {
        this.Data = Data;
    }

    public static class DataBean {

        private int AchievementID;
        private String AchievementName;

        /**
         * Sort is only stored; the list keeps the order it was given in.
         */
        private int Sort;
        private double BonusPer;
        private String BackGroundPic;
        private String ContentUrl;//H5页面
        private String Description;
        /**
         * Two accessor pairs, isLock/setLock and isIsLock/setIsLock, read and write this one
         * field, so a change made through either pair is seen by both.
         */
        private boolean isLock;
        /**
         * An int kept beside the string BackGroundPic and separate from it; setting one does not
         * touch the other.
         */
        private int BackGroundPicdrawable;//占位

        public int getBackGroundPicdrawable() {
            return BackGroundPicdrawable;
        }

        public void setBackGroundPicdrawable(int backGroundPicdrawable) {
            BackGroundPicdrawable = backGroundPicdrawable;
        }

        public boolean isLock() {
            return isLock;
        }

        public void setLock(boolean lock) {
            isLock = lock;
        }

        public int getAchievementID() {
            return AchievementID;
        }

        public void setAchievementID(int AchievementID) {
            this.AchievementID = AchievementID;
        }

        public String getAchievementName() {
            return AchievementName;
        }

        public void setAchievementName(String AchievementName) {
            this.AchievementName = AchievementName;
        }



        public int getSort() {
            return Sort;
        }

        public void setSort(int Sort) {
            this.Sort = Sort;
        }

        public double getBonusPer() {
            return BonusPer;
        }

        public void setBonusPer(double BonusPer) {
            this.BonusPer = BonusPer;
        }

        public String getBackGroundPic() {
            return BackGroundPic;
        }

        public void setBackGroundPic(String BackGroundPic) {
            this.BackGroundPic = BackGroundPic;
        }

        public String getContentUrl() {
            return ContentUrl;
        }

        public void setContentUrl(String ContentUrl) {
            this.ContentUrl = ContentUrl;
        }

        public String getDescription() {
            return Description;
        }

        public void setDescription(String Description) {
            this.Description = Description;
        }

        public boolean isIsLock() {
            return isLock;
        }

        public void setIsLock(boolean isLock) {
            this.isLock = isLock;
        }
    }
}
