package com.quarevio.paytool.controller.home.bean;

/**
 * Reply of app/activityEdit (code 0005): the result of saving a downline agent's policy.
 */
public class carInsuranceChangeDetailsBean {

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
