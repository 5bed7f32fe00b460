/*
 * UI side that MessageCodePresenter reports to.
 */
package com.quarevio.paytool.base.messagecode.model;

import com.quarevio.paytool.base.messagecode.bean.GetCodeBean;
import com.quarevio.paytool.base.messagecode.bean.VerificationCodeBean;

public interface MessageCodeView {
    void onGetCode(GetCodeBean getCodeBean);

    void onVerificationCode(VerificationCodeBean verificationCodeBean);

    /**
     * Receives general failures from both getCode and verificationCode.
     */
    void onFailer(String message);

    /**
     * Receives onShowCodeFailer messages, which only the verification flow produces.
     */
    void onCodeFailer(String message);
}
