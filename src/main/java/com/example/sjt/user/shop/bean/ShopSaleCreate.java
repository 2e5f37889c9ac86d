/*
 * Collects the fields of a sale-creation request: one ware in en, a list of cart entries in cars,
 * an address id, four float money amounts, a type code, a selected-user value and the integral
 * settings. All members are independent fields with getters and setters. Nothing here enforces
 * that en or cars is filled, or that the amounts add up.
 */
package com.example.sjt.user.shop.bean;

import java.util.List;

public class ShopSaleCreate {

    private EnBean en;
    private int addressId;
    /**
     * The money amounts are floats, which keep about seven significant digits, so 0.1f is stored
     * as the nearest binary value 0.100000001...; sums of many amounts can drift from exact
     * decimal totals.
     */
    private float moneya;
    private float moneyb;
    private float moneyc;
    private float moneyd;
    private int type;


    /**
     * 是否使用积分
     */
    private int isIntegral;
    /**
     * 消耗的积分
     */
    private float integralAmount;

    /**
     * 选择用户收货地址
     */
    private  int selectedUser;

    /**
     * cars holds cart ids with quantities, while en holds one ware with its chosen properties, and
     * both default to null.
     */
    private List<CarsBean> cars;

    public  int getSelectedUser(){
        return selectedUser;
    }
    public void  setSelectedUser( int selectedUser){
        this.selectedUser = selectedUser;
    }

    public int getAddressId() {
        return addressId;
    }

    public void setAddressId(int addressId) {
        this.addressId = addressId;
    }

    public EnBean getEn() {
        return en;
    }

    public void setEn(EnBean en) {
        this.en = en;
    }

    /**
     * integralAmount is independent of isIntegral, so setting isIntegral to 0 does not clear it.
     */
    public float getIntegralAmount() {
        return integralAmount;
    }

    public void setIntegralAmount(float integralAmount) {
        this.integralAmount = integralAmount;
    }

    public int getIsIntegral() {
        return isIntegral;
    }

    public void setIsIntegral(int isIntegral) {
        this.isIntegral = isIntegral;
    }

    public float getMoneya() {
        return moneya;
    }

    public void setMoneya(float moneya) {
        this.moneya = moneya;
    }

    public float getMoneyb() {
        return moneyb;
    }

    public void setMoneyb(float moneyb) {
        this.moneyb = moneyb;
    }

    public float getMoneyc() {
        return moneyc;
    }

    public void setMoneyc(float moneyc) {
        this.moneyc = moneyc;
    }

    public float getMoneyd() {
        return moneyd;
    }

    public void setMoneyd(float moneyd) {
        this.moneyd = moneyd;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }


    public List<CarsBean> getCars() {
        return cars;
    }

    public void setCars(List<CarsBean> cars) {
        this.cars = cars;
    }

    /**
     * EnBean keeps wareId as a String, like ShopBean, so ShopBean's id can be carried over without
     * conversion.
     */
    public static class EnBean {

        private String wareId;
        private String properties;

        private String propertiesName;

        private int number;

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

        public String getWareId() {
            return wareId;
        }

        public void setWareId(String wareId) {
            this.wareId = wareId;
        }
    }

    /**
     * CarsBean pairs carId with num; unlike ShopBaseBean.CartsBean, it keys on carId rather than
     * wareId.
     */
    public static class CarsBean {

        private int carId;
        private int num;

        public int getCarId() {
            return carId;
        }

        public void setCarId(int carId) {
            this.carId = carId;
        }

        public int getNum() {
            return num;
        }

        public void setNum(int num) {
            this.num = num;
        }
    }
}
