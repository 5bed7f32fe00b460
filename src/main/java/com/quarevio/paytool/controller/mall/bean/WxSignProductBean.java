/*
 * Carries the envelope and, in data, the signed values a WeChat PayReq needs: app id, partner id,
 * prepay id, package value, nonce, timestamp and sign, plus outTradeNo. All are strings, so the
 * timestamp reaches the request as the exact text the server signed.
 */
package com.quarevio.paytool.controller.mall.bean;

/**
 * Reply of app/wxSignProduct: the fields of a WeChat PayReq.
 */
public class WxSignProductBean {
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

    public static class DataBean {
        private String appid;
        /**
         * Named packageValue because package is a Java keyword and can't be a field name.
         */
        private String packageValue;
        private String sign;
        private String partnerid;
        private String prepayid;
        private String noncestr;
        private String timestamp;
        /**
         * outTradeNo is not one of the PayReq fields and is carried alongside them.
         */
        private String outTradeNo;

        public String getAppid() {
            return appid;
        }

        public String getPackageValue() {
            return packageValue;
        }

        public String getSign() {
            return sign;
        }

        public String getPartnerid() {
            return partnerid;
        }

        public String getPrepayid() {
            return prepayid;
        }

        public String getNoncestr() {
            return noncestr;
        }

        public String getTimestamp() {
            return timestamp;
        }

        public String getOutTradeNo() {
            return outTradeNo;
        }
    }
}
