/*
 * Order-submit reply; data is the plain id string here, while the fast path's
 * SubmitQuickGoodOrderBean nests its id as data.code.
 */
package com.quarevio.paytool.controller.mall.bean;

/**
 * Reply of app/addProductOrderMain; data is the new order id.
 */
public class SubmitGoodOrderBean {
    private int statusCode;
    private boolean success;
    private String message;
    private String data;

    public int getStatusCode() {
        return statusCode;
    }

    public boolean isSuccess() {
        return success;
    }

    public String getMessage() {
        return message;
    }

    public String getData() {
        return data;
    }
}
