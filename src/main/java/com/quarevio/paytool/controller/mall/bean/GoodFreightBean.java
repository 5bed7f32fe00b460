/*
 * Freight reply with status code, success flag, message, and data as a double; if data is absent,
 * the primitive stays 0.0.
 */
package com.quarevio.paytool.controller.mall.bean;

/**
 * Reply of app/getFreight; data is the freight in yuan.
 */
public class GoodFreightBean {
    private int statusCode;
    private boolean success;
    private String message;
    private double data;

    public int getStatusCode() {
        return statusCode;
    }

    public boolean isSuccess() {
        return success;
    }

    public String getMessage() {
        return message;
    }

    public double getData() {
        return data;
    }
}
