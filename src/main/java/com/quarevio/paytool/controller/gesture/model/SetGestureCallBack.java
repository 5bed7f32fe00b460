/*
 * Callback contract that delivers a SetGestureBean on success or a failure message string.
 */
package com.quarevio.paytool.controller.gesture.model;

import com.quarevio.paytool.controller.gesture.bean.SetGestureBean;

public interface SetGestureCallBack {
    void onShowSuccess(SetGestureBean bean);

    void onShowFailer(String message);
}
