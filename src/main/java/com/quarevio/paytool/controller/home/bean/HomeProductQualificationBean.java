/*
 * Holds the status fields and a list whose entries each carry one imgUrl string.
 */
package com.quarevio.paytool.controller.home.bean;

import java.util.List;

/**
 * Reply of app/getSysConfigList: the product qualification page (HTML in imgUrl).
 */
public class HomeProductQualificationBean {

    private int statusCode;
    private boolean success;
    private String message;
    private List<DataBean> data;

    public int getStatusCode() {
        return statusCode;
    }

    public boolean isSuccess() {
        return success;
    }

    public String getMessage() {
        return message;
    }

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {

        /**
         * Read through getImgUrl; the list that wraps it stays null until filled, so check getData
         * first.
         */
        private String imgUrl;

        public String getImgUrl() {
            return imgUrl;
        }
    }
}
