/*
 * Callback receiving either the bean returned by a settlement card update or a failure message.
 */
package com.quarevio.paytool.controller.mine.model;

import com.quarevio.paytool.controller.mine.bean.ChangeDebitCardDataBean;

public interface ChangeDebitCardDataCallBack {
    void onShowSuccess(ChangeDebitCardDataBean changeDebitCardDataBean);
    void onShowFailer(String msg);
}
