/*
 * Result hook for InitProgramModel.findRecCode: a RegisterCodeBean on success, a message on
 * failure.
 */
package com.quarevio.paytool.controller.register.model;

import com.quarevio.paytool.controller.register.bean.RegisterCodeBean;

public interface RegisterCodeCallBack {
    void onShowSuccess(RegisterCodeBean registercodeBean);
    void onShowFailer(String mString);
}
