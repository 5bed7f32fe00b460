/*
 * Stand-in of the Baidu OCR SDK (not served): the fields read from an ID card. The stand-in
 * recognises nothing, so none is ever made.
 */
package com.baidu.ocr.sdk.model;

public class IDCardResult {

    private Word name;
    private Word idNumber;
    private Word expiryDate;

    public Word getName() {
        return name;
    }

    public Word getIdNumber() {
        return idNumber;
    }

    public Word getExpiryDate() {
        return expiryDate;
    }
}
