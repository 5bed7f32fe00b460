package com.quarevio.paytool.controller.addmerchant.base64.haike.model;

/**
 * Decrypted Haike reply to an ID-card upload (type "2"): result.data holds name and ID number.
 */
public class RequestModel {

    private Result<DataBean> result;

    public Result<DataBean> getResult() {
        return result;
    }

    public static class DataBean {
        private String name;
        private String idNumber;

        public String getName() {
            return name;
        }

        public String getIdNumber() {
            return idNumber;
        }
    }
}
