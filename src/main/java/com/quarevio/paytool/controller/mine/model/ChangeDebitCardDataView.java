/*
 * View contract a screen implements to receive the card update result bean or a failure message.
 */
package com.quarevio.paytool.controller.mine.model;

import com.quarevio.paytool.controller.mine.bean.ChangeDebitCardDataBean;

public interface ChangeDebitCardDataView {
    void onChangeDebitCardData(ChangeDebitCardDataBean changeDebitCardDataBean1);
    void onFailer(String msg);
}
