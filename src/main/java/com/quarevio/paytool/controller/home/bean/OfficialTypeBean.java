package com.quarevio.paytool.controller.home.bean;

import java.util.List;

/**
 * Reply of app/getInformationTypeName: the document types, one tab each.
 */
public class OfficialTypeBean {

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

    /**
     * One type; the screen also builds the "all" entry itself.
     */
    public static class DataBean {

        private String id;
        private String name;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }
    }
}
