/*
 * Carries a BaseModel plus a DataBean of String settings for the app's look: picture references
 * for top, bottom and navigation slots in big and small variants, navigation font colours, banners
 * and several switches. Every value, including colours and switches, stays raw text. Nothing here
 * parses a colour, interprets a switch or compares AndroidHolidaySkinMD5 against the holiday skin
 * value. Callers read the getters and do any interpretation themselves.
 */
package com.example.sjt.user.model;

import com.example.sjt.user.model.modelnew.BaseModel;

public class SkinBean extends BaseModel{

    /**
     * Data is null until setData is called; every skin lookup must check it first.
     */
    private DataBean Data;

    public DataBean getData() {
        return Data;
    }

    public void setData(DataBean Data) {
        this.Data = Data;
    }

    /**
     * Every field is a String that starts as null, so each value must be null-checked before it is
     * parsed or loaded.
     */
    public static class DataBean {
        private String AppTopBkPic;
        /**
         * Colours are stored as text. A value such as "#FF0000" has to be parsed by the caller,
         * and a null or malformed value must be handled there.
         */
        private String AppTopBkColor;
        private String AppBottomBk;
        /**
         * Each navigation position has a Big and a Small picture set independently, so one of a
         * pair can be null while the other is filled.
         */
        private String AppNaviLeftPicBig;
        private String AppNaviLeftPicSmall;
        private String AppNaviMiddlePicBig;
        private String AppNaviMiddlePicSmall;
        private String AppNaviRightPicBig;
        private String AppNaviRightPicSmall;
        private String AppNaviFontColorDefault;
        private String AppNaviFontColorSelect;
        private String AppTopBanner;
        private String AppTopBannerSmall;
        private String LittleFlower;

        public String getAndroidHolidaySkin() {
            return AndroidHolidaySkin;
        }

        public void setAndroidHolidaySkin(String androidHolidaySkin) {
            AndroidHolidaySkin = androidHolidaySkin;
        }

        /**
         * This field is declared after its accessors. Java allows members in any order, so its
         * placement has no effect on behaviour.
         */
        private String AndroidHolidaySkin;

        public String getHolidaySkinSwitch() {
            return HolidaySkinSwitch;
        }

        public void setHolidaySkinSwitch(String holidaySkinSwitch) {
            HolidaySkinSwitch = holidaySkinSwitch;
        }

        /**
         * The switch is a String rather than a boolean. Callers must match its exact text and
         * handle null, which equals no string value.
         */
        private String HolidaySkinSwitch;

        public String getAppTopBkPic() {
            return AppTopBkPic;
        }

        public void setAppTopBkPic(String AppTopBkPic) {
            this.AppTopBkPic = AppTopBkPic;
        }

        public String getAppTopBkColor() {
            return AppTopBkColor;
        }

        public void setAppTopBkColor(String AppTopBkColor) {
            this.AppTopBkColor = AppTopBkColor;
        }

        public String getAppBottomBk() {
            return AppBottomBk;
        }

        public void setAppBottomBk(String AppBottomBk) {
            this.AppBottomBk = AppBottomBk;
        }

        public String getAppNaviLeftPicBig() {
            return AppNaviLeftPicBig;
        }

        public void setAppNaviLeftPicBig(String AppNaviLeftPicBig) {
            this.AppNaviLeftPicBig = AppNaviLeftPicBig;
        }

        public String getAppNaviLeftPicSmall() {
            return AppNaviLeftPicSmall;
        }

        public void setAppNaviLeftPicSmall(String AppNaviLeftPicSmall) {
            this.AppNaviLeftPicSmall = AppNaviLeftPicSmall;
        }

        public String getAppNaviMiddlePicBig() {
            return AppNaviMiddlePicBig;
        }

        public void setAppNaviMiddlePicBig(String AppNaviMiddlePicBig) {
            this.AppNaviMiddlePicBig = AppNaviMiddlePicBig;
        }

        public String getAppNaviMiddlePicSmall() {
            return AppNaviMiddlePicSmall;
        }

        public void setAppNaviMiddlePicSmall(String AppNaviMiddlePicSmall) {
            this.AppNaviMiddlePicSmall = AppNaviMiddlePicSmall;
        }

        public String getAppNaviRightPicBig() {
            return AppNaviRightPicBig;
        }

        public void setAppNaviRightPicBig(String AppNaviRightPicBig) {
            this.AppNaviRightPicBig = AppNaviRightPicBig;
        }

        public String getAppNaviRightPicSmall() {
            return AppNaviRightPicSmall;
        }

        public void setAppNaviRightPicSmall(String AppNaviRightPicSmall) {
            this.AppNaviRightPicSmall = AppNaviRightPicSmall;
        }

        public String getAppNaviFontColorDefault() {
            return AppNaviFontColorDefault;
        }

        public void setAppNaviFontColorDefault(String AppNaviFontColorDefault) {
            this.AppNaviFontColorDefault = AppNaviFontColorDefault;
        }

        public String getAppNaviFontColorSelect() {
            return AppNaviFontColorSelect;
        }

        public void setAppNaviFontColorSelect(String AppNaviFontColorSelect) {
            this.AppNaviFontColorSelect = AppNaviFontColorSelect;
        }

        public String getAppTopBanner() {
            return AppTopBanner;
        }

        public void setAppTopBanner(String AppTopBanner) {
            this.AppTopBanner = AppTopBanner;
        }

        public String getAppTopBannerSmall() {
            return AppTopBannerSmall;
        }

        public void setAppTopBannerSmall(String AppTopBannerSmall) {
            this.AppTopBannerSmall = AppTopBannerSmall;
        }

        public String getLittleFlower() {
            return LittleFlower;
        }

        public void setLittleFlower(String littleFlower) {
            LittleFlower = littleFlower;
        }

        public String getCouponSwitch() {
            return CouponSwitch;
        }

        public void setCouponSwitch(String couponSwitch) {
            CouponSwitch = couponSwitch;
        }

        /**
         * Like HolidaySkinSwitch, this is free text with no boolean conversion here.
         */
        private String CouponSwitch;


        public String getAndroidHolidaySkinMD5() {
            return AndroidHolidaySkinMD5;
        }

        public void setAndroidHolidaySkinMD5(String androidHolidaySkinMD5) {
            AndroidHolidaySkinMD5 = androidHolidaySkinMD5;
        }

        /**
         * Stored independently of AndroidHolidaySkin; setting one doesn't update the other, and
         * nothing in this class computes or checks a digest.
         */
        private String AndroidHolidaySkinMD5;
    }
}
