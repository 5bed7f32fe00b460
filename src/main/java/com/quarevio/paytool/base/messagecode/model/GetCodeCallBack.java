/*
 * Receives a code-request outcome: a GetCodeBean on success, a message on failure.
 */
package com.quarevio.paytool.base.messagecode.model;

import com.quarevio.paytool.base.messagecode.bean.GetCodeBean;

public interface GetCodeCallBack {
    void onShowSuccess(GetCodeBean getCodeBean);

    void onShowFailer(String message);
}
