/*
 * Carries an address id and a list of ware id and quantity pairs as a plain request body, with no
 * checks on either.
 */
package com.example.sjt.user.shop.bean;

import java.util.List;

public class ShopBaseBean {

    private int addressId;
    private List<CartsBean> carts;

    public int getAddressId() {
        return addressId;
    }

    public void setAddressId(int addressId) {
        this.addressId = addressId;
    }

    public List<CartsBean> getCarts() {
        return carts;
    }

    public void setCarts(List<CartsBean> carts) {
        this.carts = carts;
    }

    /**
     * One cart entry. wareId is an int here, unlike the String wareId in ShopBean, and number is
     * stored without any bound check.
     */
    public static class CartsBean {

        private int wareId;
        private int number;

        public int getWareId() {
            return this.wareId;
        }

        public void setWareId(int wareId) {
            this.wareId = wareId;
        }

        public int getNumber() {
            return this.number;
        }

        public void setNumber(int number) {
            this.number = number;
        }
    }
}
