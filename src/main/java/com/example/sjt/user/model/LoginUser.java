/*
 * Carries an account name and password as two mutable strings between screens.
 */
package com.example.sjt.user.model;

/**
 * Account and password handed to the login screen (RxBus event 10001) after registering or
 * resetting the password, so it can sign in with them.
 */
public class LoginUser {

    /**
     * Both start null and are filled only through the setters.
     */
    private String user;
    private String pwd;

    public String getUser() {
        return user;
    }

    public void setUser(String user) {
        this.user = user;
    }

    public String getPwd() {
        return pwd;
    }

    public void setPwd(String pwd) {
        this.pwd = pwd;
    }
}
