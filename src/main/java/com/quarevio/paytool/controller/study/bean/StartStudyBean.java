/*
 * Holds the reply to a start-study request: a nested data object and two status strings, each read
 * and written only through its own getter and setter.
 */
package com.quarevio.paytool.controller.study.bean;

public class StartStudyBean {

    private DataInfoBean dataInfo;
    private String sucInfo;
    private String succeed;

    public DataInfoBean getDataInfo() {
        return dataInfo;
    }

    public void setDataInfo(DataInfoBean dataInfo) {
        this.dataInfo = dataInfo;
    }

    public String getSucInfo() {
        return sucInfo;
    }

    public void setSucInfo(String sucInfo) {
        this.sucInfo = sucInfo;
    }

    public String getSucceed() {
        return succeed;
    }

    public void setSucceed(String succeed) {
        this.succeed = succeed;
    }

    /**
     * Declares no members, so an instance carries nothing beyond its type.
     */
    public static class DataInfoBean {
    }
}
