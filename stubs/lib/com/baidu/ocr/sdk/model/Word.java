/*
 * Stand-in of the Baidu OCR SDK (not served): one recognised text; toString() gives the text.
 */
package com.baidu.ocr.sdk.model;

public class Word {

    private final String words;

    public Word(String words) {
        this.words = words;
    }

    @Override
    public String toString() {
        return words;
    }
}
