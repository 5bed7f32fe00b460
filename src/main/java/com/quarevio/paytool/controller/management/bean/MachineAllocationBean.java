/*
 * Holds just the two response strings, sucInfo and succeed, each with a getter and setter and no
 * other logic; both stay null until set.
 */
package com.quarevio.paytool.controller.management.bean;

public class  MachineAllocationBean{

    /**
     * sucInfo : string
     * succeed : string
     */

    private String sucInfo;
    private String succeed;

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
