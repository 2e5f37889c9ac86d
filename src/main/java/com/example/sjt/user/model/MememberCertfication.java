/*
 * Carries one identity-certification record inside a BaseModel response: ids, a status, an add
 * time, a certified flag, and a set of card and picture fields. Most of the text-like fields are
 * typed Object. They hold whatever the parser produced for each key and must be type-checked
 * before use.
 */
package com.example.sjt.user.model;

import com.example.sjt.user.model.modelnew.BaseModel;

public class MememberCertfication extends BaseModel{

    /**
     * Null until set; every caller of getData must handle that case.
     */
    private DataBean Data;

    public DataBean getData() {
        return Data;
    }

    public void setData(DataBean Data) {
        this.Data = Data;
    }


    public static class DataBean {

        /**
         * Ints default to 0, so an absent id, member id or status reads as 0 and cannot be told
         * apart from a 0 that was sent.
         */
        private int id;
        private int memberid;
        /**
         * Typed Object, so the value is whatever the binder built. With Gson, a JSON string
         * arrives as a String, a number as a Double and null as null, so casting straight to
         * String can throw ClassCastException.
         */
        private Object idcardcode;
        private Object name;
        private Object picturefront;
        private Object pictureback;
        private Object picture;
        private int status;
        private String addtime;
        private Object chkdatetime;
        private Object remark;
        private Object usedate;
        private Object cardplace;
        private Object address;
        /**
         * Defaults to false when the key is missing. The getter is named isIsCertification, while
         * a name-based binder reads the key isCertification.
         */
        private boolean isCertification;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public int getMemberid() {
            return memberid;
        }

        public void setMemberid(int memberid) {
            this.memberid = memberid;
        }

        public Object getIdcardcode() {
            return idcardcode;
        }

        public void setIdcardcode(Object idcardcode) {
            this.idcardcode = idcardcode;
        }

        public Object getName() {
            return name;
        }

        public void setName(Object name) {
            this.name = name;
        }

        public Object getPicturefront() {
            return picturefront;
        }

        public void setPicturefront(Object picturefront) {
            this.picturefront = picturefront;
        }

        public Object getPictureback() {
            return pictureback;
        }

        public void setPictureback(Object pictureback) {
            this.pictureback = pictureback;
        }

        public Object getPicture() {
            return picture;
        }

        public void setPicture(Object picture) {
            this.picture = picture;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public String getAddtime() {
            return addtime;
        }

        public void setAddtime(String addtime) {
            this.addtime = addtime;
        }

        public Object getChkdatetime() {
            return chkdatetime;
        }

        public void setChkdatetime(Object chkdatetime) {
            this.chkdatetime = chkdatetime;
        }

        public Object getRemark() {
            return remark;
        }

        public void setRemark(Object remark) {
            this.remark = remark;
        }

        public Object getUsedate() {
            return usedate;
        }

        public void setUsedate(Object usedate) {
            this.usedate = usedate;
        }

        public Object getCardplace() {
            return cardplace;
        }

        public void setCardplace(Object cardplace) {
            this.cardplace = cardplace;
        }

        public Object getAddress() {
            return address;
        }

        public void setAddress(Object address) {
            this.address = address;
        }

        public boolean isIsCertification() {
            return isCertification;
        }

        public void setIsCertification(boolean isCertification) {
            this.isCertification = isCertification;
        }
    }
}
