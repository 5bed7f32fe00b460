/*
 * Pairs a transaction type's display name with its code. Unlike the reply beans it has setters, so
 * the app can build these rows itself.
 */
package com.quarevio.paytool.controller.professionalwork.bean;

/**
 * 交易类型
 */

public class TransactionTypeBean {

    /**
     * Both values are plain Strings, and nothing here ties a name to a code, so whoever builds a
     * row sets both together.
     */
    private String transactionTypeName;
    private String transactionTypeCode;

    public String getTransactionTypeName() {
        return transactionTypeName;
    }

    public void setTransactionTypeName(String transactionTypeName) {
        this.transactionTypeName = transactionTypeName;
    }

    public String getTransactionTypeCode() {
        return transactionTypeCode;
    }

    public void setTransactionTypeCode(String transactionTypeCode) {
        this.transactionTypeCode = transactionTypeCode;
    }
}
