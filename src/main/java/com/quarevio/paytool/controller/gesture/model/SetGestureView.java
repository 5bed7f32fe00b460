/*
 * View contract that receives a SetGestureBean on success or a failure message string.
 */
package com.quarevio.paytool.controller.gesture.model;

import com.quarevio.paytool.controller.gesture.bean.SetGestureBean;

public interface SetGestureView {
    void onSetGesture(SetGestureBean bean);

    void onFailer(String message);
}
