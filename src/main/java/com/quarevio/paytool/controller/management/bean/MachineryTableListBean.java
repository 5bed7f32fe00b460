/*
 * Holds the machine-status statistics reply in the statusCode/success/message envelope, unlike the
 * succeed string of the phoneMobile beans. Each DataBean row carries a display name, a count, and
 * the paramName/paramStatus pair naming its filter.
 */
package com.quarevio.paytool.controller.management.bean;

import java.util.List;

/**
 * Machine-status statistics (app/getMachineInforNum): statusCode/success/message envelope, one
 * row per status with its count and the filter that lists it.
 */
public class MachineryTableListBean {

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

        private String name;
        private int num;
        /**
         * paramName and paramStatus stay Strings, so the text the reply gives is kept exactly as
         * sent.
         */
        private String paramName;
        private String paramStatus;

        public String getName() {
            return name;
        }

        public int getNum() {
            return num;
        }

        public String getParamName() {
            return paramName;
        }

        public String getParamStatus() {
            return paramStatus;
        }
    }
}
