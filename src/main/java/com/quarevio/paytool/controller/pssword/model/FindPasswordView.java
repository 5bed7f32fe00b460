/*
 * Callbacks the password screen receives: separate success for recovering or changing a password,
 * one shared failure, and the results of requesting and checking a code.
 */
package com.quarevio.paytool.controller.pssword.model;

import com.quarevio.paytool.base.messagecode.bean.GetCodeBean;
import com.quarevio.paytool.base.messagecode.bean.VerificationCodeBean;

public interface FindPasswordView {

    void onFindPassword(String message);//成功

    void onUpdatePassword(String message);//成功

    void onFailer(String message);//失败

    void onGetCode(GetCodeBean codeBean);//验证码

    void onVerificationCode(VerificationCodeBean bean);//验证码验证成功

}
