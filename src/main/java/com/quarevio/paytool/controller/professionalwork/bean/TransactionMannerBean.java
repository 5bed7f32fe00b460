/*
 * Pairs a display name with a code for one transaction mode option. Both are plain Strings, stored
 * without checks, and each stays null until its setter runs.
 */
package com.quarevio.paytool.controller.professionalwork.bean;

/**
 * 交易模式
 */

public class TransactionMannerBean {

    private String transactionMannerName;
    private String transactionMannerCode;

    public String getTransactionMannerName() {
        return transactionMannerName;
    }

    public void setTransactionMannerName(String transactionMannerName) {
        this.transactionMannerName = transactionMannerName;
    }

    public String getTransactionMannerCode() {
        return transactionMannerCode;
    }

    public void setTransactionMannerCode(String transactionMannerCode) {
        this.transactionMannerCode = transactionMannerCode;
    }
}
