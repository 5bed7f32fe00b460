/*
 * Stand-in of the Baidu OCR SDK (not served): the fields read from a bank card. The stand-in
 * recognises nothing, so none is ever made.
 */
package com.baidu.ocr.sdk.model;

public class BankCardResult {

    private String bankCardNumber;
    private String bankName;

    public String getBankCardNumber() {
        return bankCardNumber;
    }

    public String getBankName() {
        return bankName;
    }
}
