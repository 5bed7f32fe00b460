/*
 * Reports the result of the industry list request, delivering the first-level list bean or a
 * failure message.
 */
package com.quarevio.paytool.controller.addmerchant.model;

import com.quarevio.paytool.controller.addmerchant.bean.CheckProfessionListFirstBean;

public interface CheckProfessionListFirstCallBack {
    void onCheckProfessionListFirst(CheckProfessionListFirstBean checkProfessionListFirstBean);
    void onShowFailer(String message);
}
