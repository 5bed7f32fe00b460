package com.quarevio.paytool.controller.home.bean;

/**
 * Reply of app/activityEdit (code 0004): whether the agent may edit the activity.
 */
public class CarInsurcnceTestingAuthorityBean {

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
