/*
 * Outcome of a code check; unlike GetCodeCallBack it adds a second failure path, onShowCodeFailer.
 */
package com.quarevio.paytool.base.messagecode.model;

import com.quarevio.paytool.base.messagecode.bean.VerificationCodeBean;

public interface VerificationCodeCallBack {
    void onShowSuccess(VerificationCodeBean verificationCodeBean);

    void onShowFailer(String message);

    void onShowCodeFailer(String message);
}
