/*
 * Delete-from-cart reply with status code, success flag and message; it says nothing about which
 * rows were removed.
 */
package com.quarevio.paytool.controller.mall.bean;

/**
 * Reply of app/deleteProductOrder (cart rows deleted).
 */
public class ShoppingCartDeletedBean {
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
