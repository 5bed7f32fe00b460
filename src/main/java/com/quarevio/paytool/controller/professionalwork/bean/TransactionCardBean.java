/*
 * Pairs a display name with a code for one transaction card type option. Both are plain Strings
 * with no validation, and each stays null until its setter is called.
 */
package com.quarevio.paytool.controller.professionalwork.bean;

/**
 * 交易卡类型
 */

public class TransactionCardBean {

    private String transactionCardName;
    private String transactionCardCode;


    public String getTransactionCardName() {
        return transactionCardName;
    }

    public void setTransactionCardName(String transactionCardName) {
        this.transactionCardName = transactionCardName;
    }

    public String getTransactionCardCode() {
        return transactionCardCode;
    }

    public void setTransactionCardCode(String transactionCardCode) {
        this.transactionCardCode = transactionCardCode;
    }
}
