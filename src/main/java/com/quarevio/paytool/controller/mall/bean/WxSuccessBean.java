/*
 * Payment-result reply: the envelope plus data.err_code_des, the text shown to the user. A reply
 * without data leaves getData() null, so callers check it first.
 */
package com.quarevio.paytool.controller.mall.bean;

/**
 * Reply of app/wxPayNotifyUrl; data.err_code_des is shown to the user.
 */
public class WxSuccessBean {
    private int statusCode;
    private boolean success;
    private String message;
    private DataBean data;

    public int getStatusCode() {
        return statusCode;
    }

    public boolean isSuccess() {
        return success;
    }

    public String getMessage() {
        return message;
    }

    public DataBean getData() {
        return data;
    }

    /**
     * Only the error description is mapped from data; other members the server sends have no field
     * here.
     */
    public static class DataBean {
        private String err_code_des;

        public String getErr_code_des() {
            return err_code_des;
        }
    }
}
