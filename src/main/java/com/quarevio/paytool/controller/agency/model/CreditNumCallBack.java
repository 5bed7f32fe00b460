/*
 * Callback contract that receives either a CreditNumBean result or a failure message string.
 */
package com.quarevio.paytool.controller.agency.model;

import com.quarevio.paytool.controller.agency.bean.CreditNumBean;

public interface CreditNumCallBack {

    void onCreditNum(CreditNumBean creditNumBean);

    void onFailer(String msg);
}
