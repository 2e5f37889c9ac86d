/*
 * Holds three boolean certification flags, RealNameAuthentication, Bankcard4 and IdCard, each with
 * a plain getter and setter, returned by the certification-status endpoint.
 */
package com.example.baselibrary.model.bean.userinfo;

//获取认证状态
public class MemberCertificationStatus {

    /**
     * RealNameAuthenticationIsPassed
     * Bankcard4IsPassed
     * IdCardIsPassed
     */

    private boolean RealNameAuthenticationIsPassed;
    private boolean Bankcard4IsPassed;
    private boolean IdCardIsPassed;

    public boolean isRealNameAuthenticationIsPassed() {
        return RealNameAuthenticationIsPassed;
    }

    public void setRealNameAuthenticationIsPassed(boolean RealNameAuthenticationIsPassed) {
        this.RealNameAuthenticationIsPassed = RealNameAuthenticationIsPassed;
    }

    public boolean isBankcard4IsPassed() {
        return Bankcard4IsPassed;
    }

    public void setBankcard4IsPassed(boolean Bankcard4IsPassed) {
        this.Bankcard4IsPassed = Bankcard4IsPassed;
    }

    public boolean isIdCardIsPassed() {
        return IdCardIsPassed;
    }

    public void setIdCardIsPassed(boolean IdCardIsPassed) {
        this.IdCardIsPassed = IdCardIsPassed;
    }
}
