/*
 * Pairs a display name with a type value for one transaction device option. Both are plain Strings
 * with no validation, and each stays null until set.
 */
package com.quarevio.paytool.controller.professionalwork.bean;

/**
 * 交易设备类型
 */

public class TransactionDeviceBean {

    private String transactionDeviceName;
    private String transactionDeviceType;

    public String getTransactionDeviceName() {
        return transactionDeviceName;
    }

    public void setTransactionDeviceName(String transactionDeviceName) {
        this.transactionDeviceName = transactionDeviceName;
    }

    public String getTransactionDeviceType() {
        return transactionDeviceType;
    }

    public void setTransactionDeviceType(String transactionDeviceType) {
        this.transactionDeviceType = transactionDeviceType;
    }

}
