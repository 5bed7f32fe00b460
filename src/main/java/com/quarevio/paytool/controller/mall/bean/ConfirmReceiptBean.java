/*
 * Keeps only the status code and success flag of the confirm-receipt reply, with no message field.
 */
package com.quarevio.paytool.controller.mall.bean;

/**
 * Reply of app/updateProductOrderMainStatus (receipt confirmed).
 */
public class ConfirmReceiptBean {
    private int statusCode;
    private boolean success;

    public int getStatusCode() {
        return statusCode;
    }

    public boolean isSuccess() {
        return success;
    }
}
