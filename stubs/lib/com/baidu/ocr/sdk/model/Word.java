/*
 * Stand-in of the Baidu OCR SDK (not served): one recognised text; the stand-in recognises
 * nothing, so none is ever made.
 */
package com.baidu.ocr.sdk.model;

public class Word {
}
