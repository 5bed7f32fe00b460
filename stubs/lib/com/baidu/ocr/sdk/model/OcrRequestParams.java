/*
 * Stand-in of the Baidu OCR SDK (not served): the picture of a recognition request.
 */
package com.baidu.ocr.sdk.model;

import java.io.File;

public class OcrRequestParams {

    public void setImageFile(File imageFile) {
    }
}
