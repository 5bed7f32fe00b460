package com.quarevio.paytool.controller.mall.bean;

/**
 * Reply of app/alipaySign; data is the signed order string for PayTask.
 */
public class AppAlipayBean {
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
