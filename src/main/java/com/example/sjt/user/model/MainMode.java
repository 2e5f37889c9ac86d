/*
 * Holds one settings record read from a response envelope: reward rates for spending and
 * commenting, a registration reward with its currency, picture and two tips, three commission
 * switches, direct and indirect return values, an extension link with its picture, and an activity
 * window. The outer class adds a single Data field to what BaseModel already carries. DataBean is
 * a plain holder with one getter and one setter per field. Nothing here validates or converts
 * values, so any rule about ranges or formats lives with whoever fills or reads the record.
 */
package com.example.sjt.user.model;

import com.example.sjt.user.model.modelnew.BaseModel;

/**
 * No field has a mapping annotation, so a name-based binder such as Gson matches each JSON key to
 * the exact field name, capital letter included. Renaming Data or any DataBean field changes the
 * key it reads.
 */
public class MainMode extends BaseModel {

    private DataBean Data;

    /**
     * Returns null until setData has run or the binder has filled Data, so callers must check it
     * before reading any setting.
     */
    public DataBean getData() {
        return Data;
    }

    public void setData(DataBean Data) {
        this.Data = Data;
    }

    public static class DataBean {
        /**
         * Every numeric field starts at 0 and every boolean at false. A key missing from the
         * payload therefore reads the same as an explicit zero or false, and the getters cannot
         * tell the two apart.
         */
        private int ID;
        /**
         * Rates and amounts here are doubles, so sums of them can carry binary rounding; for
         * example, 0.1 + 0.2 gives 0.30000000000000004. Round before showing a value or comparing
         * for equality.
         */
        private double BonusPerMax;
        private double ConsumeRewardExp;
        private double ConsumeRewardBonus;
        private double CommentRewardExp;
        private double CommentRewardBonus;
        private int RegisterRewardMoneyID;
        /**
         * Text fields start as null rather than empty, so a missing name, tip or picture path
         * reaches the caller as null.
         */
        private String RegisterRewardMoneyName;
        private double RegisterRewardAmount;
        private String RegisterRewardTip1;
        private String RegisterRewardTip2;
        private String RegisterRewardPic;
        /**
         * The three commission switches are independent flags; nothing here forces at most one, or
         * at least one, of them to be true.
         */
        private boolean ReturnCommissionMoneyB;
        private boolean ReturnCommissionMoneyC;
        private boolean ReturnCommissionMoneyD;
        /**
         * Held as a bare int with no constants or range check, so any value the payload sends is
         * stored as is.
         */
        private int ConsumeType;
        private double DirectReturn;
        private double InDirectReturn;
        private boolean ExtensionOpen;
        private String ExtensionUrl;
        private String ExtensionPicUrl;
        private boolean IsExtendActivityOpen;
        /**
         * The activity window stays as two raw strings that nothing parses or orders. A begin time
         * later than the end time, or text that is not a date, is kept without complaint and must
         * be handled by the reader.
         */
        private String ActivityBeginTime;
        private String ActivityEndTime;

        public int getID() {
            return ID;
        }

        public void setID(int ID) {
            this.ID = ID;
        }

        public double getBonusPerMax() {
            return BonusPerMax;
        }

        public void setBonusPerMax(double BonusPerMax) {
            this.BonusPerMax = BonusPerMax;
        }

        public double getConsumeRewardExp() {
            return ConsumeRewardExp;
        }

        public void setConsumeRewardExp(double ConsumeRewardExp) {
            this.ConsumeRewardExp = ConsumeRewardExp;
        }

        public double getConsumeRewardBonus() {
            return ConsumeRewardBonus;
        }

        public void setConsumeRewardBonus(double ConsumeRewardBonus) {
            this.ConsumeRewardBonus = ConsumeRewardBonus;
        }

        public double getCommentRewardExp() {
            return CommentRewardExp;
        }

        public void setCommentRewardExp(double CommentRewardExp) {
            this.CommentRewardExp = CommentRewardExp;
        }

        public double getCommentRewardBonus() {
            return CommentRewardBonus;
        }

        public void setCommentRewardBonus(double CommentRewardBonus) {
            this.CommentRewardBonus = CommentRewardBonus;
        }

        public int getRegisterRewardMoneyID() {
            return RegisterRewardMoneyID;
        }

        public void setRegisterRewardMoneyID(int RegisterRewardMoneyID) {
            this.RegisterRewardMoneyID = RegisterRewardMoneyID;
        }

        public String getRegisterRewardMoneyName() {
            return RegisterRewardMoneyName;
        }

        public void setRegisterRewardMoneyName(String RegisterRewardMoneyName) {
            this.RegisterRewardMoneyName = RegisterRewardMoneyName;
        }

        public double getRegisterRewardAmount() {
            return RegisterRewardAmount;
        }

        public void setRegisterRewardAmount(double RegisterRewardAmount) {
            this.RegisterRewardAmount = RegisterRewardAmount;
        }

        public String getRegisterRewardTip1() {
            return RegisterRewardTip1;
        }

        public void setRegisterRewardTip1(String RegisterRewardTip1) {
            this.RegisterRewardTip1 = RegisterRewardTip1;
        }

        public String getRegisterRewardTip2() {
            return RegisterRewardTip2;
        }

        public void setRegisterRewardTip2(String RegisterRewardTip2) {
            this.RegisterRewardTip2 = RegisterRewardTip2;
        }

        public String getRegisterRewardPic() {
            return RegisterRewardPic;
        }

        public void setRegisterRewardPic(String RegisterRewardPic) {
            this.RegisterRewardPic = RegisterRewardPic;
        }

        public boolean isReturnCommissionMoneyB() {
            return ReturnCommissionMoneyB;
        }

        public void setReturnCommissionMoneyB(boolean ReturnCommissionMoneyB) {
            this.ReturnCommissionMoneyB = ReturnCommissionMoneyB;
        }

        public boolean isReturnCommissionMoneyC() {
            return ReturnCommissionMoneyC;
        }

        public void setReturnCommissionMoneyC(boolean ReturnCommissionMoneyC) {
            this.ReturnCommissionMoneyC = ReturnCommissionMoneyC;
        }

        public boolean isReturnCommissionMoneyD() {
            return ReturnCommissionMoneyD;
        }

        public void setReturnCommissionMoneyD(boolean ReturnCommissionMoneyD) {
            this.ReturnCommissionMoneyD = ReturnCommissionMoneyD;
        }

        public int getConsumeType() {
            return ConsumeType;
        }

        public void setConsumeType(int ConsumeType) {
            this.ConsumeType = ConsumeType;
        }

        public double getDirectReturn() {
            return DirectReturn;
        }

        public void setDirectReturn(double DirectReturn) {
            this.DirectReturn = DirectReturn;
        }

        public double getInDirectReturn() {
            return InDirectReturn;
        }

        public void setInDirectReturn(double InDirectReturn) {
            this.InDirectReturn = InDirectReturn;
        }

        public boolean isExtensionOpen() {
            return ExtensionOpen;
        }

        public void setExtensionOpen(boolean ExtensionOpen) {
            this.ExtensionOpen = ExtensionOpen;
        }

        public String getExtensionUrl() {
            return ExtensionUrl;
        }

        public void setExtensionUrl(String ExtensionUrl) {
            this.ExtensionUrl = ExtensionUrl;
        }

        public String getExtensionPicUrl() {
            return ExtensionPicUrl;
        }

        public void setExtensionPicUrl(String ExtensionPicUrl) {
            this.ExtensionPicUrl = ExtensionPicUrl;
        }

        /**
         * The getter repeats the Is prefix because the field itself is called
         * IsExtendActivityOpen; it simply returns that flag.
         */
        public boolean isIsExtendActivityOpen() {
            return IsExtendActivityOpen;
        }

        public void setIsExtendActivityOpen(boolean IsExtendActivityOpen) {
            this.IsExtendActivityOpen = IsExtendActivityOpen;
        }

        public String getActivityBeginTime() {
            return ActivityBeginTime;
        }

        public void setActivityBeginTime(String ActivityBeginTime) {
            this.ActivityBeginTime = ActivityBeginTime;
        }

        public String getActivityEndTime() {
            return ActivityEndTime;
        }

        public void setActivityEndTime(String ActivityEndTime) {
            this.ActivityEndTime = ActivityEndTime;
        }
    }
}
