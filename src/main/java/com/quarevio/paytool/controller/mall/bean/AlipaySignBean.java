package com.quarevio.paytool.controller.mall.bean;

/**
 * All three fields stay null until set. succeed is a String, so compare it as text, not as a
 * boolean.
 */
public class AlipaySignBean {
    private String dataInfo;
    private String sucInfo;
    private String succeed;

    public String getDataInfo() {
        return dataInfo;
    }

    public void setDataInfo(String dataInfo) {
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
}
