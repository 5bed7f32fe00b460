/*
 * Stand-in of the Baidu OCR SDK (not served): the picture of a bank card to recognise.
 */
package com.baidu.ocr.sdk.model;

import java.io.File;

public class BankCardParams {

    public void setImageFile(File imageFile) {
    }
}
