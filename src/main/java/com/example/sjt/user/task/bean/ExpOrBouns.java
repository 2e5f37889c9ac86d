/*
 * Models the response that carries one member's experience and bonus totals and grade details. It
 * is an outer object whose Data holds a single DataBean with plain getters and setters.
 * ExpOrBounsPresenterImpl receives it from getExpOrBonusByMemberID and, when isSuccessed is true,
 * passes the whole object to the view, which reads the figures through getData. The success flag
 * and message that the presenter reads come through BaseModel.
 */
package com.example.sjt.user.task.bean;

import com.example.sjt.user.model.modelnew.BaseModel;

public class ExpOrBouns extends BaseModel {

    /**
     * Holds the single payload. It stays null until setData is called, so readers should check
     * getData before dereferencing it.
     */
    private DataBean Data;

    public DataBean getData() {
        return Data;
    }

    public void setData(DataBean Data) {
        this.Data = Data;
    }

    /**
     * Flat record of the member's standing: totals, the current and next grade, and the experience
     * close to expiring, with no logic beyond field access.
     */
    public static class DataBean {
        private int MemberID;
        /**
         * Experience, bonus, additional bonus and expiring experience are doubles, so fractional
         * values are kept. The grade IDs and thresholds below are ints.
         */
        private double ExpValue;
        private double BonusValue;
        private double AdditionalBonus;
        private double ExpireExp;
        private int CurrentGradeID;
        private String BackGroundPic;
        private int NextGradeID;
        private String CurrentGradeName;
        private String NextGradeName;
        /**
         * NextGradeValue and CurrentNextValue are ints. The class does no arithmetic between them
         * or with ExpValue, so any progress figure has to be computed by the caller.
         */
        private int NextGradeValue;
        private int CurrentNextValue;
        private int NearExpireExpValue;
        /**
         * The near-expiry date stays a raw string; nothing here parses or validates it.
         */
        private String NearExpireExpDate;

        public int getMemberID() {
            return MemberID;
        }

        public void setMemberID(int MemberID) {
            this.MemberID = MemberID;
        }

        public double getExpValue() {
            return ExpValue;
        }

        public void setExpValue(double ExpValue) {
            this.ExpValue = ExpValue;
        }

        public double getBonusValue() {
            return BonusValue;
        }

        public void setBonusValue(double BonusValue) {
            this.BonusValue = BonusValue;
        }

        public double getAdditionalBonus() {
            return AdditionalBonus;
        }

        public void setAdditionalBonus(double AdditionalBonus) {
            this.AdditionalBonus = AdditionalBonus;
        }

        public double getExpireExp() {
            return ExpireExp;
        }

        public void setExpireExp(double ExpireExp) {
            this.ExpireExp = ExpireExp;
        }

        public int getCurrentGradeID() {
            return CurrentGradeID;
        }

        public void setCurrentGradeID(int CurrentGradeID) {
            this.CurrentGradeID = CurrentGradeID;
        }

        public String getBackGroundPic() {
            return BackGroundPic;
        }

        public void setBackGroundPic(String BackGroundPic) {
            this.BackGroundPic = BackGroundPic;
        }

        public int getNextGradeID() {
            return NextGradeID;
        }

        public void setNextGradeID(int NextGradeID) {
            this.NextGradeID = NextGradeID;
        }

        public String getCurrentGradeName() {
            return CurrentGradeName;
        }

        public void setCurrentGradeName(String CurrentGradeName) {
            this.CurrentGradeName = CurrentGradeName;
        }

        public String getNextGradeName() {
            return NextGradeName;
        }

        public void setNextGradeName(String NextGradeName) {
            this.NextGradeName = NextGradeName;
        }

        public int getNextGradeValue() {
            return NextGradeValue;
        }

        public void setNextGradeValue(int NextGradeValue) {
            this.NextGradeValue = NextGradeValue;
        }

        public int getCurrentNextValue() {
            return CurrentNextValue;
        }

        public void setCurrentNextValue(int CurrentNextValue) {
            this.CurrentNextValue = CurrentNextValue;
        }

        public int getNearExpireExpValue() {
            return NearExpireExpValue;
        }

        public void setNearExpireExpValue(int NearExpireExpValue) {
            this.NearExpireExpValue = NearExpireExpValue;
        }

        public String getNearExpireExpDate() {
            return NearExpireExpDate;
        }

        public void setNearExpireExpDate(String NearExpireExpDate) {
            this.NearExpireExpDate = NearExpireExpDate;
        }
    }
}
