/*
 * Holds only the text pair succeed and sucInfo, both null until set and returned unchanged by
 * their getters.
 */
package com.quarevio.paytool.controller.addmerchant.bean;

public class CreditCardPaymentBean {

    private String sucInfo;
    private String succeed;

    public String getSucInfo() {
        return sucInfo;
    }

    public void setSucInfo(String sucInfo) {
        this.sucInfo = sucInfo;
    }

    public String getSucceed() {
        return succeed;
    }

    public void setSucceed(String succeed) {
        this.succeed = succeed;
    }
}
