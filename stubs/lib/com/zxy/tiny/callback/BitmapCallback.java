/*
 * Replacement of the Tiny library (not served): told the decoded, scaled-down bitmap, or the
 * failure.
 */
package com.zxy.tiny.callback;

import android.graphics.Bitmap;

public interface BitmapCallback {
    void callback(boolean isSuccess, Bitmap bitmap, Throwable t);
}
