/*
 * Stand-in of the Baidu OCR SDK (not served): why a recognition gave no result.
 */
package com.baidu.ocr.sdk.exception;

public class OCRError extends Exception {

    public OCRError(String message) {
        super(message);
    }
}
