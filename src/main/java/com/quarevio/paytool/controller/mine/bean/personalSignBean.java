package com.quarevio.paytool.controller.mine.bean;

/**
 * Reply of app/personalSignYhs: statusCode/success/message envelope; on success message holds the
 * face verification address.
 */
public class personalSignBean {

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
