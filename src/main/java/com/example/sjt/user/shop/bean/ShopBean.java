/*
 * Describes one ware chosen for purchase: its id, quantity, chosen properties, price, image path,
 * four isSupportMoney values, and virtual and score type values. Every member is an independent
 * field with a getter and setter, and nothing is derived or checked.
 */
package com.example.sjt.user.shop.bean;

public class ShopBean {


    /**
     * virtualType is stored apart from isVirtual, and setting one never changes the other.
     */
    private int virtualType;

    /**
     * wareId and realPrice are Strings, so numeric use needs parsing, and each stays null until
     * set.
     */
    private String wareId;
    /**
     * number is not checked, so 0 or a negative quantity is kept as set.
     */
    private int number;
    private String properties;
    private String propertiesName;
    private String name;
    private String realPrice;

    /**
     * The four support values are ints, not booleans, so callers compare them against numbers; the
     * class accepts any int, including negatives.
     */
    private int isSupportMoneya;
    private int isSupportMoneyb;
    private int isSupportMoneyc;
    private int isSupportMoneyd;

    private int scoreType;
    /**
     * isVirtual is an int here but a boolean named isvirtual in OrderItemShopGoodsBean, so copying
     * between them needs an explicit int-to-boolean rule.
     */
    private int isVirtual;

    public  int getVirtualType(){
        return  virtualType;
    }
    public void  setVirtualType(int virtualType){
        this.virtualType = virtualType;
    }
    /**
     * 图片路径
     */
    private String thumbnail;

    public void setThumbnail(String thumbnail) {
        this.thumbnail = thumbnail;
    }

    public String getThumbnail() {
        return thumbnail;
    }

    public int getScoreType() {
        return scoreType;
    }

    public void setScoreType(int scoreType) {
        this.scoreType = scoreType;
    }

    public int getIsVirtual() {
        return isVirtual;
    }

    public void setIsVirtual(int isVirtual) {
        this.isVirtual = isVirtual;
    }

    public String getWareId() {
        return wareId;
    }

    public void setWareId(String wareId) {
        this.wareId = wareId;
    }

    public int getNumber() {
        return number;
    }

    public void setNumber(int number) {
        this.number = number;
    }

    public String getProperties() {
        return properties;
    }

    public void setProperties(String properties) {
        this.properties = properties;
    }

    public String getPropertiesName() {
        return propertiesName;
    }

    public void setPropertiesName(String propertiesName) {
        this.propertiesName = propertiesName;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getRealPrice() {
        return realPrice;
    }

    public void setRealPrice(String realPrice) {
        this.realPrice = realPrice;
    }

    public int getIsSupportMoneya() {
        return isSupportMoneya;
    }

    public void setIsSupportMoneya(int isSupportMoneya) {
        this.isSupportMoneya = isSupportMoneya;
    }

    public int getIsSupportMoneyb() {
        return isSupportMoneyb;
    }

    public void setIsSupportMoneyb(int isSupportMoneyb) {
        this.isSupportMoneyb = isSupportMoneyb;
    }

    public int getIsSupportMoneyc() {
        return isSupportMoneyc;
    }

    public void setIsSupportMoneyc(int isSupportMoneyc) {
        this.isSupportMoneyc = isSupportMoneyc;
    }

    public int getIsSupportMoneyd() {
        return isSupportMoneyd;
    }

    public void setIsSupportMoneyd(int isSupportMoneyd) {
        this.isSupportMoneyd = isSupportMoneyd;
    }
}
