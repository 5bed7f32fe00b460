/*
 * Callback contract for gesture results: a GestureBean on success, or a failure message.
 */
package com.quarevio.paytool.controller.gesture.model;

import com.quarevio.paytool.controller.gesture.bean.GestureBean;

public interface GestureView {
    void onGesture(GestureBean bean);

    void onFailer(String message);
}
