/*
 * Pairs a name with a code for one transaction clearing option. Both are plain Strings, stored and
 * returned without checks, and each stays null until its setter is called.
 */
package com.quarevio.paytool.controller.professionalwork.bean;

public class TransactionClearBean {

    private String transactionClearingForName;
    private String transactionClearingForCode;

    public String getTransactionClearingForName() {
        return transactionClearingForName;
    }

    public void setTransactionClearingForName(String transactionClearingForName) {
        this.transactionClearingForName = transactionClearingForName;
    }

    public String getTransactionClearingForCode() {
        return transactionClearingForCode;
    }

    public void setTransactionClearingForCode(String transactionClearingForCode) {
        this.transactionClearingForCode = transactionClearingForCode;
    }
}
