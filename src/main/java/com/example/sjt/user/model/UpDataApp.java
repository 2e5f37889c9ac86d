/*
 * Plain data holder for a result that pairs a message, a success flag and an integer result type
 * with a nested DataBean describing one platform release. The release holds its name and type,
 * version number and code, update time, download address and description, plus whether the update
 * is forced and whether it is shown. Every field is read and written only through its own getter
 * and setter, with no checks or conversions. An unset object reports null strings, false flags,
 * zero numbers and a null Data.
 */
package com.example.sjt.user.model;

public class UpDataApp {

    private String Message;
    private boolean Successed;
    private int ResultType;
    private DataBean Data;

    public String getMessage() {
        return Message;
    }

    public void setMessage(String Message) {
        this.Message = Message;
    }

    public boolean isSuccessed() {
        return Successed;
    }

    public void setSuccessed(boolean Successed) {
        this.Successed = Successed;
    }

    public int getResultType() {
        return ResultType;
    }

    public void setResultType(int ResultType) {
        this.ResultType = ResultType;
    }

    public DataBean getData() {
        return Data;
    }

    public void setData(DataBean Data) {
        this.Data = Data;
    }

    /**
     * Static nested class, so a DataBean can be built and filled on its own without an enclosing
     * UpDataApp instance.
     */
    public static class DataBean {

        private String PlatformName;
        private int PlatformType;
        /**
         * VersionNum and VersionCode are both kept as strings; nothing here parses or compares
         * them, so any ordering rule between versions lives with the caller.
         */
        private String VersionNum;
        private String VersionCode;
        private String UpdateTime;
        private String DownloadUrl;
        private boolean IsForcedUpdate;
        private String VersionDesc;
        private boolean IsShow;

        public String getPlatformName() {
            return PlatformName;
        }

        public void setPlatformName(String PlatformName) {
            this.PlatformName = PlatformName;
        }

        public int getPlatformType() {
            return PlatformType;
        }

        public void setPlatformType(int PlatformType) {
            this.PlatformType = PlatformType;
        }

        public String getVersionNum() {
            return VersionNum;
        }

        public void setVersionNum(String VersionNum) {
            this.VersionNum = VersionNum;
        }

        public String getVersionCode() {
            return VersionCode;
        }

        public void setVersionCode(String VersionCode) {
            this.VersionCode = VersionCode;
        }

        public String getUpdateTime() {
            return UpdateTime;
        }

        public void setUpdateTime(String UpdateTime) {
            this.UpdateTime = UpdateTime;
        }

        public String getDownloadUrl() {
            return DownloadUrl;
        }

        public void setDownloadUrl(String DownloadUrl) {
            this.DownloadUrl = DownloadUrl;
        }

        /**
         * The accessor reads isIsForcedUpdate because the getter prefix is added to a field name
         * that already starts with Is; the same holds for isIsShow below.
         */
        public boolean isIsForcedUpdate() {
            return IsForcedUpdate;
        }

        public void setIsForcedUpdate(boolean IsForcedUpdate) {
            this.IsForcedUpdate = IsForcedUpdate;
        }

        public String getVersionDesc() {
            return VersionDesc;
        }

        public void setVersionDesc(String VersionDesc) {
            this.VersionDesc = VersionDesc;
        }

        public boolean isIsShow() {
            return IsShow;
        }

        public void setIsShow(boolean IsShow) {
            this.IsShow = IsShow;
        }
    }
}
