package com.quarevio.paytool.controller.mine.bean;

import java.util.List;

/**
 * Brands the user may see in the help centre (app/getMachineNameList): statusCode/success/message
 * envelope, one row per brand with its machine type and name.
 */
public class HelpCenterTitleBean {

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

        private String machine_type;
        private String name;

        public String getMachine_type() {
            return machine_type;
        }

        public String getName() {
            return name;
        }
    }
}
