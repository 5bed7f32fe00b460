/*
 * Replacement of the GestureLockView library (not served): told when a gesture starts, each time
 * it reaches a new dot, and when it ends, with the dot indices (0-8) joined so far, e.g. "0124".
 */
package com.wangnan.library.listener;

public interface OnGestureLockListener {
    void onStarted();

    void onProgress(String progress);

    void onComplete(String result);
}
