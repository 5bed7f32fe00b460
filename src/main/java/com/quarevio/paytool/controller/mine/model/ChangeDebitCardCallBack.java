/*
 * Callback receiving either the loaded settlement card bean or a failure message.
 */
package com.quarevio.paytool.controller.mine.model;

import com.quarevio.paytool.controller.mine.bean.ChangeDebitCardBean;

public interface ChangeDebitCardCallBack {
    void onShowSuccess(ChangeDebitCardBean changeDebitCardBean);
    void onShowFailer(String msg);
}
