/*
 * Carries the reply's status code, success flag and message; with getters only, nothing in this
 * class changes them once filled.
 */
package com.quarevio.paytool.controller.address.bean;

/**
 * Reply of app/updateUserAddress.
 */
public class ChangeDefaultAddressBean {

    private int statusCode;
    private boolean success;
    private String message;

    public int getStatusCode() {
        return statusCode;
    }

    public boolean isSuccess() {
        return success;
    }

    public String getMessage() {
        return message;
    }
}
