package com.quarevio.paytool.toolutils;

import android.graphics.Bitmap;
import android.graphics.Canvas;

/**
 * Image composition for the share posters.
 */
public class CompressImage {

    /**
     * Returns a copy of src with watermark drawn at (left, top).
     */
    public static Bitmap createWaterMaskImage(Bitmap src, Bitmap watermark, int left, int top) {
        if (src == null) {
            return null;
        }
        Bitmap newBitmap = Bitmap.createBitmap(src.getWidth(), src.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(newBitmap);
        canvas.drawBitmap(src, 0, 0, null);
        if (watermark != null) {
            canvas.drawBitmap(watermark, left, top, null);
        }
        return newBitmap;
    }
}
