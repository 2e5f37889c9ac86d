/*
 * Holds sign-in data: the week's sign-in days as a String, bonus values, flags for signing today
 * and for the 3, 5 and 7 day marks with their bonuses, plus ranking and usage fields. The outer
 * class extends BaseModel and adds only Data. The inner DataBean is plain fields with getters and
 * setters, with no checks and no derived values.
 */
package com.example.sjt.user.shop.bean;

import com.example.sjt.user.model.modelnew.BaseModel;

public class SignLogDataBean extends BaseModel {

    private DataBean Data;

    public DataBean getData() {
        return Data;
    }

    public void setData(DataBean Data) {
        this.Data = Data;
    }

    public static class DataBean {

        /**
         * WeekSignDay is a single String, and this class does not split or parse it.
         */
        private String WeekSignDay;
        private int BonusValue;
        private int SignBonus;
        private boolean isSignCurrentDay;
        /**
         * Each day mark pairs a flag with a bonus, but the two are set separately, so a false
         * isSign3Day can sit next to a non-zero SignBonus3Day.
         */
        private boolean isSign3Day;
        private int SignBonus3Day;
        private boolean isSign5Day;
        private int SignBonus5Day;
        private boolean isSign7Day;
        private int SignBonus7Day;
        /**
         * BonusPer is a String while the other bonuses are ints, so it needs parsing before any
         * arithmetic.
         */
        private String BonusPer;
        private int BaseBonusUse;
        /**
         * IsUp is an int, so any number is accepted and nothing here limits it to two values.
         */
        private int IsUp;
        private String integralRanking;

        public int getBaseBonusUse() {
            return BaseBonusUse;
        }

        /**
         * The parameter is lowercase and the field capitalised, so the bare assignment writes the
         * field; renaming the parameter to BaseBonusUse would make it assign to itself and leave
         * the field unchanged.
         */
        public void setBaseBonusUse(int baseBonusUse) {
            BaseBonusUse = baseBonusUse;
        }

        public int getIsUp() {
            return IsUp;
        }

        /**
         * As in setBaseBonusUse, the bare assignment reaches the field only because the parameter
         * name differs from it in case.
         */
        public void setIsUp(int isUp) {
            IsUp = isUp;
        }

        public void setIntegralRanking(String integralRanking){
            this.integralRanking = integralRanking;
        }
        public String getIntegralRanking(){
            return integralRanking;
        }
        public int getBonusValue() {
            return BonusValue;
        }

        public void setBonusValue(int BonusValue) {
            this.BonusValue = BonusValue;
        }

        public String getWeekSignDay() {
            return WeekSignDay;
        }

        public void setWeekSignDay(String WeekSignDay) {
            this.WeekSignDay = WeekSignDay;
        }

        public int getSignBonus() {
            return SignBonus;
        }

        public void setSignBonus(int SignBonus) {
            this.SignBonus = SignBonus;
        }

        public boolean isIsSignCurrentDay() {
            return isSignCurrentDay;
        }

        public void setIsSignCurrentDay(boolean isSignCurrentDay) {
            this.isSignCurrentDay = isSignCurrentDay;
        }

        public boolean isIsSign3Day() {
            return isSign3Day;
        }

        public void setIsSign3Day(boolean isSign3Day) {
            this.isSign3Day = isSign3Day;
        }

        public int getSignBonus3Day() {
            return SignBonus3Day;
        }

        public void setSignBonus3Day(int SignBonus3Day) {
            this.SignBonus3Day = SignBonus3Day;
        }

        public boolean isIsSign5Day() {
            return isSign5Day;
        }

        public void setIsSign5Day(boolean isSign5Day) {
            this.isSign5Day = isSign5Day;
        }

        public int getSignBonus5Day() {
            return SignBonus5Day;
        }

        public void setSignBonus5Day(int SignBonus5Day) {
            this.SignBonus5Day = SignBonus5Day;
        }

        public boolean isIsSign7Day() {
            return isSign7Day;
        }

        public void setIsSign7Day(boolean isSign7Day) {
            this.isSign7Day = isSign7Day;
        }

        public int getSignBonus7Day() {
            return SignBonus7Day;
        }

        public void setSignBonus7Day(int SignBonus7Day) {
            this.SignBonus7Day = SignBonus7Day;
        }

        public String getBonusPer() {
            return BonusPer;
        }

        public void setBonusPer(String BonusPer) {
            this.BonusPer = BonusPer;
        }
    }
}
