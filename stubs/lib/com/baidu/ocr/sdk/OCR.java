/*
 * Stand-in of the Baidu OCR SDK (not served): the recognition service cannot be reached here, so
 * every recognition reads nothing from the picture and answers, on the main thread, through the
 * listener's onError; the user types the fields instead.
 */
package com.baidu.ocr.sdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.baidu.ocr.sdk.exception.OCRError;
import com.baidu.ocr.sdk.model.BankCardParams;
import com.baidu.ocr.sdk.model.BankCardResult;
import com.baidu.ocr.sdk.model.IDCardParams;
import com.baidu.ocr.sdk.model.IDCardResult;
import com.baidu.ocr.sdk.model.OcrRequestParams;
import com.baidu.ocr.sdk.model.OcrResponseResult;

public class OCR {

    private static final OCR INSTANCE = new OCR();
    private static final String NOT_AVAILABLE = "文字识别在此不可用，请手动填写";

    public static OCR getInstance(Context context) {
        return INSTANCE;
    }

    public void recognizeIDCard(IDCardParams params, OnResultListener<IDCardResult> listener) {
        notAvailable(listener);
    }

    public void recognizeBankCard(BankCardParams params, OnResultListener<BankCardResult> listener) {
        notAvailable(listener);
    }

    public void recognizeBusinessLicense(OcrRequestParams params, OnResultListener<OcrResponseResult> listener) {
        notAvailable(listener);
    }

    private static void notAvailable(final OnResultListener<?> listener) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                listener.onError(new OCRError(NOT_AVAILABLE));
            }
        });
    }
}
