/*
 * Holds the reply to InitProgramModel.findRecCode: two status strings plus a nested DataInfoBean
 * that declares no fields.
 */
package com.quarevio.paytool.controller.register.bean;

public class RegisterCodeBean {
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
     * With no fields, dataInfo can only be null or an empty object.
     */
    public static class DataInfoBean {
    }
}
