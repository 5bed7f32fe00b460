/*
 * Result of a code request as passed to GetCodeCallBack: the status strings sucInfo and succeed,
 * plus a DataInfoBean.
 */
package com.quarevio.paytool.base.messagecode.bean;

public class GetCodeBean {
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
     * Declares no fields, so even a non-null dataInfo carries no readable data.
     */
    public static class DataInfoBean {
    }
}
