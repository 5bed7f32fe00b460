/*
 * Holds two strings, sucInfo and succeed, through plain accessors; both stay null until set, and
 * nothing links one to the other.
 */
package com.quarevio.paytool.controller.mall.bean;

public class ChangeAddressBean {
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
