/*
 * Holds the response passed to the view when a token request succeeds. It has three string fields
 * with plain accessors and no validation, so any field left unset stays null.
 */
package com.quarevio.paytool.base.qiniu;

public class QiNiuTokenBean {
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
