/*
 * Holds the account name and password the user typed. Both start null, and only name has a getter.
 */
package com.example.sjt.user.model;

/**
 * Account name and password entered while binding a third-party login; posted on RxBus 1002.
 */
public class UserAnth {

    private String name;
    private String pwd;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPwd(String pwd) {
        this.pwd = pwd;
    }
}
