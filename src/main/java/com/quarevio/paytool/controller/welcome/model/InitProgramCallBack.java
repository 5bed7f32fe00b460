/*
 * Delivers an init request's outcome to its caller: the response bean or a failure message.
 */
package com.quarevio.paytool.controller.welcome.model;

import com.quarevio.paytool.controller.welcome.bean.InitProgramBean;

public interface InitProgramCallBack {
    void onShowSuccess(InitProgramBean bean);

    void onShowFailer(String string);
}
