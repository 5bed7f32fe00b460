/*
 * Delivers the opening bank list on success, or a failure message otherwise.
 */
package com.quarevio.paytool.controller.addmerchant.model;

import com.quarevio.paytool.controller.addmerchant.bean.OpenBankListBean;

public interface OpenBankListCallBack {
    void onShowSuccess(OpenBankListBean openBankListBean);
    void onShowFailer(String message);
}
