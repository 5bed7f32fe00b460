/*
 * Stand-in of the Baidu OCR SDK (not served): the picture of an ID card to recognise, its side
 * ("front" or "back") and options.
 */
package com.baidu.ocr.sdk.model;

import java.io.File;

public class IDCardParams {

    public void setImageFile(File imageFile) {
    }

    public void setIdCardSide(String idCardSide) {
    }

    public void setDetectDirection(boolean detectDirection) {
    }

    public void setImageQuality(int imageQuality) {
    }
}
