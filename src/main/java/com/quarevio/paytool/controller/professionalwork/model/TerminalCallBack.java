/*
 * Callback through which the model reports the loaded TerminalBean on success or a message on
 * failure.
 */
package com.quarevio.paytool.controller.professionalwork.model;

import com.quarevio.paytool.controller.professionalwork.bean.TerminalBean;

/**
 * @Description:终端机内容
 */
public interface TerminalCallBack {
    void onShowSuccess(TerminalBean bean);

    void onShowFailer(String msg);
}
