/*
 * Fast-order reply: the envelope fields plus data, whose only member code holds the new order id,
 * read as getData().getCode() after checking data for null.
 */
package com.quarevio.paytool.controller.mall.bean;

/**
 * Reply of app/addProductOrderMainFast; data.code is the new order id.
 */
public class SubmitQuickGoodOrderBean {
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
     * Wraps the id in an object, unlike SubmitGoodOrderBean, whose data is the id string itself.
     */
    public static class DataBean {
        private String code;

        public String getCode() {
            return code;
        }
    }
}
