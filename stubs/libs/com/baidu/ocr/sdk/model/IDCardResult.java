// Stand-in for Baidu OCR's IDCardResult (not served by any registry): the fields read from an ID card; no recognition runs here: a test hands one to OCR.setNextIDCard.
package com.baidu.ocr.sdk.model;

public class IDCardResult {

    private Word name;
    private Word idNumber;
    private Word gender;
    private Word ethnic;
    private Word birthday;
    private Word address;

    public IDCardResult(String name, String idNumber, String gender, String ethnic, String birthday, String address) {
        this.name = new Word(name);
        this.idNumber = new Word(idNumber);
        this.gender = new Word(gender);
        this.ethnic = new Word(ethnic);
        this.birthday = new Word(birthday);
        this.address = new Word(address);
    }

    public Word getName() {
        return name;
    }

    public Word getIdNumber() {
        return idNumber;
    }

    public Word getGender() {
        return gender;
    }

    public Word getEthnic() {
        return ethnic;
    }

    public Word getBirthday() {
        return birthday;
    }

    public Word getAddress() {
        return address;
    }
}
