/*
 * Wraps one DataBean of display fields, all Strings: an icon, two names, begin and end dates, a
 * barcode and a remark. Each accessor reads or writes its field directly with no parsing or
 * validation, and every field is null until set.
 */
package com.example.sjt.user.model;

import com.example.sjt.user.model.modelnew.BaseModel;

public class PrivilegeDetail extends BaseModel {


    private DataBean Data;

    public DataBean getData() {
        return Data;
    }

    public void setData(DataBean Data) {
        this.Data = Data;
    }

    public static class DataBean {
        // 优惠券样式
        private String Icon;

        public String getIcon() {
            return Icon;
        }

        public void setIcon(String Icon) {
            this.Icon = Icon;
        }

        /**
         * These fields are declared after the Icon accessors but belong to the same DataBean; Java
         * allows fields anywhere in a class body.
         */
        private String Pname;
        private String PdetailName;
        /**
         * Dates stay as raw text. Checking whether a date falls between Begindate and Enddate
         * requires parsing both, since nothing here does it.
         */
        private String Begindate;
        private String Enddate;
        /**
         * Stored as text, so leading zeros are kept exactly as received.
         */
        private String Barcode;
        private String Remark;

        public String getBegindate() {
            return Begindate;
        }

        public void setBegindate(String Begindate) {
            this.Begindate = Begindate;
        }

        public String getEnddate() {
            return Enddate;
        }

        public void setEnddate(String Enddate) {
            this.Enddate = Enddate;
        }

        public String getPname() {
            return Pname;
        }

        public void setPname(String Pname) {
            this.Pname = Pname;
        }

        public String getPdetailName() {
            return PdetailName;
        }

        public void setPdetailName(String PdetailName) {
            this.PdetailName = PdetailName;
        }

        public String getBarcode() {
            return Barcode;
        }

        public void setBarcode(String Barcode) {
            this.Barcode = Barcode;
        }

        public String getRemark() {
            return Remark;
        }

        public void setRemark(String Remark) {
            this.Remark = Remark;
        }
    }
}
