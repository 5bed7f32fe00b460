/*
 * Holds the same three status values as the other address replies: code, success flag and message,
 * none of which a method here assigns.
 */
package com.quarevio.paytool.controller.address.bean;

/**
 * Reply of app/deleteUserAddress.
 */
public class DeletedAddressBean {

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
