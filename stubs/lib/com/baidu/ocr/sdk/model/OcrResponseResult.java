/*
 * Stand-in of the Baidu OCR SDK (not served): the raw JSON reply of a recognition. The stand-in
 * recognises nothing, so none is ever made.
 */
package com.baidu.ocr.sdk.model;

public class OcrResponseResult {

    private String jsonRes;

    public String getJsonRes() {
        return jsonRes;
    }
}
