/*
 * Has the same dataInfo, sucInfo and succeed accessors as a plain holder. Its nested DataInfoBean
 * declares no fields, so dataInfo carries no values of its own.
 */
package com.quarevio.paytool.controller.mine.bean;

public class ChangeDebitCardDataBean {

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
     * Declares no fields or methods, so an instance holds no data.
     */
    public static class DataInfoBean {
    }

}
