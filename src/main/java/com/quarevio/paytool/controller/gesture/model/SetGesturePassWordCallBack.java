/*
 * Callback contract that delivers a GestureBean on success or a failure message string.
 */
package com.quarevio.paytool.controller.gesture.model;

import com.quarevio.paytool.controller.gesture.bean.GestureBean;

public interface SetGesturePassWordCallBack {
    void onShowSuccess(GestureBean bean);

    void onShowFailer(String message);
}
