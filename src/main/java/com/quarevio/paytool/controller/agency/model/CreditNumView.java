/*
 * View contract that CardPresenter hands a CreditNumBean result or a failure message to.
 */
package com.quarevio.paytool.controller.agency.model;

import com.quarevio.paytool.controller.agency.bean.CreditNumBean;

public interface CreditNumView {

    void onCreditNum(CreditNumBean creditNumBean);

    void onFailer(String msg);
}
